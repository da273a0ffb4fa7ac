/*
 * Holds the current monitoring session directory and queues the writing of session analytics.
 * storeLog wraps each SessionAnalytics in a StoreFlushTask and runs it on the keyed executor under
 * "sr-monitoring-store-exec". Cleanup and end-of-session tasks use the same key. The scheduler
 * holder and flushJob are read by that flush task to delay the actual write.
 */
package app.monitoring;

import app.logs.DataStore;
import app.logs.StoreHandle;
import app.scheduling.LoggingSchedulerHolder;
import app.ui.CallbackDispatcher;

public final class MonitoringStore implements DataStore {
    /**
     * Not final because a shutdown cleanup replaces it with a freshly opened directory from
     * storeHandle.
     */
    public MonitoringRootDirectory sessionDirectory;
    public final com.instabug.library.util.threading.KeyedTaskQueue executor;
    public final LoggingSchedulerHolder schedulerHolder;
    public final StoreHandle storeHandle;
    public final CallbackDispatcher flushJob;

    public MonitoringStore(
            com.instabug.library.util.threading.KeyedExecutor executor,
            LoggingSchedulerHolder schedulerHolder,
            StoreHandle storeHandle) {
        this.executor = executor;
        this.schedulerHolder = schedulerHolder;
        this.storeHandle = storeHandle;
        // Built once and reused as the job that each delayed flush runs.
        this.flushJob = new CallbackDispatcher(2, this);
    }

    /**
     * Takes Object but casts to SessionAnalytics, so any other type throws ClassCastException on
     * the caller's thread.
     */
    public final void storeLog(Object log) {
        SessionAnalytics analytics = (SessionAnalytics) log;
        StoreFlushTask flushTask = new StoreFlushTask(this, analytics);
        ((com.instabug.library.util.threading.KeyedExecutor) executor).executeKeyed("sr-monitoring-store-exec", flushTask);
    }
}
