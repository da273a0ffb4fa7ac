package tasks;

import java.util.ArrayDeque;

import results.TaskResult;

/** A task's outcome: completed once with a result, then its waiting listeners are run. */
public final class TaskFuture {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public TaskResult result;

    public void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** The listeners waiting for the task; each runs once when flushed. */
    public static final class Listeners {
        final ArrayDeque<Runnable> waiting = new ArrayDeque<>();

        public void flush(TaskFuture task) {
            Runnable listener;
            while (true) {
                synchronized (waiting) {
                    listener = waiting.poll();
                }
                if (listener == null) {
                    return;
                }
                listener.run();
            }
        }
    }
}
