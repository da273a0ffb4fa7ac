package app.network3;

import java.io.IOException;

import org.json.JSONException;

import app.crash2.CrashUploadFuture;

/**
 * A crash upload's outcome, held until the task that waited for it runs it: then it goes to the
 * crash's request callbacks, its dispatcher job (InstabugDispatcher kind 10: the token kept, the logs
 * sent next; a rate limit kept) (kind 0 succeeded, 1 response, 2 failed).
 */
public final class CompletionRunnable implements Runnable {
    public final CrashUploadFuture owner;
    public final Object result;
    public final int kind;

    public CompletionRunnable(CrashUploadFuture owner, Object result, int kind) {
        this.owner = owner;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        RequestCallbacks callbacks = new app.background.InstabugDispatcher(10, owner.crash, com.instabug.library.h_2.c());
        switch (this.kind) {
            case 0:
                try {
                    callbacks.onSucceeded(this.result);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 1:
                callbacks.onResponse(this.result);
                return;
            default:
                callbacks.onFailed((IOException) this.result);
        }
    }
}
