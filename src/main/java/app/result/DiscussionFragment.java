package app.result;

/** A failed result: the error it holds in place of a value. */
public final class DiscussionFragment implements java.io.Serializable {
    public final Throwable exception;

    public DiscussionFragment(Throwable exception) {
        this.exception = exception;
    }

    /** A failure without its error: throws, naming the argument that held it. */
    public static void checkFailure(int argument) {
        throw new NullPointerException("failure without an exception (argument " + argument + ")");
    }
}
