package app.sessions.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.model.v3Session.m_2;

import database.CacheDatabase;
import database.DatabaseHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The V3 sessions in the SDK's database (session_table), read and moved between sync states. */
public final class SessionStore implements SessionRepository {
    public static final SessionStore INSTANCE = new SessionStore();

    private static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }

    /** The where-arguments of "sync_status = ? AND session_id IN (...)": the state, then each id. */
    private static String[] statusAndIds(m_2 status, List ids) {
        List<String> args = new ArrayList<>();
        args.add(status.name());
        for (Object id : ids) {
            args.add(String.valueOf(id));
        }
        return args.toArray(new String[0]);
    }

    @Override
    public void updateStatus(m_2 from, m_2 to, List ids) {
        if (ids.isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("sync_status", to.name());
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try {
            database.update("session_table", values, "sync_status = ? AND session_id IN (" + placeholders(ids.size()) + ")",
                    statusAndIds(from, ids));
        } finally {
            database.close();
        }
    }

    @Override
    public List getByStatuses(m_2[] statuses) {
        String[] args = new String[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            args[i] = statuses[i].name();
        }
        List sessions = new ArrayList();
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try (Cursor cursor = database.query("session_table", new String[]{"session_id", "sync_status"},
                "sync_status IN (" + placeholders(statuses.length) + ")", args, null)) {
            while (cursor.moveToNext()) {
                sessions.add(new es.h_2(cursor.getString(0), m_2.valueOf(cursor.getString(1))));
            }
        } finally {
            database.close();
        }
        return sessions;
    }

    /** Deletes the listed sessions that are in the given state. */
    public void delete(m_2 status, List ids) {
        if (ids.isEmpty()) {
            return;
        }
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try {
            database.delete("session_table", "sync_status = ? AND session_id IN (" + placeholders(ids.size()) + ")",
                    statusAndIds(status, ids));
        } finally {
            database.close();
        }
    }

    /** The rating-dialog detection data saved with each session (a JSON object per session). */
    public List getSessionJsons() {
        List jsons = new ArrayList();
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try (Cursor cursor = database.query("session_table", new String[]{"rating_dialog_detection"},
                "rating_dialog_detection IS NOT NULL", null, null)) {
            while (cursor.moveToNext()) {
                jsons.add(cursor.getString(0));
            }
        } finally {
            database.close();
        }
        return jsons;
    }
}
