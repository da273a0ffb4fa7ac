package apmstore;

import android.database.Cursor;

import app.config.FileIo;
import app.runtime.MultiTaskHandler;
import app.serialization.ValueProvider;

import database.CacheDatabase;
import database.DatabaseHolder;

/**
 * A lookup in apm_session_table run on the sessions' executor (the handler's m_2). Kind 1: the APM
 * session started last before the one of the given core session id, or null (also without a
 * database).
 */
public final class SessionLookupTask implements ValueProvider {
    public final MultiTaskHandler handler;
    public final String sessionId;
    public final int kind;

    public SessionLookupTask(MultiTaskHandler handler, String sessionId, int kind) {
        this.handler = handler;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
        if (databaseHolder == null) {
            return null;
        }
        CacheDatabase database = databaseHolder.getDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM apm_session_table WHERE started_at < "
                + "(SELECT started_at FROM apm_session_table WHERE core_session_id = ?) ORDER BY started_at DESC LIMIT 1",
                new String[]{sessionId});
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? MultiTaskHandler.readSession(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
