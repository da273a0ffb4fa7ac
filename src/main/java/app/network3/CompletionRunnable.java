package app.network3;

import java.io.IOException;

import org.json.JSONException;

import app.crash2.CrashUploadFuture;

/**
 * A crash upload's outcome, held until the task that waited for it runs it: then it goes to the
 * crash controller's request callbacks (kind 0 succeeded, 1 response, 2 failed).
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
        switch (this.kind) {
            case 0:
                try {
                    this.owner.crashController.onSucceeded(this.result);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 1:
                this.owner.crashController.onResponse(this.result);
                return;
            default:
                this.owner.crashController.onFailed((IOException) this.result);
        }
    }
}
