package app.terminationdb;

import android.content.Context;
import android.net.Uri;

import app.database.QueryCursor;

import base.Results;

import com.instabug.bug.l_2;

import crash.CrashUserData;

import database.SqlDatabase;

import filters.ExceptionFilter;

import incident.TerminationIncident;

/** The terminations table's reader (the terminations sync job's, DispatchRunnable kind 5). */
public final class TerminationDao {

    /** Every stored termination; the caller closes the cursor. */
    public static QueryCursor queryTerminations(TerminationDao dao, SqlDatabase database) {
        return database.query("terminations_table", null, null, null, null, null, null, null);
    }

    /**
     * The termination at the cursor's row: its uuid, id, state (termination_state: 1 a first attempt, more once
     * its report is sent) and state file; with loadState the state file is read into userAttributes.
     */
    public static TerminationIncident fromCursor(Context context, QueryCursor cursor, boolean loadState) {
        TerminationIncident incident = new TerminationIncident(
                new l_2(cursor.getString(cursor.getColumnIndexOrThrow("uuid"))),
                cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        incident.attempts = cursor.getInt(cursor.getColumnIndexOrThrow("termination_state"));
        incident.stateLocation = cursor.getString(cursor.getColumnIndexOrThrow("state"));
        if (incident.stateLocation != null) {
            incident.uri = Uri.parse(incident.stateLocation);
        }
        if (loadState) {
            incident.userAttributes = CrashUserData.load(context, incident.stateLocation);
        }
        return incident;
    }

    /** The result's value, or fallback (the failure logged with message) when it failed. */
    public static Object unwrapOrDefault(Object result, Object fallback, String message) {
        Throwable error = Results.exceptionOrNull(result);
        if (error == null) {
            return result;
        }
        ExceptionFilter.logFailure(message, 0, error);
        return fallback;
    }
}
