package app.ilt.unit;

/**
 * Grade of an ILT unit or session: Passed, NotPassed, NotGraded, Pending or NoGrade.
 */
public abstract class GradeStatus {
}
