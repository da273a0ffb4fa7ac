package hangs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import database.ContentValuesBuilder;
import database.QueryArg;
import database.SqlDatabase;
import incident.fatalhang.FatalHangIncident;

/**
 * The fatal-hang incidents' store (rows of fatal_hangs_table). factory.InstanceRegistry makes it
 * and keeps it weakly (getSession).
 */
public final class FatalHangStore {

    /** The incident's row: its id, message, state file, thread details, last activity and metadata uuid. */
    public static ContentValues toContentValues(FatalHangIncident incident) {
        ContentValues values = new ContentValues();
        values.put("id", incident.incidentId);
        values.put("message", incident.message);
        if (incident.stateUri != null) {
            values.put("fatal_hang_state", incident.stateUri.toString());
        }
        values.put("main_thread_details", incident.mainThreadDetails);
        values.put("threads_details", incident.threadsDetails);
        values.put("last_activity", incident.lastActivity);
        if (incident.temporaryServerToken != null) {
            values.put("temporary_server_token", incident.temporaryServerToken);
        }
        if (incident.bug != null) {
            values.put("uuid", incident.bug.a);
        }
        return values;
    }

    /**
     * Rewrites the incident's row (found by its id) with its current values; its version (3 once the incident itself
     * is sent, before its logs) goes to the row's state column.
     */
    public static void update(FatalHangIncident incident) {
        ContentValuesBuilder values = new ContentValuesBuilder();
        for (Map.Entry<String, Object> entry : toContentValues(incident).valueSet()) {
            values.put(entry.getKey(), entry.getValue(), true);
        }
        values.put("state", String.valueOf(incident.version), true);
        SqlDatabase.getInstance().update("fatal_hangs_table", values, "id = ?", Collections.singletonList(new QueryArg(incident.incidentId, true)));
    }

    /**
     * Keeps the newest limit rows (ids are the incidents' creation times) and deletes the older ones. The context is
     * the one the incident was stored with; the rows alone are trimmed.
     */
    public static void trimToLimit(int limit, Context context) {
        SqlDatabase database = SqlDatabase.getInstance();
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = database.query("fatal_hangs_table", new String[]{"id"}, null, null, null, null, "id DESC", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        for (String id : ids.subList(Math.min(limit, ids.size()), ids.size())) {
            database.delete("fatal_hangs_table", "id = ?", Collections.singletonList(new QueryArg(id, true)));
        }
    }
}
