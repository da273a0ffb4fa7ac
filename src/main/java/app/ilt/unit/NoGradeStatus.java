/*
 * Grade status with no data; callers share the single INSTANCE.
 */
package app.ilt.unit;


public final class NoGradeStatus extends GradeStatus {
    public static final NoGradeStatus INSTANCE = new NoGradeStatus();
}
