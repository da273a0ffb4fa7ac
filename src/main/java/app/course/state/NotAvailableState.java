/*
 * Wraps a non-null course for the not-available state. bindButtonState reads that course to choose
 * a starts-in or expired label, and makes the button unclickable.
 */
package app.course.state;

import app.courses.Course;
import bug.report.SessionIdQueries;
import kotlin.jvm.internal.Intrinsics;

// NotAvailable state.
public final class NotAvailableState extends SessionIdQueries {
    public final Course course;

    public NotAvailableState(Course course) {
        super();
        // The course is required, which lets hashCode below call course.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(course, "course");
        this.course = course;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAvailableState)) {
            return false;
        }
        NotAvailableState notAvailableState = (NotAvailableState) obj;
        return Intrinsics.areEqual(this.course, notAvailableState.course);
    }

    @Override
    public final int hashCode() {
        return this.course.hashCode();
    }

    @Override
    public final String toString() {
        return "NotAvailable(course=" + this.course + ")";
    }
}
