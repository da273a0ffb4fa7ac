/*
 * Each public method opens the SDK database through DatabaseHolder, runs its statements on
 * session_table and closes the database in a finally block, so it is released even when a
 * statement throws. saveSession writes a session's row and marks it OFFLINE once its timing is
 * stopped. getSessionsByState reads the rows in a state back as SessionRecords, ordered by
 * session_serial. updateStatus and delete then act only on rows that match both the listed ids and
 * the expected current state, so a session whose state changed meanwhile is left alone.
 */
package app.sessions.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.model.v3Session.l_2;
import com.instabug.library.model.v3Session.m_2;

import app.sessions.model.DeviceInfo;
import app.sessions.model.SessionDuration;
import app.sessions.model.SessionExtras;
import app.sessions.model.SessionRecord;
import app.sessions.model.UserInfo;

import database.CacheDatabase;
import database.DatabaseHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The V3 sessions in the SDK's database (session_table), read and moved between sync states. */
public final class SessionStore implements SessionRepository {
    public static final SessionStore INSTANCE = new SessionStore();

    /**
     * Joins count question marks with commas, so 3 gives "?,?,?".
     */
    private static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }

    /** The where-arguments of "sync_status = ? AND session_id IN (...)": the state, then each id. */
    private static String[] statusAndIds(m_2 status, List ids) {
        // The state comes first because it binds the first ? of the where clause. For example,
        // OFFLINE with ids [a, b] gives [OFFLINE, a, b]. Ids are bound by their String.valueOf
        // text.
        List<String> args = new ArrayList<>();
        args.add(status.name());
        for (Object id : ids) {
            args.add(String.valueOf(id));
        }
        return args.toArray(new String[0]);
    }

    @Override
    public void updateStatus(m_2 from, m_2 to, List ids) {
        // With no ids there is nothing to match, so the method returns before the database is
        // opened.
        if (ids.isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("sync_status", to.name());
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try {
            // Only rows still in from change to to; listed ids that are in another state keep it.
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
        // Try-with-resources closes the cursor before the finally block closes the database.
        try (Cursor cursor = database.query("session_table", new String[]{"session_id", "sync_status"},
                "sync_status IN (" + placeholders(statuses.length) + ")", args, null)) {
            while (cursor.moveToNext()) {
                // Each row becomes a (session id, state) pair, with valueOf rebuilding the state
                // from its stored name.
                sessions.add(new es.h_2(cursor.getString(0), m_2.valueOf(cursor.getString(1))));
            }
        } finally {
            database.close();
        }
        return sessions;
    }

    /** Deletes the listed sessions that are in the given state. */
    public void delete(m_2 status, List ids) {
        // An empty id list returns early here, as in updateStatus.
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
        // Rows whose detection data is null are skipped, so the list can be shorter than the
        // number of sessions.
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

    /** Saves the session's rating-dialog detection JSON in its row. */
    public void saveRatingDialogDetection(String sessionId, String json) {
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("rating_dialog_detection", json);
            // This only updates; if no row has that session id, nothing is saved.
            database.update("session_table", values, "session_id = ?", new String[]{sessionId});
        } finally {
            database.close();
        }
    }

    /**
     * Stores the core session in its row (by session id) with what a sync batch sends of it: its start, partial id,
     * user (with their attributes and events) and device; once stopped, its duration and OFFLINE, for the sessions sync's filter to pass on.
     */
    public void saveSession(sessions.CoreSession session) {
        // The context may be null; app_version is then left null, while locale and screen_size
        // pass it on as it is.
        android.content.Context context = com.instabug.library.h_2.c();
        ContentValues values = new ContentValues();
        values.put("session_id", session.id);
        values.put("foreground_start_time", session.timing.startMicros);
        values.put("session_random_id", session.partialId);
        // the user's state as a session records it: identity, the attributes the app set and the user events
        state.UserStateSnapshot user = app.logs.LogsMigration.createSnapshot(new sync.SyncRequest());
        values.put("uuid", user.uuid);
        values.put("user_email", user.userEmail);
        values.put("user_name", user.userName);
        values.put("user_attributes", user.userAttributes);
        values.put("user_events", user.userEvents);
        values.put("users_page_enabled", user.usersPageEnabled);
        values.put("os", filters.ExceptionFilter.getOs());
        values.put("device", app.callbacks.AppUtils.getDeviceName());
        values.put("app_version", context == null ? null : filters.ExceptionFilter.getAppVersion(context));
        values.put("sdk_version", app.instabug.InstabugSdkHelper.getSdkVersion());
        values.put("app_token", config.TokenMappingConfig.INSTANCE.getAppToken());
        values.put("locale", filters.ExceptionFilter.getDeviceDetail(context));
        values.put("screen_size", filters.ExceptionFilter.getDeviceProperty(context));
        // Duration and OFFLINE are written only for a stopped session. For example, start
        // 1,000,000 and stop 4,500,000 give a duration of 3,500,000 in the timing's units.
        if (session.timing.isStopped()) {
            values.put("duration", session.timing.stopMicros - session.timing.startMicros);
            values.put("sync_status", m_2.OFFLINE.name());
        }
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        try {
            // This works as an upsert: the row for this id is updated, and a new row is inserted
            // only when none matched, so saving again refreshes the row instead of duplicating it.
            // Columns not put here, such as sync_status before the stop, keep their stored values.
            if (database.update("session_table", values, "session_id = ?", new String[]{session.id}) == 0) {
                database.insert("session_table", values);
            }
        } finally {
            database.close();
        }
    }

    /** Up to limit sessions in the given state, oldest first, with what a sync batch sends of each. */
    public List getSessionsByState(m_2 status, Integer limit) {
        List sessions = new ArrayList();
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        // A null limit adds no LIMIT clause, so every row in the state is read; a limit of 20
        // returns at most the 20 lowest serials.
        try (Cursor cursor = database.query("session_table", null, "sync_status = ?", new String[]{status.name()},
                null, null, "session_serial", limit == null ? null : String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                sessions.add(readSession(cursor));
            }
        } finally {
            database.close();
        }
        return sessions;
    }

    /**
     * A null column gives null. A column missing from the cursor makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * missing is returned for a null column, for example -1 for an unset background_start_time.
     */
    private static long number(Cursor cursor, String column, long missing) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? missing : cursor.getLong(index);
    }

    private static SessionRecord readSession(Cursor cursor) {
        UserInfo user = new UserInfo(text(cursor, "uuid"), text(cursor, "user_email"), text(cursor, "user_name"),
                text(cursor, "user_events"), text(cursor, "user_attributes"));
        DeviceInfo device = new DeviceInfo(text(cursor, "os"), text(cursor, "device"), text(cursor, "app_version"),
                text(cursor, "sdk_version"), text(cursor, "app_token"), text(cursor, "locale"), text(cursor, "screen_size"));
        SessionDuration duration = new SessionDuration(number(cursor, "foreground_start_time", -1L),
                number(cursor, "background_start_time", -1L));
        String usage = text(cursor, "production_usage");
        SessionExtras extras = null;
        // Extras come from production_usage; JSON that fails to parse gives null extras instead of
        // failing the whole read.
        if (usage != null) {
            try {
                extras = new SessionExtras(new JSONObject(usage));
            } catch (JSONException e) {
                extras = null;
            }
        }
        String stitching = text(cursor, "stitching_state");
        l_2 type = null;
        // Matching by name over all constants leaves type null for a null or unmatched
        // stitching_state instead of failing the read.
        for (l_2 candidate : l_2.values()) {
            if (candidate.name().equals(stitching)) {
                type = candidate;
            }
        }
        // Flags are true only when the stored integer is exactly 1, so a stored 2 reads as false.
        // The payload comes from the duration column (0 if null), and the process id is
        // session_random_id narrowed to int (-1 if null).
        return new SessionRecord(number(cursor, "session_serial", -1L), text(cursor, "session_id"), user, device, duration,
                extras, number(cursor, "v2_session_sent", 0L) == 1L, type, number(cursor, "duration", 0L),
                (int) number(cursor, "session_random_id", -1L), text(cursor, "rating_dialog_detection"),
                number(cursor, "sr_enabled", 0L) == 1L);
    }
}
