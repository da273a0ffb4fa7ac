/*
 * Cleans the monitoring store's session directory on the store's executor. Kind 0 cleanses: a
 * DirectoryCleaner applies a FileListSelector built with 1 to the directory. Any other kind shuts
 * down: it cleans with a selector built with 0, then resets the store handle and reopens
 * store.sessionDirectory. Both return Boolean.TRUE when no exception is thrown.
 */
package app.monitoring;

import analytics.files.FileAction;
import analytics.files.FileListSelector;
import analytics.files.FileTask;
import logging.IBGLogger;
import app.logs.StoreHandle;
import cleanup.DirectoryCleaner;
import app.tracing.TaskDispatcher;

import java.util.concurrent.Callable;

public final class StoreCleanupTask implements Callable {
    public final int kind;
    public final MonitoringStore store;

    public StoreCleanupTask(MonitoringStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        MonitoringStore store = this.store;
        switch (kind) {
            // The default branch comes first but serves every kind except 0.
            default: {
                kr.c_2.o(store, "this$0");
                IBGLogger.log("[Monitoring] Shutting down data store", "IBG-SR");
                TaskDispatcher dispatcher = new TaskDispatcher(new FileTask(0));
                FileListSelector selector = new FileListSelector(0);
                new DirectoryCleaner(selector, (FileAction) dispatcher.payload).clean(store.sessionDirectory);
                StoreHandle storeHandle = store.storeHandle;
                // Reset then open makes later writes and reads target a new directory instead of
                // the cleaned one.
                storeHandle.reset(null);
                store.sessionDirectory = storeHandle.open();
                return Boolean.TRUE;
            }
            case 0: {
                kr.c_2.o(store, "this$0");
                IBGLogger.log("[Monitoring] Cleansing data store", "IBG-SR");
                TaskDispatcher dispatcher = new TaskDispatcher(new FileTask(0));
                // This differs from the shutdown branch only in the selector argument, and it
                // leaves the same session directory in place.
                FileListSelector selector = new FileListSelector(1);
                new DirectoryCleaner(selector, (FileAction) dispatcher.payload).clean(store.sessionDirectory);
                return Boolean.TRUE;
            }
        }
    }
}
