package app.scheduler;

import android.os.Handler;
import android.os.Message;

import app.subscription.Subscription;
import app.survey.AccessibilityCompat;
import app.tasks.TaskScheduler;
import app.tasks.TaskWorker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends TaskScheduler {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public TaskWorker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public Subscription schedule(Runnable run, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        // No token is set, unlike HandlerWorker, so only the returned subscription cancels this
        // message.
        if (async) {
            AccessibilityCompat.setMessageAsynchronous(message);
        }
        // toMillis(0) is always 0, so tasks post with no delay whatever the unit.
        handler.sendMessageDelayed(message, unit.toMillis(0));

        return scheduled;
    }
}
