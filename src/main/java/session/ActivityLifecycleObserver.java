/*
 * Listens to activity lifecycle and memory callbacks for the whole application and turns them into
 * two kinds of work: rating bookkeeping through the RatingManager taken from ServiceRegistry, and
 * foreground and background events posted through VideoRecordController. The static flag
 * shouldSendAppForegroundEvent links the callbacks. onActivityResumed posts a ResumeEvent only
 * while the flag is true and then clears it. onActivityStopped, onActivityDestroyed and
 * onTrimMemory post a hidden VisibilityEvent and set the flag back to true, so one ResumeEvent
 * goes out per return to the foreground, not one per resumed activity.
 */
package session;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.kotlin.checks.Intrinsics;
import di.providers.AppContainer;
import model.ResumeEvent;
import model.VisibilityEvent;
import rating.DestroyedRecord;
import rating.RatingManager;
import rating.RatingTask;
import rating.ResumedRecord;
import kotlin.jvm.internal.Reflection;
import services.ServiceRegistry;
import app.common.CachedTimeSource;
import app.util3.CommonUtils;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ActivityLifecycleObserver INSTANCE = new ActivityLifecycleObserver();

    /**
     * Starts true so the first resume after launch posts a ResumeEvent.
     */
    public static boolean shouldSendAppForegroundEvent = true;

    @Override 
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RatingManager ratingManager = (RatingManager) ServiceRegistry.ratingManagerLazy.getValue();
        // getClass() throws NullPointerException if the registry returned null, before any work is
        // queued.
        ratingManager.getClass();
        com.instabug.bug.view.reporting.i_2 runnable = new com.instabug.bug.view.reporting.i_2(23, ratingManager, activity);
        // Runs on the manager's own executor, so this callback returns without waiting for the
        // work.
        ratingManager.executor.execute(runnable);
    }

    @Override 
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RatingManager ratingManager = (RatingManager) ServiceRegistry.ratingManagerLazy.getValue();
        // Screens are matched by the simple name of the activity's Kotlin class, without its
        // package.
        String activityName = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName();
        ratingManager.getClass();
        // Both stamps are in microseconds: monotonic nanoTime divided by 1000, and wall-clock
        // milliseconds multiplied by 1000, so 1,500 ms becomes 1,500,000.
        long customNanoTime = System.nanoTime() / 1000;
        long customElapsedRealtime = System.currentTimeMillis() * 1_000;
        // Only screens that RatingManager accepts produce a record; other screens go straight to
        // the visibility check.
        if (RatingManager.isEligibleScreen(activityName)) {
            DestroyedRecord destroyedRecord = new DestroyedRecord(ratingManager, customNanoTime, customElapsedRealtime);
            com.instabug.library.util.threading.d_2.s("RATING_DIALOG_EXECUTOR", new RatingTask(ratingManager, destroyedRecord, 0));
        }

        AppContainer appActivityCallback = AppContainer.INSTANCE;
        // The hidden event is sent only when this counter is zero and a context exists for which
        // CommonUtils reports the app in the foreground; a null context counts as false.
        if (CachedTimeSource.instance.cache.counter == 0) {
            Context context = com.instabug.library.h_2.c();
            if (context != null ? CommonUtils.isAppInForeground(context) : false) {
                VideoRecordController videoRecordController = VideoRecordController.INSTANCE;
                VideoRecordController.post(new VisibilityEvent(false), false);
                // Re-arms the flag so the next onActivityResumed posts a ResumeEvent.
                ActivityLifecycleObserver.shouldSendAppForegroundEvent = true;
            }
        }
    }

    @Override 
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override 
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Checked first, so the foreground event goes out before any rating work for the same
        // resume.
        if (ActivityLifecycleObserver.shouldSendAppForegroundEvent) {
            VideoRecordController videoRecordController = VideoRecordController.INSTANCE;
            VideoRecordController.post(new ResumeEvent(), false);
            ActivityLifecycleObserver.shouldSendAppForegroundEvent = false;
        }

        RatingManager ratingManager = (RatingManager) ServiceRegistry.ratingManagerLazy.getValue();
        String activityName = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName();
        ratingManager.getClass();
        // Only a monotonic microsecond stamp is taken here, while the destroy path also records
        // wall-clock time.
        long customNanoTime2 = System.nanoTime() / 1000;
        if (RatingManager.isEligibleScreen(activityName)) {
            ResumedRecord resumedRecord = new ResumedRecord(0, customNanoTime2, ratingManager);
            com.instabug.library.util.threading.d_2.s("RATING_DIALOG_EXECUTOR", new RatingTask(ratingManager, resumedRecord, 0));
        }
    }

    @Override 
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override 
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override 
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        AppContainer appActivityCallback = AppContainer.INSTANCE;
        // Same check and event as in onActivityDestroyed, and the flag is not consulted, so a stop
        // and a later destroy can each post the event when the conditions hold.
        if (CachedTimeSource.instance.cache.counter == 0) {
            Context context = com.instabug.library.h_2.c();
            if (context != null ? CommonUtils.isAppInForeground(context) : false) {
                VideoRecordController videoRecordController = VideoRecordController.INSTANCE;
                VideoRecordController.post(new VisibilityEvent(false), false);
                ActivityLifecycleObserver.shouldSendAppForegroundEvent = true;
            }
        }
    }

    @Override 
    public final void onLowMemory() {
    }

    @Override 
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    @Override 
    public final void onTrimMemory(int level) {
        // Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, reported when the app's UI is no
        // longer visible. Other levels are ignored, and this path re-arms the flag without the
        // counter or foreground checks.
        if (level == 20) {
            VideoRecordController videoRecordController = VideoRecordController.INSTANCE;
            VideoRecordController.post(new VisibilityEvent(false), false);
            ActivityLifecycleObserver.shouldSendAppForegroundEvent = true;
        }
    }

}
