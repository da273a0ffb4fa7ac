/*
 * Tracks the app's activities as screens in a registry keyed by activity hash code. On creation it
 * adds an ActivityScreen that wraps a ScreenRecord and, for a FragmentActivity, registers that
 * screen's fragment reporter on the support fragment manager. Resume activates the matching screen
 * and pause deactivates it. Destroy detaches the child screens, unregisters the reporter and
 * removes the entry. InternalActivity instances are skipped by the create, resume, pause and
 * destroy callbacks, so they never enter the registry.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dispatch3.ScreenDispatcher;

import com.instabug.library.InternalActivity;

import java.util.List;

import app.kotlin.checks.Intrinsics;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Declared as the QueryAction interface, but the constructor always stores a ScreenRegistry
     * here. Every add, lookup and removal goes through it by activity hash code.
     */
    public final QueryAction screens;

    public ActivityLifecycleObserver(ScreenRegistry screensRoot) {
        Intrinsics.o(screensRoot, "screensRoot");
        this.screens = screensRoot;
    }

    public void onActivityCreated( Activity activity, Bundle savedInstanceState) {
        Intrinsics.o(activity, "activity");
        if (activity instanceof InternalActivity) {
            return;
        }
        // The activity's hashCode becomes the screen id. Resume, pause and destroy find the entry
        // again by calling hashCode on the same activity, so the two values must agree.
        int hashCode = activity.hashCode();
        String simpleName = activity.getClass().getSimpleName();
        String str = activity.getClass().getName();
        ScreenRecord screenRecord = new ScreenRecord(simpleName, hashCode, str);
        FragmentManager fragmentManager = null ;
        // Only FragmentActivity activities get a fragment manager; others are tracked without a fragment
        // reporter.
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        ActivityScreen activityScreen = new ActivityScreen(screenRecord, fragmentManager);
        this.screens.addScreen(activityScreen);
        // The manager is read back through the screen's weak reference. The reporter exists only
        // when a manager was passed in, so activities that are not FragmentActivity skip both
        // checks.
        FragmentManager _fm = activityScreen.getFragment();
        if (_fm != null) {
            FragmentReporter fragmentReporter = activityScreen.lifecycleObserver;
            if (fragmentReporter != null) {
                // Passing false means the reporter gets callbacks only for fragments in this
                // manager, not for fragments nested in child managers.
                _fm.registerFragmentLifecycleCallbacks(fragmentReporter, false);
            }
        }

    }

    public void onActivityStarted( Activity activity) {
        Intrinsics.o(activity, "activity");
    }

    public void onActivityResumed( Activity activity) {
        Intrinsics.o(activity, "activity");
        if (activity instanceof InternalActivity) {
            return;
        }
        // If no screen was recorded under this hash code, nothing happens.
        Screen screenSnapshot = this.screens.getScreen(activity.hashCode());
        if (screenSnapshot != null) {
            screenSnapshot.activate();
        }
    }

    public void onActivityPaused( Activity activity) {
        Intrinsics.o(activity, "activity");
        if (activity instanceof InternalActivity) {
            return;
        }

        Screen screenSnapshot = this.screens.getScreen(activity.hashCode());
        if (screenSnapshot != null) {
            screenSnapshot.deactivate();
        }
    }

    public void onActivityStopped( Activity activity) {
        Intrinsics.o(activity, "activity");
    }

    public void onActivitySaveInstanceState( Activity activity, Bundle outState) {
        Intrinsics.o(activity, "activity");
        Intrinsics.o(outState, "outState");
    }

    public void onActivityDestroyed( Activity activity) {
        Intrinsics.o(activity, "activity");
        if (activity instanceof InternalActivity) {
            return;
        }
        Screen screen = this.screens.getScreen(activity.hashCode());
        // Only a ScreenNode exposes children and a fragment manager. Any other screen goes
        // straight to removal below.
        if (screen != null && screen instanceof ScreenNode) {
            ScreenNode screenSnapshot2 =(ScreenNode) screen;

            if (screenSnapshot2 != null) {
                // Each child that is itself a ScreenNode is detached through ScreenDispatcher
                // before the activity's own entry is dropped.
                for (Screen next : (List<Screen>) screenSnapshot2.getScreens()) {
                    ScreenNode screen2 = null ;
                    if (next instanceof ScreenNode) {
                        screen2 =  (ScreenNode) next;
                    }
                    if (screen2 != null) {
                        ScreenDispatcher.detach(screen2);
                    }
                }
                FragmentManager fragment = screenSnapshot2.getFragment();
                if (fragment != null) {
                    FragmentReporter fragmentReporter = screenSnapshot2.lifecycleObserver;
                    if (fragmentReporter != null) {
                        // Unregistering stops the manager from calling back into the reporter of a
                        // screen that is about to be removed.
                        fragment.unregisterFragmentLifecycleCallbacks(fragmentReporter);
                    }
                }
            }
        }
        // Removal runs whether or not a screen was found, so a destroyed activity never leaves an
        // entry behind.
        this.screens.removeScreen(activity.hashCode());
    }


}
