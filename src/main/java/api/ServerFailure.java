package api;

import app.network.CallFailure;

/** The server failed to answer the call properly. */
public final class ServerFailure extends CallFailure {
    public static final ServerFailure INSTANCE = new ServerFailure();

    private ServerFailure() {
    }
}
