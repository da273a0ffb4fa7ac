package app.ilt.unit;

/**
 * Grade of an ILT unit or session: Passed, NotPassed, NotGraded, Pending or NoGrade.
 */
public abstract sealed class GradeStatus permits PassedStatus, NotPassedStatus, NotGradedStatus, PendingStatus, NoGradeStatus {
}
