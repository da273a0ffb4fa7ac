package app.apm.repository;

import android.content.ContentValues;
import android.database.Cursor;

import app.config.FileIo;
import database.CacheDatabase;
import database.DatabaseHolder;

/**
 * The counters that the APM keeps for each SDK session in apm_session_meta_data: how many items of
 * each kind were collected and how many were dropped over the limits. Writers hold lock.
 */
public final class ApmRepository {
    static final String TABLE = "apm_session_meta_data";

    public final Object lock = new Object();

    /** Adds the session's row unless it is there. */
    public static void prepareSession(CacheDatabase database, String sessionId) {
        Cursor cursor = database.query(TABLE, new String[]{"session_id"}, "session_id = ?", new String[]{sessionId}, null);
        try {
            if (cursor.moveToFirst()) {
                return;
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("session_id", sessionId);
        database.insert(TABLE, values);
    }

    public void updateCounter(CacheDatabase database, String sessionId, String column, int count) {
        ContentValues values = new ContentValues();
        values.put(column, count);
        database.update(TABLE, values, "session_id = ?", new String[]{sessionId});
    }

    /** Adds n to the session's counter in column. */
    public void addToColumn(CacheDatabase database, String sessionId, String column, int n) {
        prepareSession(database, sessionId);
        int current = 0;
        Cursor cursor = database.query(TABLE, new String[]{column}, "session_id = ?", new String[]{sessionId}, null);
        try {
            if (cursor.moveToFirst()) {
                current = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        updateCounter(database, sessionId, column, current + n);
    }

    public void incrementLaunchCount(String sessionId) {
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder == null) {
            return;
        }
        synchronized (lock) {
            addToColumn(holder.openDatabase(), sessionId, "app_launch_total_count", 1);
        }
    }

    /** Counts one more fragment span stored for the session. */
    public void updateFragmentSpans(String sessionId) {
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder == null) {
            return;
        }
        synchronized (lock) {
            addToColumn(holder.openDatabase(), sessionId, "fragment_spans_total_count", 1);
        }
    }

    /** Adds the fragment spans trimmed from the session to its dropped count. */
    public void addDroppedFragmentSpans(int dropped, String sessionId) {
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder == null) {
            return;
        }
        synchronized (lock) {
            addToColumn(holder.openDatabase(), sessionId, "fragment_spans_dropped_count", dropped);
        }
    }

    /** Sets the session's counter in column. */
    public void putCount(String sessionId, int count, String column) {
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder == null) {
            return;
        }
        synchronized (lock) {
            CacheDatabase database = holder.openDatabase();
            prepareSession(database, sessionId);
            updateCounter(database, sessionId, column, count);
        }
    }

    /** Drops the counters of every session. */
    public void clearAll() {
        DatabaseHolder holder = FileIo.getDatabaseHolder();
        if (holder == null) {
            return;
        }
        synchronized (lock) {
            holder.openDatabase().delete(TABLE, null, null);
        }
    }
}
