/*
 * Runnable that is also a Disposable, with behavior chosen by the constructor used. Kind 0 wraps a
 * task posted directly on a Handler and is cancelled by removing that post. Kind 1 wraps a task
 * tied to a Worker, and disposing it also disposes the worker. Both kinds send failures from the
 * task to MainDispatcher.reportError.
 */
package app.scheduler;

import android.os.Handler;

import app.async.scope.MainDispatcher;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;

public final class ScheduledRunnable implements Runnable, Disposable {

    // 0: posted to a Handler; 1: bound to a worker that is disposed along with it.
    public final int kind;

    public final Handler handler;
    public final Runnable runnable;

    public final Scheduler.Worker task;

    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.kind = 0;
        this.handler = handler;
        this.runnable = runnable;
        this.task = null;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                // Removing the callback only prevents a run that has not started. A run already in
                // progress is not stopped.
                handler.removeCallbacks(this);
                disposed = true;
                return;
            default:
                disposed = true;
                task.dispose();
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 does not check disposed, because cancellation works by removing the post.
                // Errors are reported and swallowed, so the handler's thread keeps running.
                try {
                    runnable.run();
                } catch (Throwable t) {
                    MainDispatcher.reportError(t);
                }
                return;
            default:
                // Kind 1 skips the task after disposal. On failure it disposes itself and its
                // worker, reports the error and rethrows it to the caller.
                if (!disposed) {
                    try {
                        runnable.run();
                    } catch (Throwable exception) {
                        dispose();
                        MainDispatcher.reportError(exception);
                        throw exception;
                    }
                }
                return;
        }
    }

    public ScheduledRunnable(Runnable timedRunnable, Scheduler.Worker task) {
        this.kind = 1;
        this.handler = null;
        this.runnable = timedRunnable;
        this.task = task;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
