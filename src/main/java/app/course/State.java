/*
 * Holds the mutable view state of one course screen: course id, tab index, refresh flags, resume
 * state, sheet states and two UI flags. Equality, hashing and the text form cover eight fields in
 * a fixed order. courseLogged is left out of all three, so setting it never changes equality or
 * the hash. The constructor supplies RefreshParams(false, false) and the NotStartedState
 * singleton, and courseId starts at -1 until a caller assigns one.
 */
package app.course;

import app.course.state.NotStartedState;
import app.feedback.ToggleState;
import app.kotlin.checks.Intrinsics;
import bug.report.SessionIdQueries;

public final class State {
    /**
     * Stays -1 until assigned; the download updater ignores any download whose course id differs
     * from this value.
     */
    public int courseId = -1;

    public ClearContentSheetState clearContentSheetState;

    public final RefreshParams refreshParams;

    /**
     * Final and initialised to null, so every instance holds null here and hashCode takes the 0
     * branch for it.
     */
    public final ToggleState unitDownloadSheetState = null;

    /**
     * Final and fixed at 0, so it never makes two instances differ in equals or hashCode.
     */
    public final int currentTabIndex = 0;

    public final SessionIdQueries courseResumeState;
    public boolean isReloadingUnits = false;
    public boolean isBottomBarDismissed = false;
    /** Whether the course was logged once for the crash reports (the first load only). */
    public boolean courseLogged;

    public State() {
        RefreshParams refreshParams = new RefreshParams(false, false);
        NotStartedState notStartedResumeState = NotStartedState.INSTANCE;
        this.refreshParams = refreshParams;
        this.courseResumeState = notStartedResumeState;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof State)) {
            return false;
        }
        State that1 = (State) that;
        if (this.courseId != that1.courseId) {
            return false;
        }
        if (this.currentTabIndex != that1.currentTabIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshParams, that1.refreshParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseResumeState, that1.courseResumeState)) {
            return false;
        }
        if (this.isBottomBarDismissed != that1.isBottomBarDismissed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clearContentSheetState, that1.clearContentSheetState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitDownloadSheetState, that1.unitDownloadSheetState)) {
            return false;
        }
        return this.isReloadingUnits == that1.isReloadingUnits;
    }

    public int hashCode() {
        // 31-multiplier chain in field order: courseId, currentTabIndex, refreshParams,
        // courseResumeState, isBottomBarDismissed, the two sheet states, isReloadingUnits. Int overflow
        // just wraps.
        int rt_courseId = (this.refreshParams.hashCode() + (((this.courseId * 31) + this.currentTabIndex) * 31)) * 31;
        // Worked start for a fresh instance: (-1*31 + 0)*31 = -961, plus 0 from
        // RefreshParams(false, false), times 31 gives -29791 before the resume-state hash is
        // added; refreshParams and courseResumeState are hashed without null checks because both
        // are final and set in the constructor.
        int hashCode = this.courseResumeState.hashCode();
        int res = (hashCode + rt_courseId) * 31;
        int reloadCourseAndUnits = this.isBottomBarDismissed ? 1 : 0;
        int i4 = (reloadCourseAndUnits + res) * 31;
        ClearContentSheetState clearContentSheetState = this.clearContentSheetState;
        // Null sheet states add 0 rather than calling hashCode, so these two fields may be null
        // without throwing here.
        int iHashCode3 = (i4 + (clearContentSheetState == null ? 0 : clearContentSheetState.hashCode())) * 31;
        ToggleState toggleState = this.unitDownloadSheetState;
        int iHashCode4 = (iHashCode3 + (toggleState == null ? 0 : toggleState.hashCode())) * 31;
        int logCourse = this.isReloadingUnits ? 1 : 0;
        return iHashCode4 + logCourse;
    }

    public String toString() {
        return "State(courseId=" + this.courseId + ", currentTabIndex=" + this.currentTabIndex + ", refreshParams=" + this.refreshParams + ", courseResumeState=" + this.courseResumeState + ", isBottomBarDismissed=" + this.isBottomBarDismissed + ", clearContentSheetState=" + this.clearContentSheetState + ", unitDownloadSheetState=" + this.unitDownloadSheetState + ", isReloadingUnits=" + this.isReloadingUnits + ")";
    }
}
