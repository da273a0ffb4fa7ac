package unitrules;

import courses.CourseUnit;
import courses.IltSession;
import courses.SessionAttendance;
import courses.SessionRegistration;

import java.util.ArrayList;

/**
 * The rules an instructor-led unit's grade status is read by (ReportingUtils.buildCompletionResult). The screen
 * shows NoGrade for a learner not registered in any session and NotGraded (the "registered" header) for one who is,
 * so a unit waits for grading once the learner is registered in one of its sessions.
 */
public final class UnitRules {
    private UnitRules() {
    }

    /** Whether the learner's grade is awaited: the learner is registered in one of the unit's sessions. */
    public static boolean requiresGrading(CourseUnit unit) {
        return getCurrentSession(unit) != null;
    }

    /** The session the learner is registered in (the first such), or null. */
    public static IltSession getCurrentSession(CourseUnit unit) {
        ArrayList<?> sessions = unit.getSessions();
        if (sessions == null) {
            return null;
        }
        for (Object candidate : sessions) {
            IltSession session = (IltSession) candidate;
            SessionRegistration registration = session.getRegistration();
            if (registration != null && Boolean.TRUE.equals(registration.isRegistered())) {
                return session;
            }
        }
        return null;
    }

    /** Whether a date of a session is over: its start (seconds) plus its duration (minutes) has passed. */
    public static boolean isCompleted(SessionAttendance attendance) {
        Long start = attendance.getStartTimestamp();
        if (start == null) {
            return false;
        }
        Integer minutes = attendance.getDurationMinutes();
        long end = start + (minutes != null ? minutes : 0) * 60L;
        return System.currentTimeMillis() / 1000 >= end;
    }
}
