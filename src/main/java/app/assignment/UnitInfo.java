/*
 * Immutable snapshot of an assignment unit: the assignment, its text, and the completion status,
 * method and optional score. AssignmentUnitState keeps one in unitInfo, and equals and hashCode
 * let two snapshots with the same content compare equal.
 */
package app.assignment;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import app.unit.model.Assignment;

public final class UnitInfo {
    public final Assignment assignment;
    public final String assignmentText;
    public final UnitCompletionStatus completionStatus;
    public final UnitCompletionMethod completionMethod;
    /**
     * Boxed so that a missing score can be stored as null, which hashCode counts as 0.
     */
    public final Float completionScore;

    /**
     * The assignment, text and score may be null. Status and method go through kr.c_2.o and are
     * read without null checks in equals and hashCode.
     */
    public UnitInfo(Assignment assignment, String str, UnitCompletionStatus unitCompletionStatus, Float completionScore, UnitCompletionMethod unitCompletionMethod) {
        kr.c_2.o(unitCompletionStatus, "completionStatus");
        kr.c_2.o(unitCompletionMethod, "completionMethod");
        this.assignment = assignment;
        this.assignmentText = str;
        this.completionStatus = unitCompletionStatus;
        this.completionScore = completionScore;
        this.completionMethod = unitCompletionMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfo)) {
            return false;
        }
        UnitInfo unitInfo = (UnitInfo) obj;
        return kr.c_2.f(this.assignment, unitInfo.assignment) && kr.c_2.f(this.assignmentText, unitInfo.assignmentText) && this.completionStatus == unitInfo.completionStatus && kr.c_2.f(this.completionScore, unitInfo.completionScore) && this.completionMethod == unitInfo.completionMethod;
    }

    /**
     * Folds assignment, assignmentText, completionStatus, completionScore and completionMethod in
     * that order, multiplying by 31. A null assignment or score counts as 0, and assignmentText
     * goes through android.support.v4.media.d_2.c.
     */
    @Override
    public final int hashCode() {
        Assignment assignment = this.assignment;
        int hashWithSeed = android.support.v4.media.d_2.c(this.assignmentText, (assignment == null ? 0 : assignment.hashCode()) * 31, 31);
        Float score = this.completionScore;
        return this.completionMethod.hashCode() + ((((this.completionStatus.hashCode() + hashWithSeed) * 31) + (score != null ? score.hashCode() : 0)) * 31);
    }

    /**
     * Lists the fields in constructor order, which differs from the field declaration order in
     * that the score comes before the method.
     */
    @Override
    public final String toString() {
        return "UnitInfo(assignment=" + this.assignment + ", assignmentText=" + this.assignmentText + ", completionStatus=" + this.completionStatus + ", completionScore=" + this.completionScore + ", completionMethod=" + this.completionMethod + ")";
    }
}
