package tasks;

import android.content.Context;

import async.ResultCallback;

/**
 * A disk operation: run where the caller is (writeStateFile gives its result) or on a background
 * thread (postTask tells the callback the result or the failure).
 */
public interface TaskExecutor {
    Object writeStateFile(Context context);

    void postTask(ResultCallback callback);
}
