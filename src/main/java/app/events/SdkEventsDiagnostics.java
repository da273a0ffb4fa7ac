package app.events;

import app.database.DatabaseManager;
import app.database.QueryCursor;
import app.json2.JsonConvertible;
import app.network3.HeaderPair;

import base.Pair2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK events' part of the diagnostics upload: the counts kept in sdk_events as one JSON object
 * of event key to count, sent as "sdk_events"; flagged empty when there is no row (or no database).
 * Read under the "sdk_events_lock" monitor that the events' posts and flushes hold.
 */
public final class SdkEventsDiagnostics implements JsonConvertible {
    @Override
    public final Pair2 toJson() throws JSONException {
        JSONObject counts = new JSONObject();
        synchronized ("sdk_events_lock") {
            DatabaseManager databaseManager = DatabaseManager.getInstance();
            QueryCursor cursor = databaseManager != null ? databaseManager.queryMinimal("sdk_events", null, null, null) : null;
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        counts.put(cursor.getString(cursor.getColumnIndex("key")), cursor.getInt(cursor.getColumnIndex("count")));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return new Pair2(new HeaderPair(counts, "sdk_events"), counts.length() == 0);
    }
}
