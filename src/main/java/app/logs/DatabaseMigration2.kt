/*
 * Holds a migration version number and uses it to pick one set of SQLite schema changes in
 * applyMigration, with alterTables adding follow-up columns for the version 4 and 6 branches. The
 * companion's buildConfigMap turns a list of ConfigEntry items into a key/value map, reshaping the
 * "ff" entry according to its own version argument. run reads every row of surveys_table into
 * objects through SurveyUtils, and getAppToken returns the SDK helper's versionName. Every branch
 * reads version when it is called, so changing the public field after construction changes which
 * statements run.
 */
package app.logs

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import app.config.FileIo
import config.ConfigEntry
import app.support.util.SupportHelpers
import app.callbacks.AppUtils
import app.callbacks.DrawableUtils
import database.DatabaseHolder
import utils.SurveyUtils
import org.json.JSONArray
import app.instabug.InstabugSdkHelper
import app.ui.animation.AppUtils as JsonUtils
import logging.InstabugLog
import app.util6.CoreHelpers
import java.util.ArrayList

class DatabaseMigration2 : database.DatabaseMigration, app.network3.AppTokenProvider, app.velnetra.ReturningTask {

    @JvmField
    var version: Int

    constructor(version: Int) {
        this.version = version
    }

    // Versions outside the supported set fall back to 0.
    constructor(version: Int, ignored: Int) : this(
        when (version) {
            // For example, (13, x) becomes version 0 and (20, x) stays 20; none of these values
            // has its own branch in applyMigration, so all of them reach the fingerprint branch
            // there.
            11, 12, 14, 15, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> version
            else -> 0
        }
    )

    /**
     * Applies the schema changes that belong to this migration's version.
     *
     * @param database The target database
     */
    override fun applyMigration(database: SQLiteDatabase?) {
        // Versions 3 through 9 have dedicated branches; every other value, including 0, falls into
        // the fingerprint-column branch at the end.
        when (version) {
            3 -> {
                // SQLite rejects ADD COLUMN for a column that already exists, so the existence
                // check lets this branch run again without an error.
                if (!DrawableUtils.columnExists(database!!, "network_logs", "user_modified")) {
                    database.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0") //  add user modified Network log column
                }
            }
            4 -> {
                // A null database makes this branch do nothing, whereas branches using !! throw
                // NullPointerException instead.
                if (database != null) {
                    database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN network_latency_spans  TEXT") //  Add NetworkLatencySpans column
                    // With version 4, alterTables adds the same network_latency_spans column to
                    // apm_network_log.
                    alterTables(database)
                }
            }

            5 -> {
                // The defaults are computed now and written into the schema, so rows already in
                // session_table take these migration-time values.
                database!!.execSQL("ALTER TABLE session_table ADD COLUMN os TEXT DEFAULT \"SDK Level ${Build.VERSION.SDK_INT}\"")
                database.execSQL("ALTER TABLE session_table ADD COLUMN device TEXT DEFAULT \"${AppUtils.getDeviceName()}\"")
                database.execSQL("ALTER TABLE session_table ADD COLUMN sdk_version TEXT DEFAULT \"13.3.0\"")
                // If c() returns null, the let yields null and string interpolation writes the
                // text null as the default.
                database.execSQL("ALTER TABLE session_table ADD COLUMN app_version TEXT DEFAULT \"${com.instabug.library.h_2.c()?.let { filters.ExceptionFilter.getAppVersion(it) }}\"")
                database.execSQL("ALTER TABLE session_table ADD COLUMN crash_reporting_enabled INTEGER DEFAULT ${if (FileIo.isCrashReportingEnabled()) 1 else 0}")
                database.execSQL("ALTER TABLE session_table ADD COLUMN sync_status INTEGER DEFAULT 0")
                // Uses the same versionName that getAppToken returns.
                database.execSQL("ALTER TABLE session_table ADD COLUMN app_token TEXT DEFAULT \"${InstabugSdkHelper.getDefaultInstance().versionName}\"")
                // An empty org.json JSONArray serializes to "[]", which becomes the default for
                // both key-list columns.
                val defaultEmptyJSONArrayString = JSONArray().toString()
                database.execSQL("ALTER TABLE session_table ADD COLUMN user_attributes_keys TEXT DEFAULT \"$defaultEmptyJSONArrayString\"")
                database.execSQL("ALTER TABLE session_table ADD COLUMN user_events_keys TEXT DEFAULT \"$defaultEmptyJSONArrayString\"")
                database.execSQL("ALTER TABLE session_table ADD COLUMN users_page_enabled INTEGER DEFAULT 1")

            }
            6 -> {
                if (database != null) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,url TEXT,start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT  NULL ,is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id, FOREIGN KEY  ( ui_trace_id ) REFERENCES apm_ui_traces ( id ) ON DELETE CASCADE );")
                    // With version 6, alterTables takes its else branch and adds the two WebView
                    // trace count columns to apm_session_meta_data.
                    alterTables(database)
                }
            }

