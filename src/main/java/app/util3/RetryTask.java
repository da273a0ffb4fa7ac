package app.util3;

import android.content.Context;
import android.net.Uri;

import tasks.TaskExecutor;

/**
 * A disk operation bound to the context it runs with (InstabugHelper.createRetryTask): execute runs
 * it where the caller is and gives the file Uri it wrote (InstabugDispatcher kind 14 writes a state
 * file and answers its Uri).
 */
public final class RetryTask {
    public final Context context;
    public final TaskExecutor executor;

    public RetryTask(Context context, TaskExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    public Uri execute() {
        return (Uri) executor.writeStateFile(context);
    }
}
