package login;

import reasons.SubmitReason;

/** The session could not be started. */
public final class SessionError extends SubmitReason {
    public static final SessionError INSTANCE = new SessionError();

    private SessionError() {
    }
}
