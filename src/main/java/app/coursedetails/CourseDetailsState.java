/*
 * Mutable holder for the course details screen's state, with value equality over all seven fields.
 * equals and hashCode cover the same fields, so equal states hash alike, and toString prints every
 * field. Because most fields are mutable, the hash changes whenever they change.
 */
package app.coursedetails;

import app.courses.Course;
import app.feedback.ToggleState;
import app.kotlin.checks.Intrinsics;

public final class CourseDetailsState {
    public ToggleState completionSheetState = null;
    /**
     * Starts at -1 and takes part in equals and hashCode like any other id.
     */
    public int courseId = -1;
    public Course course = null;
    /**
     * Final and initialised to null, so it is always null. It still appears in equals, hashCode
     * and toString, where it always compares equal and adds 0.
     */
    public final Course coursePlaceholderPrevious = null;
    public ToggleState unitSheetState = null;
    public boolean completionSheetShown = false;
    public ToggleState downloadSheetState = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailsState)) {
            return false;
        }
        CourseDetailsState courseDetailsState = (CourseDetailsState) obj;
        if (this.courseId != courseDetailsState.courseId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.course, courseDetailsState.course)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coursePlaceholderPrevious, courseDetailsState.coursePlaceholderPrevious)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitSheetState, courseDetailsState.unitSheetState)) {
            return false;
        }
        if (this.completionSheetShown != courseDetailsState.completionSheetShown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionSheetState, courseDetailsState.completionSheetState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadSheetState, courseDetailsState.downloadSheetState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in int arithmetic, which may wrap; null and false
        // add 0 and true adds 1. For courseId 5 with every other field null or false, the steps
        // are 155, 4805, 148955, 4617605 and 143145755, and then 4437518405 wraps to 142551109.
        int hash = this.courseId * 31;
        Course course = this.course;
        int hashCode = (hash + (course == null ? 0 : course.hashCode())) * 31;
        Course course2 = this.coursePlaceholderPrevious;
        int hashCode2 = (hashCode + (course2 == null ? 0 : course2.hashCode())) * 31;
        ToggleState toggleState = this.unitSheetState;
        int hashCode3 = (hashCode2 + (toggleState == null ? 0 : toggleState.hashCode())) * 31;
        boolean showingSheet = this.completionSheetShown;
        int hashCode4 = (hashCode3 + (showingSheet ? 1 : 0)) * 31;
        ToggleState toggleState2 = this.completionSheetState;
        int hashCode5 = (hashCode4 + (toggleState2 == null ? 0 : toggleState2.hashCode())) * 31;
        ToggleState toggleState3 = this.downloadSheetState;
        return hashCode5 + (toggleState3 != null ? toggleState3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.courseId;
        Course course = this.course;
        Course course2 = this.coursePlaceholderPrevious;
        ToggleState toggleState = this.unitSheetState;
        boolean showingSheet = this.completionSheetShown;
        ToggleState toggleState2 = this.completionSheetState;
        ToggleState toggleState3 = this.downloadSheetState;
        // The printed prefix is State( rather than the class name.
        return "State(courseId=" + id + ", course=" + course + ", coursePlaceholderPrevious=" + course2
                + ", unitSheetState=" + toggleState + ", completionSheetShown=" + showingSheet
                + ", completionSheetState=" + toggleState2 + ", downloadSheetState=" + toggleState3 + ")";
    }
}
