package yp;

/** The device has no network. */
public final class NoConnectionError {
    public static final NoConnectionError INSTANCE = new NoConnectionError();
}
