package app.common;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.config.FileIo;
import com.instabug.library.InternalActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's record of the app's current activity and fragment, set by the lifecycle trackers, with
 * the count of started activities and whether lifecycle steps are logged.
 */
public final class TraceConfig {

    public static final TraceConfig instance = new TraceConfig();

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;
    /** Activities started and not yet stopped; 0 or less means the app is in the background. */
    public int startedCount;
    public int mode;
    public final List<Object> trackedViews = new ArrayList<>();

    public static void setCurrentActivity(Activity activity) {
        instance.activityRef = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public Fragment getCurrentFragment() {
        return fragmentRef == null ? null : fragmentRef.get();
    }

    /** The current activity, or null when none is resumed. */
    public Context getContext() {
        return getCurrentActivity();
    }

    /** The current fragment when one is resumed, else the current activity. */
    public Object findCurrent() {
        Fragment fragment = getCurrentFragment();
        return fragment != null ? fragment : getCurrentActivity();
    }

    /** Lifecycle steps are logged while the SDK tracks user steps. */
    public static boolean isLoggingEnabled() {
        return FileIo.isFeatureAvailable("TRACK_USER_STEPS");
    }

    /** Lifecycle events go to the SDK's analytics while its events feature is on. */
    public static boolean isTracingEnabled() {
        return FileIo.isFeatureAvailable("SDK_EVENTS");
    }

    /** Fragments shown by the SDK's own activities. */
    public static boolean isInternalFragment(Fragment fragment) {
        return fragment.getActivity() instanceof InternalActivity;
    }
}
