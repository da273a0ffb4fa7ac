package api;

import app.network.CallFailure;

/** The network failed; a sign-in that found no connection is handed back as this. */
public final class NetworkFailure extends CallFailure {
    public static final NetworkFailure INSTANCE = new NetworkFailure();

    private NetworkFailure() {
    }
}
