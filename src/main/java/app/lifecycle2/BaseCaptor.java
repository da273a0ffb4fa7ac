package app.lifecycle2;

import threading.ExecutorProvider;

/**
 * A captor of the reporting SDK: a named piece of work (execute) that runs every getDelay()
 * seconds on an executor of its own, which executorProvider gives under the captor's name
 * followed by "CaptorExecutor". onStart and onShutdown are told when the captor starts and stops.
 */
public abstract class BaseCaptor {
    public final ExecutorProvider executorProvider;

    public BaseCaptor(ExecutorProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    /** Seconds between two runs. */
    public abstract long getDelay();

    public abstract int getId();

    public abstract String getName();

    /** One run of the captor's work. */
    public abstract void execute();

    public void onStart() {
    }

    public void onShutdown() {
    }
}
