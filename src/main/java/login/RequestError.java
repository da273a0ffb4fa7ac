package login;

import reasons.SubmitReason;

/** The request failed; the cause is the call's failure. */
public final class RequestError extends SubmitReason {
    public final Throwable cause;

    public RequestError(Throwable cause) {
        this.cause = cause;
    }
}
