/*
 * Reacts to monitor session events, chosen by kind. Kind 0 ends the session and, when monitoring
 * is enabled, opens a new span directory, queues a store task and detaches the logging
 * controller's writer. Kind 1 queues a cleansing of the data store. Any other kind handles
 * monitoring being disabled by clearing the session id and stopping monitoring. The store tasks
 * run on the same keyed executor key as the store's writes.
 */
package app.monitoring;

import logging.IBGLogger;
import app.logs.StoreHandle;
import crashes2.DispatchRunnable;

public final class SessionEventTask implements Runnable {
    public final int kind;
    public final NorlaVoMonitor monitor;

    public SessionEventTask(NorlaVoMonitor monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NorlaVoMonitor monitor = this.monitor;
        // The default branch is listed first, but it handles every kind except 0 and 1.
        switch (kind) {
            default: {
                kr.c_2.o(monitor, "this$0");
                IBGLogger.log("[Monitoring] SR got disabled", "IBG-SR");
                // The session id is cleared before stopMonitoring is called, so that method
                // already sees no active session.
                monitor.sessionId = null;
                monitor.stopMonitoring();
                break;
            }
            case 1: {
                kr.c_2.o(monitor, "this$0");
                IBGLogger.log("[Monitoring] Cleansing monitoring data", "IBG-SR");
                MonitoringStore dataStore = (MonitoringStore) monitor.dataStore;
                dataStore.getClass();
                // Kind 0 of StoreCleanupTask only cleanses files. It keeps the current session
                // directory.
                StoreCleanupTask cleanupTask = new StoreCleanupTask(dataStore, 0);
                ((com.instabug.library.util.threading.KeyedExecutor) dataStore.executor).submitKeyed("sr-monitoring-store-exec", cleanupTask);
                break;
            }
            case 0: {
                kr.c_2.o(monitor, "this$0");
                IBGLogger.log("[Monitoring] Session ended", "IBG-SR");
                monitor.sessionId = null;
                // With monitoring disabled, a session end only clears the id and touches no
                // directories or writers.
                if (monitor.monitoringEnabled) {
                    StoreHandle directoryProvider = (StoreHandle) monitor.directoryProvider;
                    // The handle is reset before open so that the monitor gets a new root
                    // directory for the next session's spans.
                    directoryProvider.reset(null);
                    monitor.spanDirectory = (MonitoringRootDirectory) directoryProvider.open();
                    MonitoringStore dataStore = (MonitoringStore) monitor.dataStore;
                    dataStore.getClass();
                    DispatchRunnable storeTask = new DispatchRunnable(25, dataStore);
                    ((com.instabug.library.util.threading.KeyedExecutor) dataStore.executor).executeKeyed("sr-monitoring-store-exec", storeTask);
                    LoggingController loggingController = monitor.loggingController;
                    loggingController.getClass();
                    IBGLogger.log("[Monitoring] Shutting down logging controller", "IBG-SR");
                    // Dropping the writer stops the controller from writing further logs until a
                    // new writer is set.
                    loggingController.writer = null;
                }
                break;
            }
        }
    }
}
