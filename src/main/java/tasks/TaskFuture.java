package tasks;

import java.util.ArrayDeque;

/** A task's outcome: completed once with a result, then its waiting listeners are run. */
public final class TaskFuture extends executor.AsyncResult {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public Object result;
    /** The failure the task completed with, or null. */
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    /** Hands the completed task to each waiting listener, once. */
    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    /** The listener is handed the task once it completes (at once when it has). */
    public void addOnCompleteListener(executor.FileDownloaderFactory listener) {
        listeners.add(listener);
        notifyListeners();
    }

    public void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** The listeners waiting for the task; each runs once when flushed. */
    public static final class Listeners {
        final ArrayDeque<Object> waiting = new ArrayDeque<>();

        public void add(executor.FileDownloaderFactory listener) {
            synchronized (waiting) {
                waiting.add(listener);
            }
        }

        public void flush(TaskFuture task) {
            Object listener;
            while (true) {
                synchronized (waiting) {
                    listener = waiting.poll();
                }
                if (listener == null) {
                    return;
                }
                if (listener instanceof executor.FileDownloaderFactory) {
                    ((executor.FileDownloaderFactory) listener).dispatch(task);
                } else {
                    ((Runnable) listener).run();
                }
            }
        }
    }
}
