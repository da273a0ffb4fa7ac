package api;

import app.network.CallFailure;

/** The call ended with an exception, kept as the cause. */
public final class ExceptionFailure extends CallFailure {
    public final Throwable cause;

    public ExceptionFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
