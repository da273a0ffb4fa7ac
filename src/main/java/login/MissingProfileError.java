package login;

import reasons.SubmitReason;

/** The server signed in but sent no user profile. */
public final class MissingProfileError extends SubmitReason {
    public static final MissingProfileError INSTANCE = new MissingProfileError();

    private MissingProfileError() {
    }
}
