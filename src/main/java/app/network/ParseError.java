package app.network;

/** The server's answer could not be read as JSON of the expected shape. */
public final class ParseError extends CallFailure {
    public final Throwable cause;

    public ParseError(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
