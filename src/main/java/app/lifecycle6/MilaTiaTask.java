/*
 * Runs one deferred screen-loading or UI-trace step for an activity lifecycle event, with the
 * branch chosen by type. Types 0 and 1 register a ScreenLoadingWrapper under the activity name in
 * the tracker's cache and pass the time metric to updateMetric. Other types collect device and
 * screen state into a MilaTiaInitParams and hand it to the trace store. Each branch first checks
 * an eligibility predicate on the tracker. It then runs its work inside a try that turns any
 * Throwable into a failure result, and reports that failure through DiagnosticsJson with the
 * tracker's logger instead of rethrowing it.
 */
package app.lifecycle6;

import android.app.Activity;
import android.os.PowerManager;

import androidx.emoji2.text.w_2;

import apm.log.ApmLogger;
import app.common.ui.DiagnosticsJson;
import coroutines.CoroutineUtils;
import app.dispatch2.TraceTaskHandler;
import filters.ExceptionFilter;
import base.Results;
import kotlin.Unit;
import app.lifecycle.ActivityCallback;
import loading.UiLoadingMetricHandler;
import app.screen.ScreenLoadingWrapper;
import app.screen.ScreenMetricsTracker;
import app.ui.animation.AppUtils;
import app.milatia.NativeMilaTiaHandler;
import app.ixdador.MilaTiaInitParams;
import app.util.LruCache2;
import strings.StringUtils;
import app.util3.CommonUtils;

/**
 * Types 0 and 1 start screen loading; any other type, including the 2 set by the first
 * constructor, updates a UI trace. tracker and secondTracker are cast by type:
 * ActivityLifecycleDispatcher for 0 and 1, NativeMilaTiaHandler otherwise. A mismatch throws
 * ClassCastException before the try, so it is not reported.
 */
public final class MilaTiaTask implements Runnable {
    /**
     * Selects the branch in run; the resumed-event constructor fixes it at 2.
     */
    public final int type;
    public final Activity activity;
    /**
     * Used only in the error messages built by run.
     */
    public final String eventName;
    /**
     * Owner of the eligibility check and of the logger used for error reports.
     */
    public final ActivityCallback tracker;
    /**
     * Supplies the screen repository or trace store that the work writes to.
     */
    public final ActivityCallback secondTracker;
    public final Activity secondActivity;
    /**
     * Becomes the start time of a newly created ScreenLoadingWrapper, or the first field of
     * MilaTiaInitParams.
     */
    public final long startTime;
    public final w_2 timeMetric;


    /**
     * Builds a UI-trace task for the resumed event; the type is fixed at 2, so run always takes
     * the default branch.
     */
    public MilaTiaTask(Activity activity, NativeMilaTiaHandler traceHandler, NativeMilaTiaHandler secondTraceHandler, Activity secondActivity,
                       long startTime, w_2 timeMetric) {
        this.type = 2;
        this.activity = activity;
        this.eventName = "onActivityResumed";
        this.tracker = traceHandler;
        this.secondTracker = secondTraceHandler;
        this.secondActivity = secondActivity;
        this.startTime = startTime;
        this.timeMetric = timeMetric;
    }

    /**
     * Builds a task of the given type; the dispatcher arguments must suit the cast that run
     * applies for that type.
     */
    public MilaTiaTask(String eventName, ActivityLifecycleDispatcher tracker, Activity activity, ActivityLifecycleDispatcher activityTracker,
                       Activity secondActivity, long startTime, w_2 timeMetric, int type) {
        this.type = type;
        this.eventName = eventName;
        this.tracker = tracker;
        this.activity = activity;
        this.secondTracker = activityTracker;
        this.secondActivity = secondActivity;
        this.startTime = startTime;
        this.timeMetric = timeMetric;
    }

