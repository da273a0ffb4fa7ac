package yp;

/** Any other failure. */
public final class UnexpectedError {
    public static final UnexpectedError INSTANCE = new UnexpectedError();
}
