/*
 * Receives activity lifecycle callbacks and turns most of them into tasks on the injected
 * executor, so each callback only checks its activity argument and queues work. Each queued
 * ScreenLoadingTask or MilaTiaTask gets a label string, the dispatcher twice, the activity twice,
 * the elapsed-time tracker and an integer code, and MilaTiaTask also gets the start time. The
 * static shouldHandle helper reads the configuration provider. The screen-loading repository and
 * logger are held as public fields that this class's own methods never read, and several callbacks
 * do nothing.
 */
package app.lifecycle6;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.emoji2.text.w_2;

import app.kotlin.checks.Intrinsics;

import com.instabug.library.x_2;

import config.MainThreadHandlerProvider;

import app.util4.TaskRunnable;

import featureflags.ApmSettingsReader;

import featureflags.FeatureFlagsCache;

import app.lifecycle.ActivityCallback;

import apm.log.ApmLogger;

import app.screen.ScreenMetricsTracker;

import java.util.concurrent.Executor;

public final class ActivityLifecycleDispatcher implements ActivityCallback {
    /**
     * Runs every piece of queued lifecycle work, so each callback returns as soon as it has
     * submitted its task.
     */
    public final Executor executor;
    /**
     * Supplies the main-thread Handler, which is used only in onActivityPreCreated on devices
     * below API 29.
     */
    public final MainThreadHandlerProvider mainThreadHandlerProvider;
    public final ApmSettingsReader configurationProvider;
    public final ScreenMetricsTracker nativeScreenLoadingRepo;
    public final ApmLogger logger;

    public ActivityLifecycleDispatcher(Executor executor, MainThreadHandlerProvider mainThreadHandlerProvider, ApmSettingsReader configurationProvider, ScreenMetricsTracker nativeScreenLoadingRepo, ApmLogger logger) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(mainThreadHandlerProvider, "mainThreadHandlerProvider");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        Intrinsics.checkNotNullParameter(nativeScreenLoadingRepo, "nativeScreenLoadingRepo");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.executor = executor;
        this.mainThreadHandlerProvider = mainThreadHandlerProvider;
        this.configurationProvider = configurationProvider;
        this.nativeScreenLoadingRepo = nativeScreenLoadingRepo;
        this.logger = logger;
    }

    // True unless the activity is an x_2 or the configuration disables tracking.
    public static final boolean shouldHandle(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        // The cast requires configurationProvider to be a FeatureFlagsCache at runtime, or a
        // ClassCastException is thrown. The instanceof test runs first, so an x_2 activity returns
        // false without the configuration being read.
        return !(activity instanceof x_2) && ((FeatureFlagsCache) dispatcher.configurationProvider).isUiLoadingFullyEnabled();
    }

    @Override
    public final void onActivityCreated(Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each ScreenLoadingTask callback sends its own label and integer code. This one sends 2
        // and the others send 1, 3, 4, 5, 6 and 7, so no two callbacks share a code.
        this.executor.execute(new ScreenLoadingTask("onActivityPostResumed", this, activity, this, activity, elapsedTimeTracker, 2));
    }

    /**
     * Left empty, so destruction queues no task. The same holds for the save-state, started,
     * focus-change, dispatch-complete and flush callbacks.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.executor.execute(new ScreenLoadingTask("onActivityPreResumed", this, activity, this, activity, elapsedTimeTracker, 4));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity, w_2 elapsedTimeTracker) {
    }

    @Override
    public final void onActivityStopped(Activity activity, Bundle outState, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.executor.execute(new ScreenLoadingTask("onActivityPostCreated", this, activity, this, activity, elapsedTimeTracker, 1));
    }

    @Override
    public final void onActivityFocusChanged(Activity activity, boolean z) {
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.executor.execute(new ScreenLoadingTask("onActivityStarted", this, activity, this, activity, elapsedTimeTracker, 7));
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.executor.execute(new ScreenLoadingTask("onActivityPreStarted", this, activity, this, activity, elapsedTimeTracker, 5));
    }

    @Override
    public final void onActivityPreCreated(long startTime, Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Below API 29, postAtFrontOfQueue places the TaskRunnable ahead of any messages already
        // waiting on the main thread, and it is posted before the executor task is queued. From
        // API 29 on, only the executor task is submitted.
        if (Build.VERSION.SDK_INT < 29) {
            ((Handler) this.mainThreadHandlerProvider.get()).postAtFrontOfQueue(new app.dispatch.TaskRunnable(20, this, activity));
        }
        this.executor.execute(new ScreenLoadingTask("onActivityResumed", this, activity, this, activity, elapsedTimeTracker, 6));
    }

    @Override
    public final void onActivityResumed(Activity activity, Bundle bundle, w_2 elapsedTimeTracker, long startTime) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike the screen-loading tasks, MilaTiaTask also receives startTime.
        this.executor.execute(new MilaTiaTask("onActivityPreCreated", this, activity, this, activity, startTime, elapsedTimeTracker, 1));
    }

    @Override
    public final void onActivityPostCreated(Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike the other callbacks, this hands the executor a TaskRunnable that gets no label,
        // tracker or code.
        this.executor.execute(new TaskRunnable(this, activity, this, activity));
    }

    @Override
    public final void onActivityPostStarted(Activity activity, w_2 elapsedTimeTracker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.executor.execute(new ScreenLoadingTask("onActivityPostStarted", this, activity, this, activity, elapsedTimeTracker, 3));
    }

    @Override
    public final void onActivityStateSaved(Activity activity, Bundle bundle, w_2 elapsedTimeTracker, long startTime) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Builds the same kind of MilaTiaTask as onActivityResumed but with code 0 instead of 1.
        // The bundle argument is not passed on in either callback.
        this.executor.execute(new MilaTiaTask("onActivityCreated", this, activity, this, activity, startTime, elapsedTimeTracker, 0));
    }

    @Override
    public final void onDispatchComplete() {
    }

    @Override
    public final void onFlush() {
    }
}
