/*
 * Writes one screen-loading time metric for an activity into the native screen loading repository,
 * with the target chosen by type. Type 0 fills slot 9 of a cached screen's metric array, but only
 * while that slot still holds a ZeroTimeCapture placeholder. Types 1 to 6, and any other value,
 * call updateMetric with a fixed index. Every branch gates the write on shouldHandle using tracker
 * and activity, takes the repository from secondTracker and the screen name from secondActivity,
 * and reports any Throwable from its work through DiagnosticsJson with tracker's logger instead of
 * rethrowing it.
 */
package app.lifecycle6;

import android.app.Activity;

import androidx.emoji2.text.w_2;

import apm.log.ApmLogger;
import coroutines.CoroutineUtils;
import app.common.ui.DiagnosticsJson;
import base.Results;
import kotlin.Unit;
import app.kotlin.checks.Intrinsics;
import loading.UiLoadingMetricHandler;
import app.metrics.ZeroTimeCapture;
import app.screen.ScreenLoadingWrapper;
import app.screen.ScreenMetricsTracker;
import app.ui.animation.AppUtils;
import app.util.LruCache2;
import strings.StringUtils;

public final class ScreenLoadingTask implements Runnable {
    /**
     * Maps to a metric index: 1 to 2, 2 to 8, 3 to 5, 4 to 6, 5 to 3, 6 to 7, and any value
     * outside 0 to 6 to 4; 0 takes the placeholder path instead.
     */
    public final int type;
    /**
     * Appended to the error text, so a report names the callback it came from.
     */
    public final String message;
    /**
     * Provides the eligibility check and the logger for errors; run reads its logger outside the
     * try, so it must be non-null.
     */
    public final ActivityLifecycleDispatcher tracker;
    public final Activity activity;
    /**
     * Provides the repository that receives the metric.
     */
    public final ActivityLifecycleDispatcher secondTracker;
    public final Activity secondActivity;
    /**
     * The metric to write; the type 0 branch checks it for null inside the try.
     */
    public final w_2 timeMetric;

    /**
     * Only stores its arguments; all the work happens in run on whichever thread executes this
     * task.
     */
    public ScreenLoadingTask(String message, ActivityLifecycleDispatcher tracker, Activity activity, ActivityLifecycleDispatcher secondTracker, Activity secondActivity, w_2 timeMetric, int type) {
        this.type = type;
        this.message = message;
        this.tracker = tracker;
        this.activity = activity;
        this.secondTracker = secondTracker;
        this.secondActivity = secondActivity;
        this.timeMetric = timeMetric;
    }

    /**
     * Copies the fields to locals and then runs exactly one branch; every branch returns, so
     * nothing follows the switch.
     */
    @Override
    public final void run() {
        int type = this.type;
        w_2 timeMetric = this.timeMetric;
        ActivityLifecycleDispatcher activityTracker = this.secondTracker;
        Activity secondActivity = this.secondActivity;
        ActivityLifecycleDispatcher tracker = this.tracker;
        Activity activity = this.activity;
        String message = this.message;
        String errorMessage;
        Object result;
        switch (type) {
            case 0:
                // Built before the try, so a failure in the work can still be reported with it.
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        // When the check fails, nothing is written and no error is reported.
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            ScreenMetricsTracker metricsTracker = activityTracker.nativeScreenLoadingRepo;
                            String screenName = AppUtils.getActivityName(secondActivity);
                            metricsTracker.getClass();
                            // Runs inside the try, so any exception from this check is caught
                            // below and reported rather than escaping run.
                            Intrinsics.checkNotNullParameter(timeMetric, "timeMetric");
                            LruCache2 mem = metricsTracker.screens;
                            // If no wrapper is cached for the screen, or the wrapper has no
                            // handler, there is nothing to fill and the branch ends with success.
                            ScreenLoadingWrapper screenLoading = (ScreenLoadingWrapper) mem.get(screenName);
                            UiLoadingMetricHandler pendingHolder = null;
                            UiLoadingMetricHandler holder;
                            if (screenLoading != null) {
                                holder = screenLoading.handler;
                            } else {
                                holder = null;
                            }
                            if (holder != null) {
                                // only a placeholder at index 9 gets replaced by the reported metric
                                if (holder.metrics[9] instanceof ZeroTimeCapture) {
                                    pendingHolder = holder;
                                }
                                // Example: if metrics[9] is a ZeroTimeCapture, it is replaced by
                                // timeMetric. A later call finds a real metric there and leaves
                                // it, so the first reported value wins.
                                if (pendingHolder != null) {
                                    w_2[] metrics = pendingHolder.metrics;
                                    if (9 < metrics.length ? metrics[9] instanceof ZeroTimeCapture : false) {
                                        metrics[9] = timeMetric;
                                    }
                                }
                            }
                        }
                        // Success marker; the failure path stores a wrapped throwable in result
                        // instead.
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    // Non-null only when the work threw; the error is logged and not rethrown.
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            case 1:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            // Example: type 1 writes index 2 for the screen named by
                            // secondActivity; unlike type 0, there is no cached-wrapper lookup
                            // here.
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 2);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            case 2:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            // Type 2 writes index 8. The index order does not follow the type
                            // order, so check the mapping on the type field before adding a case.
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 8);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            case 3:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            // Type 3 writes index 5.
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 5);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            case 4:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            // Type 4 writes index 6.
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 6);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            case 5:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            // Type 5 writes index 3.
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 3);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            case 6:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            // Type 6 writes index 7.
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 7);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
            // Any type outside 0 to 6, negative ones included, lands here and writes index 4.
            default:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", message);
                {
                    ApmLogger logger;
                    logger = tracker.logger;
                    try {
                        if (ActivityLifecycleDispatcher.shouldHandle(tracker, activity)) {
                            activityTracker.nativeScreenLoadingRepo.updateMetric(AppUtils.getActivityName(secondActivity), timeMetric, 4);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = CoroutineUtils.failure(t);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        DiagnosticsJson.reportError(logger, errorMessage, error);
                    }
                    return;
                }
        }
    }
}
