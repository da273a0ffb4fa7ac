package app.network;

/** A failure with no more detail. */
public final class GeneralFailure extends CallFailure {
    public static final GeneralFailure INSTANCE = new GeneralFailure();

    private GeneralFailure() {
    }
}
