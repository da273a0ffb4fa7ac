package login;

import reasons.SubmitReason;

/** The server failed to answer the request. */
public final class ServerError extends SubmitReason {
    public static final ServerError INSTANCE = new ServerError();

    private ServerError() {
    }
}
