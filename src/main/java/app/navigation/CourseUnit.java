/*
 * Value type for a navigation target naming one unit within a course on a screen; equality and
 * hash both use screen id, unit id and course id, so equal items always hash alike.
 */
package app.navigation;

import app.kotlin.checks.Intrinsics;
import app.navigation2.ScreenId;

import com.ixnolor.android.core.application.ui.Ids;

public final class CourseUnit extends NavigationItem {
    public final ScreenId screenId;
    public final int unitId;
    public final int courseId;

    /**
     * The unit id comes before the course id; swapping the two arguments gives an item that does
     * not equal the intended one.
     */
    public CourseUnit(Ids screenId, int unitId, int courseId) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;

        this.unitId = unitId;
        this.courseId = courseId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CourseUnit)) {
            return false;
        }

        CourseUnit u = (CourseUnit) other;

        if (!Intrinsics.areEqual(this.screenId, u.screenId)) {
            return false;
        } else if (this.unitId != u.unitId) {
            return false;
        } else {
            return this.courseId == u.courseId;
        }
    }

    @Override
    public int hashCode() {
        // Example: a screen id hashing to 1 with unitId 2 and courseId 3 gives (31 + 2) * 31 + 3 =
        // 1026; large values wrap around in int arithmetic.
        return (this.screenId.hashCode() * 31 + this.unitId) * 31 + this.courseId;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("CourseUnit(screenId=");
        strBuilder.append(this.screenId);
        strBuilder.append(", unitId=");
        strBuilder.append(this.unitId);
        strBuilder.append(", courseId=");
        strBuilder.append(this.courseId);
        strBuilder.append(")");
        return strBuilder.toString();
    }
    
}
