package app.network;

/** The device has no network. */
public final class NoConnectionError extends CallFailure {
    public static final NoConnectionError INSTANCE = new NoConnectionError();
}
