package login;

import reasons.SubmitReason;

/** The server could not be reached. */
public final class NoConnectionError extends SubmitReason {
    public static final NoConnectionError INSTANCE = new NoConnectionError();

    private NoConnectionError() {
    }
}
