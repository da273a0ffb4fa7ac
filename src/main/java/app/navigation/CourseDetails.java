/*
 * Value type for a navigation target naming one course on a screen: two instances are equal
 * exactly when their screen ids are equal and their course ids match, and hashCode mixes the same
 * two fields, so equal items always hash alike.
 */
package app.navigation;

import app.kotlin.checks.Intrinsics;
import app.navigation2.ScreenId;

import com.ixnolor.android.core.application.ui.Ids;

public final class CourseDetails extends NavigationItem {
    public final ScreenId screenId;
    public final int courseId;

    public CourseDetails(Ids screenId, int courseId) {
        // Rejects a null screen id at construction, so hashCode can call screenId.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.courseId = courseId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseDetails)) {
            return false;
        }
        CourseDetails otherDetails = (CourseDetails) other;
        ScreenId otherId = otherDetails.screenId;

        if (!Intrinsics.areEqual(this.screenId, otherId)) {
            return false;
        }
        return this.courseId == otherDetails.courseId;
    }

    @Override
    public int hashCode() {
        return this.screenId.hashCode() * 31 + this.courseId;
    }

    @Override
    public String toString() {
        return "CourseDetails(screenId=" + this.screenId + ", courseId=" + this.courseId + ")";
    }
}
