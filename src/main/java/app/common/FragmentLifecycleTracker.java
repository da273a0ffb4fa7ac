/*
 * Turns fragment lifecycle callbacks from an activity's fragment manager, child managers included,
 * into user steps and FragmentLifeCycleEvent values sent to the shared MainSingletons dispatcher.
 * Each callback takes one path: a null fragment, or one TraceConfig.isInternalFragment accepts, is
 * ignored; otherwise a user step naming the fragment's class and the current activity's class is
 * recorded when logging is on and a current activity exists, and the matching event is dispatched
 * whether or not logging is on. Resume and pause also keep TraceConfig's current fragment
 * reference, and resume updates the current activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.DrawableUtils;
import app.core2.MainSingletons;
import cache.FileCache;
import com.instabug.library.tracking.FragmentLifeCycleEvent;

import java.lang.ref.WeakReference;

public final class FragmentLifecycleTracker extends DrawableUtils {
    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        TraceConfig config = TraceConfig.instance;
        // A null fragment causes no user step and no dispatch.
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                Activity currentActivity = config.getCurrentActivity();
                // The user step needs both a current activity and logging, but the ATTACHED event
                // below is dispatched either way.
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_ATTACHED");
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.ATTACHED);
            }
        }
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        TraceConfig config = TraceConfig.instance;
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                // Detaching leaves the current fragment reference as it is; only pause clears it.
                Activity currentActivity = config.getCurrentActivity();
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_DETACHED");
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.DETACHED);
            }
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        TraceConfig config = TraceConfig.instance;
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                // The reference is cleared before logging, so a pause with no later resume leaves
                // no fragment tracked.
                config.fragmentRef = null;
                Activity currentActivity = config.getCurrentActivity();
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_PAUSED");
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.PAUSED);
            }
        }
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        TraceConfig config = TraceConfig.instance;
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                // Held through a WeakReference, so tracking does not keep the resumed fragment
                // from being garbage collected.
                config.fragmentRef = new WeakReference(fragment);
                Activity currentActivity = config.getCurrentActivity();
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_RESUMED");
                }
                // The fragment's host activity becomes current even if another activity was
                // resumed last; a fragment with no activity leaves the current activity unchanged.
                if (fragment.getActivity() != null) {
                    TraceConfig.setCurrentActivity(fragment.getActivity());
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.RESUMED);
                // Creates the shared file cache lazily, as onActivityResumed does for activities.
                if (FileCache.instance == null) {
                    FileCache.instance = new FileCache();
                }
                FileCache.instance.getClass();
            }
        }
    }

    @Override
    public final void onFragmentStarted(FragmentManager fm, Fragment fragment) {
        TraceConfig config = TraceConfig.instance;
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                Activity currentActivity = config.getCurrentActivity();
                // The step is built from class names alone, so repeated starts of one fragment
                // class pass identical arguments.
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_STARTED");
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.STARTED);
            }
        }
    }

    @Override
    public final void onFragmentStopped(FragmentManager fm, Fragment fragment) {
        TraceConfig config = TraceConfig.instance;
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                Activity currentActivity = config.getCurrentActivity();
                // Stopping, unlike pausing, leaves the current fragment reference unchanged.
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_STOPPED");
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.STOPPED);
            }
        }
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, android.os.Bundle savedInstanceState) {
        TraceConfig config = TraceConfig.instance;
        if (fragment == null) {
            config.getClass();
        } else {
            config.getClass();
            if (!TraceConfig.isInternalFragment(fragment)) {
                Activity currentActivity = config.getCurrentActivity();
                if (currentActivity != null && TraceConfig.isLoggingEnabled()) {
                    String fragmentClassName = fragment.getClass().getName();
                    String activityClassName = currentActivity.getClass().getName();
                    DispatchingHandler.getSharedInstance().runUserSteps(fragmentClassName, activityClassName, "FRAGMENT_VIEW_CREATED");
                }
                MainSingletons.getShared().dispatch(FragmentLifeCycleEvent.VIEW_CREATED);
            }
        }
    }
}
