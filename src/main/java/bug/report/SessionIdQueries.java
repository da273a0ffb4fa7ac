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
}
