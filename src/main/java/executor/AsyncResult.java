package executor;

/** The outcome of an asynchronous task, handed to its listeners. */
public abstract class AsyncResult {
    public abstract boolean isSuccessful();

    /** What the task gave when it succeeded. */
    public abstract Object getResult();
}
