package bug.report;

import app.course.model.CourseInfo;
import app.course.model.CourseProgress;

import org.json.JSONObject;

/**
 * Base of the course resume states (app.course.state) and the course date window read from a
 * course's availability (from and to timestamps, in epoch seconds); also the base of a crash report's
 * thread data sources (app.crash), which build their part of the report as JSON.
 */
public abstract class SessionIdQueries {

    public SessionIdQueries() {
    }

    /** The diagnostics database's tables at its current version: non-fatals with their occurrences, custom traces with their attributes. */
    public static void createTables(android.database.sqlite.SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( trace_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,start_time INTEGER,started_on_bg INTEGER,ended_on_bg INTEGER,duration INTEGER default -1 )");
        db.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE )");
        db.execSQL(app.database.EventsTableContract.createTableSql);
    }

    /** Drops the diagnostics database's tables and makes them again empty. */
    public static void dropTables(android.database.sqlite.SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS non_fatal_occurrence");
        db.execSQL("DROP TABLE IF EXISTS non_fatal");
        db.execSQL("DROP TABLE IF EXISTS custom_traces_attributes");
        db.execSQL("DROP TABLE IF EXISTS diagnostics_custom_traces");
        db.execSQL("DROP TABLE IF EXISTS sdk_events");
        createTables(db);
    }

    /** The string in the given locale, formatted with args when there are any. */
    public static String getLocalizedString(int resId, android.content.Context context, java.util.Locale locale, Object[] args) {
        android.content.res.Configuration configuration = new android.content.res.Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        android.content.res.Resources resources = context.createConfigurationContext(configuration).getResources();
        return args == null ? resources.getString(resId) : resources.getString(resId, args);
    }

    public SessionIdQueries(int unused) {
    }

    public SessionIdQueries(Object unused) {
    }

    /** A source without thread data adds none. */
    public JSONObject buildJson() {
        return null;
    }

    /** Start of the course's availability; a course without one is open from 0. */
    public static long getStartMillis(CourseInfo course) {
        CourseProgress availability = course.getProgress();
        Long from = availability != null ? availability.getScore() : null;
        return from != null ? from : 0L;
    }

    /** End of the course's availability; a course without one never expires. */
    public static long getExpiryMillis(CourseInfo course) {
        CourseProgress availability = course.getProgress();
        Long to = availability != null ? availability.getTimeSpent() : null;
        return to != null ? to : Long.MAX_VALUE;
    }

    /** The name a course is listed under: its category's name. */
    public static String getDisplayName(CourseInfo course) {
        return course.getCategory();
    }

    /** A course is locked outside its availability window: before its start or after its end. */
    public static boolean isLocked(CourseInfo course) {
        long now = util.TextTrimmer.currentTimeSeconds();
        return now < getStartMillis(course) || now > getExpiryMillis(course);
    }

    /** A course open from the start of time with no end. */
    public static boolean hasNoDateLimit(CourseInfo course) {
        return getStartMillis(course) == 0L && getExpiryMillis(course) == Long.MAX_VALUE;
    }

    /** "(?,?,...)": one placeholder for each id, for a "session_id IN" selection. */
    public static String inClause(java.util.List ids) {
        StringBuilder clause = new StringBuilder("(");
        for (int i = 0; i < ids.size(); i++) {
            clause.append(i == 0 ? "?" : ",?");
        }
        return clause.append(')').toString();
    }

    /** The ids as the selection's arguments, in order. */
    public static java.util.ArrayList toArgs(java.util.List ids) {
        java.util.ArrayList args = new java.util.ArrayList();
        for (Object id : ids) {
            args.add(new database.QueryArg(String.valueOf(id), true));
        }
        return args;
    }

    /**
     * Queries a table of the SDK's database with a selection and its arguments (first and second of
     * where); the null arguments and the defaults mask stand for the Kotlin form's defaults (no
     * columns chosen, no grouping, no order).
     */
    public static app.database.QueryCursor query(database.SqlDatabase db, String table, String[] columns, String groupBy, String orderBy, base.Pair2 where, int defaults) {
        return db.query(table, columns, (String) where.first, (java.util.List) where.second, groupBy, null, orderBy, null);
    }

    /** Turns the device microphone back on (the screen recording's mute button), if it is muted. */
    public static void unmuteMicrophone(android.content.Context context) {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }
    }
}
