/*
 * Listens to activity lifecycle callbacks but acts only on pause. onActivityPaused queues a
 * DispatchTask on the executor and passes this instance to it, while every other callback here has
 * an empty body. The feature flag cache and the logger are kept as fields alongside the executor.
 */
package app.lifecycle6;

import android.app.Activity;
import android.os.Bundle;

import androidx.emoji2.text.w_2;

import apm.log.ApmLogger;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;
import app.kotlin.checks.Intrinsics;
import app.lifecycle.ActivityCallback;
import app.tasks.DispatchTask;
import app.tracing.TaskDispatcher;

import java.util.concurrent.Executor;

public final class ScreenLoadingReporter implements ActivityCallback {

    /**
     * Holds the feature flag cache given to the constructor.
     */
    public final ApmSettingsReader screenTracker;

    /**
     * Runs the queued pause work away from the calling thread.
     */
    public final Executor executor;

    public final ApmLogger logger;

    public ScreenLoadingReporter(FeatureFlagsCache featureFlags, TaskDispatcher traceHandler, Executor executor, ApmLogger logger) {
        this.screenTracker = featureFlags;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Empty, like every callback here apart from onActivityPaused, so no work is queued for it.
     */
    @Override
    public final void onDispatchComplete() {
    }

    @Override
    public final void onActivityPreCreated(long timestampMs, Activity activity, w_2 timeMetric) {
    }

    @Override
    public final void onActivityCreated(Activity activity, w_2 timeMetric) {
    }

    /**
     * The null check runs on the caller before queuing, so a null activity fails there rather than
     * on the executor; the activity itself is not passed to the task.
     */
    @Override
    public final void onActivityPaused(Activity activity, w_2 timeMetric) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DispatchTask dispatchTask = new DispatchTask("error while reporting ScreenLoading", this, "onActivityPaused", this, 2, 0);
        executor.execute(dispatchTask);
    }

    @Override
    public final void onActivityStarted(Activity activity, w_2 timeMetric) {
    }

    @Override
    public final void onActivityResumed(Activity activity, Bundle savedInstanceBundle, w_2 timeMetric, long nativePtr) {
    }

    @Override
    public final void onActivityFocusChanged(Activity activity, boolean hasFocus) {
    }

    @Override
    public final void onActivityPostCreated(Activity activity, w_2 timeMetric) {
    }

    @Override
    public final void onActivityStateSaved(Activity activity, Bundle savedInstanceState, w_2 timeMetric, long nativePtr) {
    }

    @Override
    public final void onActivityStopped(Activity activity, Bundle savedInstanceBundle, w_2 timeMetric) {
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity, w_2 timeMetric) {
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity, w_2 timeMetric) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onFlush() {
    }
}
