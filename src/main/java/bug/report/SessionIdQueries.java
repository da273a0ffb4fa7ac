package bug.report;

import app.course.model.CourseInfo;
import app.course.model.CourseProgress;

/**
 * Base of the course resume states (app.course.state) and the course date window read from a
 * course's availability (from and to timestamps, in epoch seconds).
 */
public abstract class SessionIdQueries {

    public SessionIdQueries() {
    }

    public SessionIdQueries(int unused) {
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
}
