package callables;

import android.app.Activity;

import java.util.concurrent.Callable;

import capture.RectsProvider;

/** Work on an activity, run as a Callable (kind 2: the areas of its window that the rects provider hides). */
public final class ActivityTask implements Callable {
    public final int kind;
    public final Activity activity;
    public final Object target;

    public ActivityTask(int kind, Activity activity, Object target) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                return ((RectsProvider) target).getRects(activity);
            default:
                throw new IllegalStateException("ActivityTask kind " + kind + " is not written yet");
        }
    }
}
