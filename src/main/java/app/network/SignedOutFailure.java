package app.network;

/** The session has ended; the user must sign in again. */
public final class SignedOutFailure extends CallFailure {
    public static final SignedOutFailure INSTANCE = new SignedOutFailure();

    private SignedOutFailure() {
    }
}
