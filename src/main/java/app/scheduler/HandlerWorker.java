/*
 * Scheduler worker that posts each task to a Handler as a Message carrying this worker as its
 * token. dispose() can then drop every pending task of this worker in one call. The volatile
 * disposed flag is checked before and after posting, so a task posted concurrently with dispose()
 * is still removed.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import app.survey.AccessibilityCompat;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {

    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public void dispose() {
        // The flag is set before removal, so a schedule() call that posts after the removal sees
        // it on its second check and removes its own message.
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // Once disposed, nothing is posted and an already-disposed placeholder is returned.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        if (async) {
            AccessibilityCompat.setMessageAsynchronous(message);
        }

        // The delay is converted to milliseconds, truncating any fraction.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            // Removes only this runnable, because dispose() may already have cleared the rest of
            // this worker's messages.
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
