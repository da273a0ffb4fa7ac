package app.network;

/** The call failed on the way (connection, I/O). */
public final class NetworkError extends CallFailure {
    public final Throwable cause;

    public NetworkError(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
