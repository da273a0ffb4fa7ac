package incidents;

import com.instabug.commons.models.Incident;

import java.util.ArrayList;
import java.util.List;

import app.database.QueryCursor;
import bug.report.SessionIdQueries;

import database.ContentValuesBuilder;
import database.QueryArg;
import database.SqlDatabase;

/**
 * The sessions' incidents (table session_incident): per session and incident type, the incident's
 * id and whether it is settled (validation_status 1) or still awaited (0).
 */
public final class IncidentStore {
    public static final IncidentStore INSTANCE = new IncidentStore();

    private IncidentStore() {
    }

    /** Settles the session's incident of this type: its id, or null when none happened. */
    public static void resolveIncident(String sessionId, String incidentId, Incident.Type type) {
        ContentValuesBuilder values = new ContentValuesBuilder();
        values.putString("incident_id", incidentId, true);
        values.putInt("validation_status", 1, true);
        SqlDatabase database = SqlDatabase.getInstance();
        if (database.update("session_incident", values, "session_id = ? AND incident_type = ?", args(sessionId, type)) == 0) {
            values.putString("session_id", sessionId, true);
            values.putString("incident_type", type.name(), true);
            database.insert("session_incident", values);
        }
    }

    /** Drops the session's still-awaited incident of this type. */
    public static void unscheduleIncident(String sessionId, Incident.Type type) {
        SqlDatabase.getInstance().delete("session_incident", "session_id = ? AND incident_type = ? AND validation_status = 0", args(sessionId, type));
    }

    /** The incidents recorded for the given sessions. */
    public static List loadIncidents(List sessionIds) {
        ArrayList incidents = new ArrayList();
        QueryCursor cursor = SqlDatabase.getInstance().query("session_incident", null, "session_id IN ".concat(SessionIdQueries.inClause(sessionIds)), SessionIdQueries.toArgs(sessionIds), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                incidents.add(new Incident(cursor.getString(cursor.getColumnIndex("session_id")), cursor.getString(cursor.getColumnIndex("incident_id")),
                        Incident.Type.valueOf(cursor.getString(cursor.getColumnIndex("incident_type")))));
            }
        } finally {
            cursor.close();
        }
        return incidents;
    }

    private static ArrayList args(String sessionId, Incident.Type type) {
        ArrayList args = new ArrayList();
        args.add(new QueryArg(sessionId, true));
        args.add(new QueryArg(type.name(), true));
        return args;
    }
}