    /**
     * Reads all fields into locals up front. The activity field is the one the eligibility check
     * tests, while secondActivity supplies the screen name, device state and title.
     */
    @Override
    public final void run() {
        String errorMessage;
        Object result;
        ApmLogger logger;
        // Starts as 1 and is cleared below unless the configuration reports landscape; it then
        // decides the orientation label.
        int landscape = 1;
        int type = this.type;
        long startTimeMs = this.startTime;
        w_2 endTimeMetric = this.timeMetric;
        ActivityCallback milaTiaHandlerSecondary = this.secondTracker;
        Activity activitySecondary = this.activity;
        ActivityCallback milaTiaHandler = this.tracker;
        String eventName = this.eventName;
        Activity activity = this.secondActivity;
        switch (type) {
            case 0:
                // Built before the try, so the report can use it even when the work fails.
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", eventName);
                ActivityLifecycleDispatcher activityLifecycleDispatcher = (ActivityLifecycleDispatcher) milaTiaHandler;
                logger = activityLifecycleDispatcher.logger;
                try {
                    // When the check fails, nothing is recorded, but result is still Unit, so no
                    // error is reported.
                    if (ActivityLifecycleDispatcher.shouldHandle(activityLifecycleDispatcher, activitySecondary)) {
                        ScreenMetricsTracker metricsTracker = ((ActivityLifecycleDispatcher) milaTiaHandlerSecondary).nativeScreenLoadingRepo;
                        String screenName = AppUtils.getActivityName(activity);
                        metricsTracker.getClass();
                        LruCache2 mem = metricsTracker.screens;

                        // Get-or-create: an existing wrapper for this screen is kept with its
                        // earlier start time, and a new one is made from the clock's handler only
                        // when none is cached. Example: a second type 0 event for the same screen
                        // keeps the first wrapper and only updates metric index 1.
                        ScreenLoadingWrapper existing = (ScreenLoadingWrapper) mem.get(screenName);
                        if (existing == null) {
                            UiLoadingMetricHandler holder = (UiLoadingMetricHandler) metricsTracker.clock.get();
                            ScreenLoadingWrapper wrapper = new ScreenLoadingWrapper(holder, startTimeMs);
                            mem.put(screenName, wrapper);
                        }
                        // Looks the activity name up again rather than reusing screenName; index 1
                        // is the slot that this type writes.
                        metricsTracker.updateMetric(AppUtils.getActivityName(activity), endTimeMetric, 1);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    // Wraps the throwable as a failure result so that the check below can extract
                    // it.
                    result = CoroutineUtils.failure(t);
                }
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    DiagnosticsJson.reportError(logger, errorMessage, error);
                }
                return;
            case 1:
                errorMessage = StringUtils.concat("error while handling native screen loading callback: ", eventName);
                ActivityLifecycleDispatcher activityLifecycleDispatcher2 = (ActivityLifecycleDispatcher) milaTiaHandler;
                logger = activityLifecycleDispatcher2.logger;
                try {
                    if (ActivityLifecycleDispatcher.shouldHandle(activityLifecycleDispatcher2, activitySecondary)) {
                        ScreenMetricsTracker metricsTracker = ((ActivityLifecycleDispatcher) milaTiaHandlerSecondary).nativeScreenLoadingRepo;
                        String screenName = AppUtils.getActivityName(activity);

                        UiLoadingMetricHandler holder = (UiLoadingMetricHandler) metricsTracker.clock.get();
                        ScreenLoadingWrapper wrapper = new ScreenLoadingWrapper(holder, startTimeMs);

                        // Unconditional put, unlike type 0: any cached wrapper for this screen is
                        // replaced, so its start time restarts at startTimeMs.
                        metricsTracker.screens.put(screenName, wrapper);
                        // This type writes index 0, where type 0 writes index 1.
                        metricsTracker.updateMetric(AppUtils.getActivityName(activity), endTimeMetric, 0);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = CoroutineUtils.failure(t);
                }
                Throwable startError = Results.exceptionOrNull(result);
                if (startError != null) {
                    DiagnosticsJson.reportError(logger, errorMessage, startError);
                }
                return;
            default:
                // The name in this message comes from the activity field, the one the eligibility
                // check tests, not from the secondActivity used for the trace data.
                errorMessage = "error while handling ui trace for " + AppUtils.getActivityName(activitySecondary) + " at " + eventName;
                NativeMilaTiaHandler nativeMilaTiaHandler = (NativeMilaTiaHandler) milaTiaHandler;
                logger = nativeMilaTiaHandler.logger;
                try {
                    if (NativeMilaTiaHandler.isTraceable(nativeMilaTiaHandler, activitySecondary)) {
                        TraceTaskHandler traceHandler = ((NativeMilaTiaHandler) milaTiaHandlerSecondary).traceStore;
                        // The trace id is derived from the second handler and from secondActivity.
                        String traceId = NativeMilaTiaHandler.buildTraceId((NativeMilaTiaHandler) milaTiaHandlerSecondary, activity);
                        ((NativeMilaTiaHandler) milaTiaHandlerSecondary).getClass();
                        long startUptimeUs = endTimeMetric.c();
                        long endUptimeUs = endTimeMetric.a();
                        ((NativeMilaTiaHandler) milaTiaHandlerSecondary).sessionManager.getClass();
                        int battery = ExceptionFilter.getBatteryLevel(activity);
                        PowerManager powerManager = (PowerManager) activity.getSystemService("power");
                        // When the power service is unavailable, the flag is false instead of a
                        // null dereference.
                        Boolean powerSaveMode = powerManager != null && powerManager.isPowerSaveMode();
                        String orientation;
                        // Configuration orientation 2 is Configuration.ORIENTATION_LANDSCAPE; any
                        // other value, including undefined, is reported as portrait.
                        if (activity.getResources().getConfiguration().orientation != 2) {
                            landscape = 0;
                        }
                        if (landscape != 0) {
                            orientation = "landscape";
                        } else {
                            orientation = "portrait";
                        }
                        String activityName = AppUtils.getActivityName(activity);
                        CharSequence title = activity.getTitle();
                        // A null title becomes an empty string, so the params never carry a null
                        // title.
                        String activityTitle = title == null ? null : title.toString();
                        if (activityTitle == null) {
                            activityTitle = "";
                        }

                        // Passes the task's start time, the two timing values read from the
                        // metric, the battery level, the power-save flag, the orientation, the
                        // name and the title to updateTrace under the derived id.
                        traceHandler.updateTrace(traceId, new MilaTiaInitParams(startTimeMs, startUptimeUs, endUptimeUs, battery, powerSaveMode, orientation, activityName, activityTitle));
                        // Logged only after updateTrace returns; if updateTrace throws, this log
                        // is skipped and the failure is reported below.
                        CommonUtils.logMilaTiaStart(((NativeMilaTiaHandler) milaTiaHandlerSecondary).logger, AppUtils.getActivityName(activity));
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = CoroutineUtils.failure(t);
                }

                Throwable traceError = Results.exceptionOrNull(result);
                if (traceError != null) {
                    DiagnosticsJson.reportError(logger, errorMessage, traceError);
                }
        }
    }

}
