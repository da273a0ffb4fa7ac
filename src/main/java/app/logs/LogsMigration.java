/*
 * Groups several unrelated schema and data steps behind one integer, version, which every switch
 * here reads, so the branch taken depends on that field's value at call time. applyMigration picks
 * a schema change by version and builds it from the table helpers below, which switch on the same
 * field and so act for the same version. apply works as a filter over pairs or condition lists,
 * createSnapshot gathers user identity, events and attributes, and readEntries maps a key/count
 * cursor to SdkEventKey objects.
 */
package app.logs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import app.config.FileIo;
import app.database.EventsTableContract;
import app.identity.UserIdentity;
import app.logging.EventOccurrenceTracker;
import app.util3.InstabugHelper;
import attributes.AttributeStore;
import base.Results;
import base.Pair2;
import database.DatabaseMigration;
import strings.StringUtils;
import reports.AttributesPayload;
import sdk.event.SdkEventKey;
import state.UserStateSnapshot;
import app.database.QueryCursor;
import sync.SyncRequest;
import conditions.Condition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogsMigration
    implements DatabaseMigration, com.squareup.picasso.x_2 {
    /**
     * The field is public and mutable, and the two-argument constructor may replace the given
     * value with 0 before any switch reads it.
     */
    public int version;

    public LogsMigration(int version) {
        this.version = version;
    }

    /**
     * Each part is read fresh from its source on every call. If the events or attributes cannot be
     * turned into JSON, they fall back to empty JSON, and the snapshot is still built.
     */
    public static UserStateSnapshot createSnapshot(SyncRequest synced) {
        String uuid = UserIdentity.getCachedUuid();
        String username = UserIdentity.getIdentifiedUsername();
        String email = UserIdentity.getIdentifiedEmail();
        boolean enabled = FileIo.isEnabled();
        CopyOnWriteArrayList userEvents = EventOccurrenceTracker.getInstance().events;
        List events = kotlin.collections.q_2.e1(userEvents);
        Object eventsResult;
        // Serialisation errors become a failure result instead of propagating, so building the
        // snapshot continues.
        try {
            eventsResult = com.instabug.survey.d_2.b(events).toString();
        } catch (Throwable throwable) {
            eventsResult = Results.createFailure(throwable);
        }
        Throwable error = Results.exceptionOrNull(eventsResult);
        if (error != null) {
            StringUtils.logError("parsing user events got error: ", error, 0, error, "IBG-Core", error);
        }
        // Example: if building the events JSON throws, the error is logged above and eventsJson
        // becomes "[]".
        String eventsJson = (String) (Results.exceptionOrNull(eventsResult) != null ? "[]" : eventsResult);
        HashMap attributes = AttributeStore.getAttributes();
        HashMap filteredAttributes = (HashMap) new com.instabug.library.g_2(17).g(attributes);
        boolean empty = filteredAttributes.isEmpty();
        String attributesJson = null;
        // An empty map is handled like a missing one, so no payload is built and attributesJson
        // stays null.
        if (empty) {
            filteredAttributes = null;
        }
        AttributesPayload payload;
        if (filteredAttributes != null) {
            payload = new AttributesPayload();
            payload.values = filteredAttributes;
        } else {
            payload = null;
        }
        if (payload != null) {
            attributesJson = payload.toString();
        }
        // Example: with no attributes left, the snapshot stores "{}" rather than null.
        String attributesValue = attributesJson == null ? "{}" : attributesJson;
        return new UserStateSnapshot(uuid, username, email, attributesValue, enabled, eventsJson);
    }

    /**
     * Version 6 gives the eighteen-column session layout. Every other version gives the
     * seven-column anrs layout, which lacks anr_version, early_anr and uuid. IF NOT EXISTS leaves
     * an existing table of that name untouched, so a leftover temp table keeps its old columns.
     */
    public final void createTable(SQLiteDatabase database, String table) {
        switch (this.version) {
            case 6:
                database.execSQL("CREATE TABLE IF NOT EXISTS " + table
                        + " ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )");
                return;
            default:
                database.execSQL("CREATE TABLE IF NOT EXISTS " + table
                        + " ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")");
                return;
        }
    }

    /**
     * Both branches issue the same ALTER TABLE RENAME TO statement. It fails while the target name
     * is still taken, so callers drop the original table first.
     */
    public final void renameTable(SQLiteDatabase database, String from, String to) {
        switch (this.version) {
            case 6:
                database.execSQL("ALTER TABLE " + from + " RENAME TO " + to);
                return;
            default:
                database.execSQL("ALTER TABLE " + from + " RENAME TO " + to);
                return;
        }
    }

    /**
     * Version 6 puts no column list after the target, so the selected columns must match the
     * target table by count and position. Other versions list the columns after the target name
     * and after SELECT, so target columns left out keep their defaults. For example, copying the
     * six anrs columns leaves long_message at its empty-string default.
     */
    public final void copyTable(SQLiteDatabase database, String from, String to, String columns) {
        switch (this.version) {
            case 6:
                database.execSQL(android.support.v4.media.d_2.n("INSERT INTO ", to, " SELECT ", columns, " FROM ").append(from)
                        .toString());
                return;
            default:
                database.execSQL(android.support.v4.media.d_2.n("INSERT INTO ", to, "(", columns, ") SELECT ").append(columns)
                        .append(" FROM ").append(from).toString());
                return;
        }
    }

    @Override
    public final Object apply(Object input) {
        // Version 17 expects an Android Pair and returns null when FileIo.getState of its first
        // element is 1; for any other state it returns the same pair. Every other version expects
        // a list of Condition and returns a new list.
        switch (this.version) {
            case 17: {
                Pair pair = (Pair) input;
                return FileIo.getState((String) pair.first) == 1 ? null : pair;
            }
            default: {
                ArrayList conditions = (ArrayList) input;
                ArrayList supported = new ArrayList<>();
                // Keeps only conditions whose key is one of the ten names below, in input order;
                // null and unknown keys are dropped, and the input list is left as it was.
                // Example: keys [email, plan, null] give a list holding just the email condition.
                for (Condition condition : (ArrayList<Condition>) conditions) {
                    String key = condition.key;
                    boolean isSupported = false;
                    if (key != null) {
                        switch (key) {
                            case "days_since_signup":
                            case "app_version":
                            case "android_version":
                            case "date":
                            case "email":
                            case "country":
                            case "days_since_dismiss":
                            case "app_version_v2":
                            case "sessions_count":
                            case "last_seen":
                                isSupported = true;
                                break;
                            default:
                                break;
                        }
                    }
                    if (isSupported) {
                        supported.add(condition);
                    }
                }
                return supported;
            }
        }
    }

    @Override
    public final void applyMigration(SQLiteDatabase database) {
        // Default copy list of the six anrs columns, without long_message, anr_version, early_anr
        // or uuid; only the version 6 branch replaces it.
        String columns = "anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state";
        int version = this.version;
        switch (version) {
            // Versions 3, 5, 7 and the default do nothing on a null database, while versions 4, 6,
            // 8 and 9 call into it directly. Here the three helpers, whatever their names, each
            // add a nullable uuid TEXT column: to anrs_table, crashes_table and ndk_crashes_table,
            // in that order.
            case 3:
                if (database != null) {
                    this.createTables(database);
                    this.dropTables(database);
                    this.addTraceColumn(database);
                    database.execSQL("ALTER TABLE apm_session_table ADD COLUMN core_session_version  TEXT DEFAULT 'V2'");
                }
                return;
            case 4:
                database.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0");
                return;
            // After version 5, apm_network_log and dangling_apm_network_log both have
            // external_trace_id and external_trace_start_time_millis, added by the three helpers
            // plus the statement below.
            case 5:
                if (database != null) {
                    this.createTables(database);
                    this.dropTables(database);
                    this.addTraceColumn(database);
                    database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ");
                }
                return;
            // Rebuilds session_table through a temp copy in four steps: create, copy the eighteen
            // listed columns, drop, rename. The copy must come before the drop or the rows are
            // lost, and the rename must follow the drop because the name is in use until then. Any
            // column outside the list does not survive the rebuild.
            case 6:
                this.createTable(database, "session_table_temp");
                switch (version) {
                    case 6:
                        columns = "session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status";
                        break;
                    default:
                        break;
                }
                this.copyTable(database, "session_table", "session_table_temp", columns);
                this.dropTable(database, "session_table");
                this.renameTable(database, "session_table_temp", "session_table");
                return;
            // Adds anr_version with default "v1" and early_anr with default 0 to anrs_table,
            // through createTables and dropTables.
            case 7:
                if (database != null) {
                    this.createTables(database);
                }
                if (database != null) {
                    this.dropTables(database);
                }
                return;
            // Rebuilds anrs_table the same way, using the seven-column layout from createTable.
            // With version 8, columns keeps its six-column default, so long_message takes its
            // default, and the new table has no anr_version, early_anr or uuid columns.
            case 8:
                database.execSQL("Alter TABLE session_table ADD COLUMN production_usage TEXT");
                this.createTable(database, "anrs_table_temp");
                switch (version) {
                    case 6:
                        columns = "session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status";
                        break;
                    default:
                        break;
                }
                this.copyTable(database, "anrs_table", "anrs_table_temp", columns);
                this.dropTable(database, "anrs_table");
                this.renameTable(database, "anrs_table_temp", "anrs_table");
                return;
            // Drops the four report tables before recreating them, which loses all their rows. In
            // the reverse order, IF NOT EXISTS would skip each create and the drops would then
            // leave no tables. deleteFilesMatching is then called with "crash_state".
            case 9:
                this.dropTables(database);
                this.createTables(database);
                InstabugHelper.deleteFilesMatching("crash_state");
                return;
            // Any version not listed, 0 included, creates apm_experiment with a foreign key to
            // apm_session_table, adds experiments_total_count, and drops sdk_api and sdk_event,
            // all through executeAll.
            default:
                if (database != null) {
                    android.support.v4.media.MediaCompatHelper.executeAll(database,
                            "CREATE TABLE IF NOT EXISTS apm_experiment ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array BLOB,session_id INTEGER UNIQUE , CONSTRAINT session_id_foreign_key FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )",
                            "ALTER TABLE apm_session_meta_data ADD COLUMN experiments_total_count  INTEGER DEFAULT 0",
                            "DROP TABLE IF EXISTS sdk_api", "DROP TABLE IF EXISTS sdk_event");
                }
                return;
        }
    }

    // Returns null when no rows were read; the cursor is always closed.
    public final List readEntries(Cursor cursor) {
        // The cursor must be a QueryCursor. Each row's key and count become one SdkEventKey, in
        // cursor order. If the key or count column is missing, getColumnIndexOrThrow throws before
        // anything is returned.
        try {
            ArrayList entries = new ArrayList<>();
            QueryCursor queryCursor = (QueryCursor) cursor;
            while (queryCursor.moveToNext()) {
                Pair2 keyColumn = EventsTableContract.countColumn;
                String key = queryCursor.getString(queryCursor.getColumnIndexOrThrow("key"));
                int count = queryCursor.getInt(queryCursor.getColumnIndexOrThrow("count"));
                entries.add(new SdkEventKey(key, count));
            }
            return entries.isEmpty() ? null : entries;
        }
        finally {
            ((QueryCursor) cursor).close();
        }
    }

    /**
     * Version 3 formats "ALTER TABLE anrs_table ADD COLUMN uuid TEXT DEFAULT NULL", where the
     * second %s supplies " TEXT" with its leading space. Versions 5 and 7 each add one column.
     * Other versions create the four report tables with their complete column sets and skip any
     * table that already exists.
     */
    public final void createTables(SQLiteDatabase database) {
        switch (this.version) {
            case 3: {
                String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT NULL",
                        Arrays.copyOf(new Object[]{"anrs_table", "uuid", " TEXT"}, 3));
                database.execSQL(statement);
                return;
            }
            case 5:
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ");
                return;
            case 7:
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_version  TEXT  DEFAULT  \"v1\"");
                return;
            default:
                android.support.v4.media.MediaCompatHelper.executeAll(database,
                        "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
                        "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", anr_version TEXT DEFAULT \"v1\" ,early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
                return;
        }
    }

    /**
     * IF EXISTS makes a missing table a no-op, and both branches issue the same statement.
     */
    public final void dropTable(SQLiteDatabase database, String table) {
        switch (this.version) {
            case 6:
                database.execSQL("DROP TABLE IF EXISTS ".concat(table));
                return;
            default:
                database.execSQL("DROP TABLE IF EXISTS ".concat(table));
                return;
        }
    }

    /**
     * Versions 3, 5 and 7 add a column instead of dropping anything; for example, version 3 gives
     * crashes_table a nullable uuid TEXT column. Other versions drop the four report tables along
     * with their rows.
     */
    public final void dropTables(SQLiteDatabase database) {
        switch (this.version) {
            case 3: {
                String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT NULL",
                        Arrays.copyOf(new Object[]{"crashes_table", "uuid", " TEXT"}, 3));
                database.execSQL(statement);
                return;
            }
            case 5:
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN external_trace_start_time_millis  INTEGER DEFAULT NULL ");
                return;
            case 7:
                database.execSQL("ALTER TABLE anrs_table ADD COLUMN early_anr  BOOLEAN  DEFAULT  0");
                return;
            default:
                android.support.v4.media.MediaCompatHelper.executeAll(database, "DROP TABLE IF EXISTS crashes_table",
                        "DROP TABLE IF EXISTS anrs_table", "DROP TABLE IF EXISTS bugs_table",
                        "DROP TABLE IF EXISTS ndk_crashes_table");
                return;
        }
    }

    /**
     * Version 3 gives ndk_crashes_table a nullable uuid TEXT column; every other version adds
     * external_trace_id to dangling_apm_network_log.
     */
    public final void addTraceColumn(SQLiteDatabase database) {
        switch (this.version) {
            case 3: {
                String statement = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT NULL",
                        Arrays.copyOf(new Object[]{"ndk_crashes_table", "uuid", " TEXT"}, 3));
                database.execSQL(statement);
                return;
            }
            default:
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN external_trace_id  INTEGER DEFAULT NULL ");
                return;
        }
    }

    /**
     * marker is never read. Unlike the one-argument constructor, this one keeps only versions 11
     * to 14, 18 and 21 to 29. Example: new LogsMigration(17, m) ends at version 0, so apply then
     * filters condition lists instead of pairs.
     */
    public LogsMigration(int version, int marker) {
        this.version = version;
        switch (version) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return;
            default:
                // Any kind outside the listed ones falls back to kind 0.
                this.version = 0;
                return;
        }
    }
}
