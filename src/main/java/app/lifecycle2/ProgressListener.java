package app.lifecycle2;

import java.util.concurrent.Executor;

import disposables.Disposable;

/**
 * The terminations detection that waits for the app's first start: subscribed to the activity lifecycle events
 * (app.dispatch2.DispatchWrapper's last kind is its onActivityEvent), on the first STARTED it submits its
 * detection (app.listeners.ListenerTask built with it) and drops the subscription.
 */
public class ProgressListener {
    /** The lifecycle events' subscription; null once the app has started. */
    public Disposable subscription;
    private final Executor executor;
    private final Runnable detection;

    public ProgressListener(Executor executor, Runnable detection) {
        this.executor = executor;
        this.detection = detection;
    }

    /** Runs the task on the detection's executor. */
    public final void submit(Runnable task) {
        executor.execute(task);
    }

    /** The detection itself (what ListenerTask runs for it). */
    public final void detect() {
        detection.run();
    }
}
