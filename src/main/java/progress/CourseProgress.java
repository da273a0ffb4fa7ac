package progress;

import app.model2.UnitDb;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import app.unit.util.UnitUtils;
import base.Pair2;
import course.db.CourseRealm;

import java.util.List;

/** A stored course's progress and completion, worked out from its units. */
public final class CourseProgress {
    private CourseProgress() {
    }

    /** Writes what the server sent for a course onto its stored copy (see CourseRealm.mergeFrom). */
    public static void mergeCourse(CourseRealm stored, CourseRealm course) {
        stored.mergeFrom(course);
    }

    /** The share of the course's units that are completed, in whole percent (0 without units). */
    public static int computeProgress(CourseRealm course) {
        List units = course.getTags();
        if (units.isEmpty()) {
            return 0;
        }
        int completed = 0;
        for (Object unit : units) {
            if (((UnitDb) unit).getCompletionStatus() == UnitCompletionStatus.completed) {
                completed++;
            }
        }
        return completed * 100 / units.size();
    }

    /**
     * The status under the all-units rule, read as the certain-units rule reads its units: a failed
     * unit fails the course (a failed test only with no attempts left), all units completed completes
     * it, else the current status stays (not_attempted when none is set).
     */
    public static CourseCompletionStatus computeStatus(CourseRealm course) {
        List units = course.getTags();
        int completed = 0;
        for (Object item : units) {
            UnitDb unit = (UnitDb) item;
            if (unit.getCompletionStatus() == UnitCompletionStatus.failed) {
                if (UnitUtils.getType(unit) != UnitType.test) {
                    return CourseCompletionStatus.failed;
                }
                Pair2<Boolean, Integer> attempts = UnitUtils.getAttemptState(unit);
                if (attempts.first && attempts.second == 0) {
                    return CourseCompletionStatus.failed;
                }
            }
            if (unit.getCompletionStatus() == UnitCompletionStatus.completed) {
                completed++;
            }
        }
        if (!units.isEmpty() && completed == units.size()) {
            return CourseCompletionStatus.completed;
        }
        CourseCompletionStatus status = course.getCompletionStatus();
        return status != null ? status : CourseCompletionStatus.not_attempted;
    }
}
