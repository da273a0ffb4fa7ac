/*
 * Declares a receiver for activity lifecycle stages split into pre, main and post steps, plus
 * state saving, focus changes, flush and dispatch completion. Every method except
 * onActivityPostStarted is abstract, so implementers must supply all the others.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.emoji2.text.w_2;

public interface ActivityCallback {

    /**
     * Only the pre-created step takes its timestamp first; resumed and state-saved take a long as
     * their last argument.
     */
    void onActivityPreCreated(long timestamp, Activity activity, w_2 provider);

    void onActivityCreated(Activity activity, w_2 provider);

    void onActivityPostCreated(Activity activity, w_2 provider);

    void onActivityStarted(Activity activity, w_2 provider);

    void onActivityResumed(Activity activity, Bundle args, w_2 provider, long start);

    void onActivityPaused(Activity activity, w_2 provider);

    void onActivityStopped(Activity activity, Bundle args, w_2 provider);

    void onActivitySaveInstanceState(Activity activity, Bundle args);

    void onActivityStateSaved(Activity activity, Bundle args, w_2 provider, long start);

    void onActivityPreDestroyed(Activity activity, w_2 provider);
    /** After onActivityStarted; the dispatcher does not forward it, so it is a no-op unless an implementer calls it. */
    default void onActivityPostStarted(Activity activity, w_2 provider) {
    }

    void onActivityPostDestroyed(Activity activity, w_2 provider);

    void onActivityDestroyed(Activity activity);

    void onFlush();

    void onDispatchComplete();

    void onActivityFocusChanged(Activity activity, boolean hasFocus);
}
