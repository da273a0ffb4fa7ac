package app.feedback;

/** Sending the unit update failed with the error. */
public final class UnitUpdateError extends UnitUpdateResult {
    public final Throwable error;

    public UnitUpdateError(Throwable error) {
        super(null);
        this.error = error;
    }
}
