package executor;

/** A listener of a task's outcome, handed the task once it completes (CallbackDispatcher). */
public interface FileDownloaderFactory {
    void dispatch(AsyncResult result);
}
