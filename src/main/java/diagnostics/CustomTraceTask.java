/*
 * Runnable that deletes stored custom diagnostic traces from the diagnostics_custom_traces table,
 * with mode choosing what is removed: mode 0 deletes without a where clause, and any other mode
 * deletes only rows whose duration is -1. Both paths hold the owning DiagnosticsManager's lock,
 * the same lock StartTraceTask holds while saving a trace, so on one manager a delete and a save
 * never run at once.
 */
package diagnostics;

import cache.CacheManager;
import app.kotlin.checks.Intrinsics;
import app.database.DatabaseManager;

public final class CustomTraceTask implements Runnable {
    /**
     * Chooses the branch in run: 0 takes the unfiltered delete, and every other value goes to
     * resetDuration.
     */
    public final int mode;
    public final DiagnosticsManager owner;

    public CustomTraceTask(DiagnosticsManager diagnosticsManager, int i) {
        this.mode = i;
        this.owner = diagnosticsManager;
    }

    // Removes the custom traces that were never finished.
    private final void resetDuration() {
        final DiagnosticsManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        synchronized (manager.lock) {
            CacheManager cacheManager = manager.cacheManager;
            // The filter matches only rows whose duration column equals -1, leaving every trace
            // with a recorded duration in place.
            String str = "duration = -1";
            DatabaseManager.deleteWithDefaults(
                    cacheManager.store.databaseManager, 
                    "diagnostics_custom_traces", 
                    str, 
                    4
            );
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Unlike the default branch, this delete passes null where the other passes the
            // duration filter.
            case 0: {
                final DiagnosticsManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                synchronized (manager.lock) {
                    CacheManager cacheManager = manager.cacheManager;
                    String str = "diagnostics_custom_traces";
                    DatabaseManager.deleteWithDefaults(
                            cacheManager.store.databaseManager, 
                            str, 
                            null, 
                            6
                    );
                }
                return;
            }
            default:
                resetDuration();
                return;
        }
    }
}
