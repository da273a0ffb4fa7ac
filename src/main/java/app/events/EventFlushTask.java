/*
 * Runnable that acts on stored SDK events in one of two ways, picked by mode. Mode 0 calls delete
 * on the "sdk_events" table with null selection and arguments, using the DatabaseManager held by
 * the schedulers' statement holder, and skips the call when that database is null. Any other mode
 * calls flush on the schedulers object. Both paths hold the interned "sdk_events_lock" monitor
 * that EventDispatchTask also uses.
 */
package app.events;

import app.database.DatabaseManager;
import app.database.statements.StatementHolder;
import app.kotlin.checks.Intrinsics;
import com.instabug.library.g_2;

public final class EventFlushTask implements Runnable {
    public final int mode;
    public final SdkEventsStore owner;

    public EventFlushTask(SdkEventsStore localizedMessage, int i) {
        this.mode = i;
        this.owner = localizedMessage;
    }

    private final void flushEvents() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        synchronized ("sdk_events_lock") {
            SdkEventsStore.schedulers().flush();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                synchronized ("sdk_events_lock") {
                    // The database is looked up again on every run, so a null result only skips
                    // this run.
                    DatabaseManager databaseManager = (DatabaseManager) ((StatementHolder) SdkEventsStore.schedulers().statements).database;
                    if (databaseManager != null) {
                        g_2 libraryState = DatabaseManager.libraryState;
                        databaseManager.delete("sdk_events", null, null);
                    }
                }
                return;
            default:
                flushEvents();
                return;
        }
    }
}
