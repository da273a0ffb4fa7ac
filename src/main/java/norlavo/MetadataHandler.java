package norlavo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseManager;
import app.database.QueryCursor;

import database.ContentValuesBuilder;
import database.QueryArg;

import functions.ErrorMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The session-replay sessions' metadata rows (table session_replay_metadata: suuid, start_time,
 * partial_id, status): reading them as SessionMetadata, moving a session to another status and
 * removing a session's row.
 */
public final class MetadataHandler {
    public static final String TABLE = "session_replay_metadata";

    public final DatabaseManager database;

    public MetadataHandler(DatabaseManager database) {
        this.database = database;
    }

    /** Every row of the cursor as SessionMetadata; partial_id is read back from its unsigned form. */
    public static List readSessions(Cursor cursor) {
        ArrayList sessions = new ArrayList();
        while (cursor.moveToNext()) {
            String uuid = cursor.getString(cursor.getColumnIndexOrThrow("suuid"));
            long startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"));
            int partialId = (int) cursor.getLong(cursor.getColumnIndexOrThrow("partial_id"));
            String status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
            sessions.add(new SessionMetadata(uuid, startTime, partialId, status));
        }
        return sessions;
    }

    /** The sessions whose status is one of those given; an empty list when none or on failure. */
    public List getSessions(String... statuses) {
        StringBuilder selection = new StringBuilder("status IN (");
        ArrayList args = new ArrayList();
        for (int i = 0; i < statuses.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
            args.add(new QueryArg(statuses[i], true));
        }
        selection.append(')');
        QueryCursor cursor = database.query(TABLE, null, selection.toString(), args);
        if (cursor == null) {
            return Collections.emptyList();
        }
        try {
            return readSessions(cursor);
        } finally {
            cursor.close();
        }
    }

    public void updateStatus(String uuid, String status) {
        ContentValuesBuilder values = new ContentValuesBuilder();
        values.putString("status", status, true);
        database.runOnExecutor("Failed to update SR session status", (ErrorMapper) db ->
                ((SQLiteDatabase) db).update(TABLE, values.toContentValues(), "suuid = ?", new String[]{uuid}));
    }

    public void delete(String uuid) {
        database.runOnExecutor("Failed to delete SR session metadata", (ErrorMapper) db ->
                ((SQLiteDatabase) db).delete(TABLE, "suuid = ?", new String[]{uuid}));
    }
}
