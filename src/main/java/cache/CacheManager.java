package cache;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.ContentValuesBuilder;
import trace.CustomTrace;

import java.util.ArrayList;

/**
 * The custom traces' store in the diagnostics database (table diagnostics_custom_traces): saves an ended trace and
 * reads them all back. store.databaseManager is the database it writes to.
 */
public final class CacheManager {
    /** The database that the traces' rows are kept in. */
    public static final class Store {
        public final DatabaseManager databaseManager;

        public Store(DatabaseManager databaseManager) {
            this.databaseManager = databaseManager;
        }
    }

    public final Store store = new Store(DatabaseManager.getInstance());

    /** Saves a trace that started at startTime and lasted duration; inactive marks it as started and ended in the background. */
    public final Long saveTrace(long startTime, long duration, String name, boolean inactive) {
        ContentValuesBuilder values = new ContentValuesBuilder();
        values.putString("name", name, true);
        values.putLong(true, "start_time", startTime);
        values.putValue("started_on_bg", inactive, true);
        values.putValue("ended_on_bg", inactive, true);
        values.putLong(true, "duration", duration);
        return store.databaseManager.insert("diagnostics_custom_traces", values);
    }

    /** Every trace stored, oldest first; an empty list when none is or the database can't be read. */
    public final ArrayList getTraces() {
        ArrayList traces = new ArrayList();
        Cursor cursor = store.databaseManager.query("diagnostics_custom_traces", null, null, null);
        if (cursor == null) {
            return traces;
        }
        try {
            while (cursor.moveToNext()) {
                traces.add(new CustomTrace(
                        cursor.getLong(cursor.getColumnIndexOrThrow("trace_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("started_on_bg")) == 1,
                        cursor.getInt(cursor.getColumnIndexOrThrow("ended_on_bg")) == 1,
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                        0x80));
            }
        } finally {
            cursor.close();
        }
        return traces;
    }
}
