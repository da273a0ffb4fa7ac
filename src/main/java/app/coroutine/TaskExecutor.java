package app.coroutine;

import android.content.Context;

/** A handler's work that callers start on it: fetching details, exporting the logs to a file, failing. */
public interface TaskExecutor {
    void fetchDetails(CompletionListener onCompleteListener);

    Object exportLogs(Context context);

    void onFailure(Throwable error);
}
