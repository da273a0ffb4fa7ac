/*
 * Fans each forwarded lifecycle call out to a set of registered callbacks, so one receiver can
 * feed many listeners. The set holds its callbacks weakly and is synchronized. Each forwarding
 * method locks it for the whole loop, so a call to addCallback from another thread waits until the
 * dispatch ends. onFlush, onDispatchComplete and onActivityPostStarted are not passed on.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.emoji2.text.w_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import app.kotlin.checks.Intrinsics;

public final class ActivityCallbackDispatcher implements ActivityCallback {

    /**
     * Because the keys are weak, a callback stays registered only while something else holds it
     * strongly, and it drops out silently after collection. Iteration order is unspecified.
     */
    public final Set callbacks;

    public ActivityCallbackDispatcher() {
        // Backed by a WeakHashMap so that the set itself does not keep callbacks alive.
        Set set = Collections.newSetFromMap(new WeakHashMap());
        // The wrapper synchronizes single calls only; a loop must hold the set's monitor itself,
        // which every forwarding method below does.
        set = Collections.synchronizedSet(set);
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(\n       \u2026(WeakHashMap())\n        )");
        callbacks = set;
    }

    /**
     * Adding the same callback twice keeps one entry, so it is notified once per event.
     */
    public void addCallback(ActivityCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callbacks.add(callback);
    }

    @Override
    public void onActivityPreCreated(long timestamp, Activity context, w_2 value) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Set set = this.callbacks;

        // Locked for the whole loop because the synchronized wrapper does not guard iteration.
        // Callbacks run while the lock is held, so one that blocks stalls other dispatches and
        // registrations. An exception from one callback ends the loop, and the callbacks after it
        // miss the event.
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityPreCreated(timestamp, context, value);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;

        // Same locked loop; the provider value is passed through unchecked and may be null.
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityCreated(activity, value);
            }
        }
    }

    @Override
    public void onActivityPostCreated(Activity activity, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityPostCreated(activity, value);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;

        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityStarted(activity, value);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity, Bundle state, w_2 value, long timestamp) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;

        // The state bundle and timestamp are forwarded as given; only the activity is checked.
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityResumed(activity, state, value, timestamp);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityPaused(activity, value);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity, Bundle arg1, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        // Only the activity is checked; the bundle may be null when passed on.
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityStopped(activity, arg1, value);
            }
        }
    }

    @Override
    public void onActivityStateSaved(Activity activity, Bundle arg1, w_2 value, long timestamp) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        // Same locked fan-out; the bundle and timestamp pass through unchanged.
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityStateSaved(activity, arg1, value, timestamp);
            }
        }
    }

    @Override
    public void onActivityPreDestroyed(Activity activity, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityPreDestroyed(activity, value);
            }
        }
    }

    @Override
    public void onActivityPostDestroyed(Activity activity, w_2 value) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityPostDestroyed(activity, value);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle arg1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Bundle bundle = arg1;
        // Unlike the other methods, this one also checks the bundle, under the name outState.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        Set set = this.callbacks;
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivitySaveInstanceState(activity, arg1);
            }
        }
    }

    /**
     * Not forwarded: registered callbacks never receive onFlush through this dispatcher.
     */
    @Override
    public void onFlush() {
    }

    /**
     * Likewise not forwarded, so registered callbacks never see dispatch completion from here.
     */
    @Override
    public void onDispatchComplete() {
    }

    @Override
    public void onActivityFocusChanged(Activity activity, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Set set = this.callbacks;
        // Focus changes use the same locked loop as the lifecycle calls.
        synchronized (set) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                ActivityCallback callback = (ActivityCallback) object;
                callback.onActivityFocusChanged(activity, hasFocus);
            }
        }
    }
}
