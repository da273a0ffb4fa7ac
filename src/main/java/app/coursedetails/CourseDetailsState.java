package app.coursedetails;

import app.courses.Course;
import app.feedback.ToggleState;
import app.kotlin.checks.Intrinsics;

/**
 * State holder compared by value. equals, hashCode and toString each list all seven fields, so a
 * new field must be added to all three.
 */
public final class CourseDetailsState {
    public ToggleState courseCompletionSheet = null;
    /**
     * -1 is the starting value before a course id is set.
     */
    public int courseId = -1;
    public Course coursePlaceholder = null;
    public final Course coursePlaceholderPrevious = null;
    public ToggleState detailsSheet = null;
    public boolean isShowingCourseCompletionSheet = false;
    public ToggleState unitDownloadSheetState = null;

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
        if (!Intrinsics.areEqual(this.coursePlaceholder, courseDetailsState.coursePlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coursePlaceholderPrevious, courseDetailsState.coursePlaceholderPrevious)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsSheet, courseDetailsState.detailsSheet)) {
            return false;
        }
        if (this.isShowingCourseCompletionSheet != courseDetailsState.isShowingCourseCompletionSheet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseCompletionSheet, courseDetailsState.courseCompletionSheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitDownloadSheetState, courseDetailsState.unitDownloadSheetState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31 multiplier; null fields add 0 and the boolean adds 1 or 0. With all defaults
        // (courseId -1, nulls, false) the result is -31^6 = -887503681. Overflow wraps silently.
        int hash = this.courseId * 31;
        Course course = this.coursePlaceholder;
        int hashCode = (hash + (course == null ? 0 : course.hashCode())) * 31;
        Course course2 = this.coursePlaceholderPrevious;
        int hashCode2 = (hashCode + (course2 == null ? 0 : course2.hashCode())) * 31;
        ToggleState toggleState = this.detailsSheet;
        int hashCode3 = (hashCode2 + (toggleState == null ? 0 : toggleState.hashCode())) * 31;
        boolean showingSheet = this.isShowingCourseCompletionSheet;
        int hashCode4 = (hashCode3 + (showingSheet ? 1 : 0)) * 31;
        ToggleState toggleState2 = this.courseCompletionSheet;
        int hashCode5 = (hashCode4 + (toggleState2 == null ? 0 : toggleState2.hashCode())) * 31;
        ToggleState toggleState3 = this.unitDownloadSheetState;
        return hashCode5 + (toggleState3 != null ? toggleState3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.courseId;
        Course course = this.coursePlaceholder;
        Course course2 = this.coursePlaceholderPrevious;
        ToggleState toggleState = this.detailsSheet;
        boolean showingSheet = this.isShowingCourseCompletionSheet;
        ToggleState toggleState2 = this.courseCompletionSheet;
        ToggleState toggleState3 = this.unitDownloadSheetState;
        // The text starts with "State(", not the class name.
        return "State(courseId=" + id + ", coursePlaceholder=" + course + ", coursePlaceholderPrevious=" + course2
                + ", detailsSheet=" + toggleState + ", isShowingCourseCompletionSheet=" + showingSheet
                + ", courseCompletionSheet=" + toggleState2 + ", unitDownloadSheetState=" + toggleState3 + ")";
    }
}
