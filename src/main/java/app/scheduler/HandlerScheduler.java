/*
 * RxJava scheduler that runs work on the thread of the Android Handler it wraps. Workers are
 * HandlerWorker instances that share the same handler and async flag. Direct tasks are wrapped in
 * a ScheduledRunnable and posted as a delayed Message.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import app.survey.AccessibilityCompat;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        if (async) {
            AccessibilityCompat.setMessageAsynchronous(message);
        }
        // The delay is truncated to whole milliseconds, so 500 microseconds becomes 0 and the task
        // runs on a later turn of the handler's loop.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Disposing the returned object removes the pending callback from the handler.
        return scheduled;
    }
}
