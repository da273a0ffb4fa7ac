package yp;

/** The server's answer could not be read as JSON of the expected shape. */
public final class ParseError {
    public final Throwable cause;

    public ParseError(Throwable cause) {
        this.cause = cause;
    }
}