            7 -> {
                // The INSERT and SELECT column lists match by position; in_app_rating is absent
                // from both, so copied rows receive its default of 0.
                val copyOldData =
                    "INSERT INTO surveys_table_temp(survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale) SELECT survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale FROM surveys_table"
                // The table is rebuilt by creating the new layout, copying, dropping and then
                // renaming; the copy must come before the drop, or the stored surveys would be
                // lost.
                android.support.v4.media.MediaCompatHelper.executeAll(
                    database,
                    "CREATE TABLE IF NOT EXISTS surveys_table_temp ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)",
                    copyOldData,
                    "DROP TABLE IF EXISTS surveys_table",
                    "ALTER TABLE surveys_table_temp RENAME TO surveys_table"
                )
            }

            8 -> {
                database!!.execSQL(
                    "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)"
                )
            }
            9 -> {
                // The graph_ql_query_name column for apm_network_log is added in this batch, while
                // the remaining network-log columns are added by the direct execSQL calls below.
                android.support.v4.media.MediaCompatHelper.executeAll(
                    database,
                    "ALTER TABLE session_table ADD COLUMN stitched_session_lead BOOLEAN DEFAULT 0",
                    "CREATE TABLE IF NOT EXISTS apm_ui_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_trace_id INTEGER UNIQUE ,duration_micro INTEGER,start_timestamp INTEGER,type TEXT, FOREIGN KEY (ui_trace_id) REFERENCES apm_ui_traces(id) ON DELETE CASCADE )",
                    "CREATE TABLE IF NOT EXISTS apm_ui_loading_stages ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_loading_metric_id INTEGER,stage TEXT,duration INTEGER, FOREIGN KEY (ui_loading_metric_id) REFERENCES apm_ui_loading(id) ON DELETE CASCADE )",
                    "ALTER TABLE apm_network_log ADD COLUMN graph_ql_query_name TEXT"
                )
                database!!.execSQL("ALTER TABLE apm_network_log ADD COLUMN server_side_error_message TEXT")
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN graph_ql_query_name TEXT")
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN server_side_error_message TEXT")
            }
            else -> {
                // A LIMIT 0 query returns no rows but still reports the table's column names,
                // which getColumnIndex checks; it returns -1 when the column is absent.
                val db = database!!
                // Any failure while probing the schema counts as a missing column
                val fingerprintColumnExists = runCatching {
                    var exists = false
                    db.rawQuery("SELECT * FROM crashes_table LIMIT 0", arrayOf())?.use { cursor ->
                        exists = cursor.getColumnIndex("fingerprint") != -1
                    }
                    exists
                }.getOrDefault(false)
                // If the probe failed because crashes_table does not exist, this ALTER raises
                // SQLiteException to the caller.
                if (!fingerprintColumnExists) {
                    db.execSQL("ALTER TABLE crashes_table ADD COLUMN fingerprint TEXT DEFAULT NULL;") // Default is NULL
                }
            }
        }
    }

    /**
     * Applies the follow-up ALTER statements for this migration's version.
     */
    fun alterTables(database: SQLiteDatabase) {
        // Only version 4 has its own statement here; any other version, including 6 from
        // applyMigration, adds the two apm_session_meta_data columns.
        when (version) {
            4 -> database.execSQL("ALTER TABLE apm_network_log ADD COLUMN network_latency_spans  TEXT") //  Add NetworkLatencySpans column
            else -> {
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_total_count  INTEGER  DEFAULT  0") //  Add WebView Traces total count
                database.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN web_view_traces_dropped_count  INTEGER  DEFAULT  0") //  Add WebView Traces  dropped
            }
        }
    }

    override fun getAppToken(): String {
        val instabugSdkHelper = InstabugSdkHelper.getDefaultInstance()
        return instabugSdkHelper.versionName
    }

    companion object {
        @JvmStatic
        fun buildConfigMap(
            version: Int,
            normalList: ArrayList<ConfigEntry>?
        ): Map<String, Any?> {
            // toMutableList makes a new list, so the remove and add calls below leave the caller's
            // list unchanged; the entries and their values are still shared.
            val mutableList = normalList?.toMutableList()
            when (version) {
                // Version 0 drops the "ff" entry entirely; when keys repeat, associate keeps the
                // last value.
                0 -> {
                    if (mutableList == null) return emptyMap()
                    return mutableList
                        .filterNot { it.key == "ff" }
                        .filter { it.key != null }
                        .associate { it.key!! to it.value }
                }
                // Version 1 replaces the "ff" JSONArray with the result of jsonArrayToObject and
                // re-adds it at the end under the same key; a non-JSONArray value throws
                // ClassCastException.
                1 -> {
                    mutableList?.firstOrNull {
                        it.key == "ff"
                    }?.let { v1FeaturesEntry ->
                        mutableList!!.remove(v1FeaturesEntry)
                        val previousValue =
                            JsonUtils.jsonArrayToObject(
                                v1FeaturesEntry.value as JSONArray
                            )
                        mutableList.add(
                            ConfigEntry(
                                previousValue,
                                "ff"
                            )
                        )
                    }

                    // Entries with a null key are skipped in this branch.
                    return mutableList?.filter { it.key != null }
                        ?.associate { it.key!! to it.value } ?: emptyMap()
                }

                // Version 2 moves each "ff" object into "experiments" as a string from
                // keyValueToString. For example, "ff" with two objects and no "experiments" entry
                // gives a new "experiments" array of two strings and no "ff" key.
                2 -> {
                    val v1FeaturesEntry =
                        mutableList?.firstOrNull { it.key == "ff" }

                    // Migrate experiments feature flags
                    if (v1FeaturesEntry != null) {
                        mutableList!!.remove(v1FeaturesEntry)
                        val experimentsV1Entry =
                            mutableList.firstOrNull { it.key == "experiments" }
                        if (experimentsV1Entry != null) {
                            // Appending goes into the existing experiments JSONArray itself, which
                            // is the same object the caller's entry holds.
                            val v1Featues = v1FeaturesEntry.value as JSONArray
                            for (i in 0 until v1Featues.length()) {
                                // getJSONObject throws JSONException if an element is not a JSON
                                // object, which ends the whole call.
                                val featureFlagJson = v1Featues.getJSONObject(i);
                                val featureFlag = CoreHelpers.keyValueToString(featureFlagJson)
                                (experimentsV1Entry.value as JSONArray).put(featureFlag)
                            }
                        } else {
                            val previousValue =
                                v1FeaturesEntry.value as JSONArray

                            val jsonArray = JSONArray()
                            for (i in 0 until previousValue.length()) {

                                val json = previousValue.getJSONObject(i);
                                val experiments =
                                    CoreHelpers.keyValueToString(json)
                                jsonArray.put(experiments)
                            }
                            mutableList.add(
                                ConfigEntry(
                                    jsonArray,
                                    "experiments"
                                )
                            )
                        }


                    }
                    return mutableList?.filter { it.key != null }
                        ?.associate { it.key!! to it.value } ?: emptyMap()
                }
                else -> return mutableList?.filter { it.key != null }
                    ?.associate { it.key!! to it.value } ?: emptyMap()
            }
        }
    }

    /**
     * Reads all stored surveys; returns an empty list when the query fails or finds nothing.
     */
    override fun run(): List<Any?> {
        // The connection comes from the shared DatabaseHolder and is handed back by release once
        // the cursor is closed.
        val database = DatabaseHolder.getInstance().openDatabase()
        var cursor: Cursor? = null
        var res: List<Any?> = ArrayList()

        try {
            cursor = database.query("surveys_table", null, null, null, null)

            cursor?.let {
                // An empty table makes moveToFirst return false, so res stays the empty list.
                if (it.moveToFirst() || it.isClosed) {
                    val surveys = mutableListOf<Any?>()

                    do {
                        // Each row becomes one object, added in cursor order.
                        surveys.add(SurveyUtils.surveyFromCursor(it))
                    } while (it.moveToNext())
                    InstabugLog.logInfo(
                        "IBG-Surveys",
                        "${surveys.size} surveys have been retrieved from DB"
                    )
                    res = surveys
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed; res is assigned only after the loop finishes,
            // so a failure partway through still returns an empty list.
            SupportHelpers.logError(
                " retrieve surveys failed: ${e.message}",
                "IBG-Surveys",
                e
            )
        } finally {
            // The cursor is closed here even on failure, before the database is released below.
            cursor?.close()
        }

        database.release()

        return res
    }
}
