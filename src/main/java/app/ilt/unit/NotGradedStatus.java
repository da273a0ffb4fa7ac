/*
 * Grade status without fields; one shared INSTANCE is used everywhere.
 */
package app.ilt.unit;


public final class NotGradedStatus extends GradeStatus {
    public static final NotGradedStatus INSTANCE = new NotGradedStatus();
}
