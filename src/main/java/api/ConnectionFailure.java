package api;

import app.network.CallFailure;

/** The connection to the server could not be made; the sign-in mapper reports it as no connection. */
public final class ConnectionFailure extends CallFailure {
    public static final ConnectionFailure INSTANCE = new ConnectionFailure();

    private ConnectionFailure() {
    }
}
