package app.network;

/** A failure of a kind not told apart. */
public final class OtherFailure extends CallFailure {
    public static final OtherFailure INSTANCE = new OtherFailure();

    private OtherFailure() {
    }
}
