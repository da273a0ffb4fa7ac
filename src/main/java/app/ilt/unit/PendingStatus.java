/*
 * Grade status carrying no values; its one INSTANCE is shared.
 */
package app.ilt.unit;


public final class PendingStatus extends GradeStatus {
    public static final PendingStatus INSTANCE = new PendingStatus();
}
