package yp;

/** The call failed on the way (connection, I/O). */
public final class NetworkError {
    public final Throwable cause;

    public NetworkError(Throwable cause) {
        this.cause = cause;
    }
}
