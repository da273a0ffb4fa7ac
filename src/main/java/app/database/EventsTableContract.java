/*
 * Holds the sdk_events schema: one row per text key with an integer count. The key is the primary
 * key, so duplicates are rejected, and IF NOT EXISTS makes rerunning the statement harmless.
 */
package app.database;

import android.provider.BaseColumns;

import base.Pair2;

public abstract class EventsTableContract implements BaseColumns {

    public static final Pair2 countColumn;

    public static final String createTableSql;

    static {
        Boolean bool = Boolean.TRUE;
        countColumn = new Pair2("count", bool);
        createTableSql = "CREATE TABLE IF NOT EXISTS sdk_events ( key TEXT PRIMARY KEY , count INTEGER ) ";
    }
}
