package app.network;

/** A failed server call, as the app maps it: an HTTP error, a network, parse or unexpected failure. */
public abstract class CallFailure extends RuntimeException {
    protected CallFailure() {
    }

    protected CallFailure(Throwable cause) {
        super(cause);
    }
}
