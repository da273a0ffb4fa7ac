package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity the SDK last tracked and its index; pausing the SDK forgets both (-1: no activity is
 * tracked).
 */
public final class ActivityTracker {
    public static WeakReference<Activity> lastActivity;
    public static int lastIndex = -1;

    private ActivityTracker() {
    }
}
