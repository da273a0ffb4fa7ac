package app.anr3;

import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import app.sessions.filter.V3SessionSync;
import coroutines.CoroutineUtils;
import database.SqlDatabase;
import kotlin.Unit;

/**
 * A task of the crash and session modules, picked by kind (the kinds its callers make):
 * 7 drops the stored fatal hangs once the feature is turned off (AnrPlugin kind 1), 11 is the run-nothing result a
 * crash upload hands back while its request is still pending (DispatchingTask kind 0), 14 sends the stored V3
 * sessions (V3SessionSync). Kinds 0 (ANR plugin, watchdog stopped) and 15, 16, 17 (ActivityTracker's memory trims)
 * have no job written yet: they run nothing.
 */
public final class CallbackWrapper implements Runnable {
    public final int kind;

    public CallbackWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                Object result;
                try {
                    SqlDatabase database = SqlDatabase.getInstance();
                    // Each row's state file goes with it.
                    try (Cursor cursor = database.query("fatal_hangs_table", new String[]{"fatal_hang_state"}, null, null, null, null, null, null)) {
                        while (cursor.moveToNext()) {
                            String state = cursor.getString(0);
                            String path = state != null ? Uri.parse(state).getPath() : null;
                            if (path != null) {
                                new File(path).delete();
                            }
                        }
                    }
                    database.delete("fatal_hangs_table", null, null);
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = CoroutineUtils.createFailure(error);
                }
                CoroutineUtils.logIfFailed(result, "Something went wrong while clearing fatal hangs", false);
                return;
            }
            case 14: {
                Object result;
                try {
                    V3SessionSync.syncSessions();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = CoroutineUtils.createFailure(error);
                }
                CoroutineUtils.logIfFailed(result, "Something went wrong while syncing sessions", false);
                return;
            }
            default:
                // 11: nothing to run.
                return;
        }
    }
}
