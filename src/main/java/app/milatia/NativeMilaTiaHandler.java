/*
 * Responds to activity lifecycle and session events for native UI traces. It queues each piece of
 * work on the injected executor, so none of it runs on the thread that reports the event.
 * Pre-create queues a MilaTiaTask and post-create a MilaTiaMetricsRunnable. State-saved queues a
 * MilaTiaRunnable that loads the trace only if it is not cached (kind 0); resumed queues one that
 * always loads it (kind 1). These tasks call back into isTraceable and buildTraceId, so both the
 * gate and the trace id are shared across callbacks. onFlush and onDispatchComplete register and
 * unregister this handler as a session observer, reporting errors instead of throwing.
 */
package app.milatia;

import android.app.Activity;
import android.os.Bundle;

import androidx.emoji2.text.w_2;

import app.common.ui.DiagnosticsJson;
import coroutines.CoroutineUtils;
import app.dispatch.TaskRunnable;
import app.dispatch2.TraceTaskHandler;
import app.kotlin.checks.Intrinsics;
import app.lifecycle.ActivityCallback;
import app.lifecycle6.MilaTiaTask;
import app.config.FileIo;
import base.Results;
import app.session.SessionStartListener;
import app.session.model.SessionModel;
import app.ui.animation.AppUtils;
import app.ui.sheet.SheetHelper;
import apm.log.ApmLogger;
import drawing.ServiceProvider;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;
import com.instabug.library.x_2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class NativeMilaTiaHandler implements ActivityCallback, SessionStartListener {

    public final Executor executor;

    public final ApmLogger logger;

    public final ServiceProvider sessionManager;

    public final ApmSettingsReader settings;
    public final TraceTaskHandler traceStore;

    public NativeMilaTiaHandler(Executor executor, TraceTaskHandler traceTaskHandler, FeatureFlagsCache featureFlagsCache, ApmLogger apmLogger, ServiceProvider serviceProvider) {
        this.executor = executor;
        this.traceStore = traceTaskHandler;
        this.settings = featureFlagsCache;
        this.logger = apmLogger;
        this.sessionManager = serviceProvider;
    }

    /**
     * Returns false for x_2 activities without reading the flag. For any other activity the result
     * is whatever isUiHangEnabled returns. The cast is valid because the constructor only accepts
     * a FeatureFlagsCache.
     */
    public static final boolean isTraceable(NativeMilaTiaHandler nativeMilaTiaHandler, Activity activity) {
        nativeMilaTiaHandler.getClass();
        return !(activity instanceof x_2) && ((FeatureFlagsCache) nativeMilaTiaHandler.settings).isUiHangEnabled();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityStarted(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityPostStarted(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityStopped(Activity activity, Bundle bundle, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onNewSessionStarted(SessionModel sessionModel, SessionModel prevSession) {
        // Code 22 separates this task from the code 21 used by CpMilaTiaHandler for the same
        // event.
        TaskRunnable task = new TaskRunnable(22, this, sessionModel);
        Executor executor = this.executor;
        executor.execute(task);
    }

    @Override
    public final void onFlush() {
        String message = "error while registering native ui trace handler as SessionObserver";
        Object result;
        try {
            // Failures here are caught and logged, so a registration error never stops the flush.
            SheetHelper.register(this);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        Throwable throwable = Results.exceptionOrNull(result);
        if (throwable != null) {
            DiagnosticsJson.reportError(this.logger, message, throwable);
        }
    }

    @Override
    public final void onDispatchComplete() {
        String message = "error while unregistering native ui trace handler as SessionObserver";
        Object result;
        try {
            ((Set) FileIo.getInstance().sessionObservers).remove(this);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        Throwable throwable = Results.exceptionOrNull(result);
        if (throwable != null) {
            DiagnosticsJson.reportError(this.logger, message, throwable);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity, Bundle bundle, w_2 metrics, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Kind 1 loads the trace unconditionally. Any failure is reported with the source text
        // "onActivityPreCreated".
        MilaTiaRunnable milaTiaRunnable = new MilaTiaRunnable(activity, "onActivityPreCreated", this, this, activity, j, 1);
        this.executor.execute(milaTiaRunnable);
    }

    @Override
    public final void onActivityPostCreated(Activity activity, w_2 metrics) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Handled by MilaTiaMetricsRunnable on the executor; this handler is passed in twice, as
        // in the other runnables.
        MilaTiaMetricsRunnable milaTiaMetricsRunnable = new MilaTiaMetricsRunnable(activity, this, this, activity, metrics);
        this.executor.execute(milaTiaMetricsRunnable);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityPreCreated(long j, Activity activity, w_2 metrics) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The pre-create timestamp j and the metrics go to the task together with the activity.
        MilaTiaTask milaTiaTask = new MilaTiaTask(activity, this, this, activity, j, metrics);
        this.executor.execute(milaTiaTask);
    }

    @Override
    public final void onActivityStateSaved(Activity activity, Bundle bundle, w_2 metrics, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Kind 0 skips loading when the trace id is already in the trace store's map. Failures are
        // reported with the source text "onActivityCreated".
        MilaTiaRunnable milaTiaRunnable = new MilaTiaRunnable(activity, "onActivityCreated", this, this, activity, j, 0);
        this.executor.execute(milaTiaRunnable);
    }

    @Override
    public final void onActivityCreated(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityFocusChanged(Activity activity, boolean z) {
    }

    /**
     * Joins the activity name and its identity hash with a dash. For example, if getActivityName
     * returns "MainActivity" and hashCode returns 1234, the id is "MainActivity-1234". The same
     * instance therefore gets the same id on every call, while a recreated activity gets a new
     * one.
     */
    public static final String buildTraceId(NativeMilaTiaHandler nativeMilaTiaHandler, Activity activity) {
        nativeMilaTiaHandler.getClass();
        return AppUtils.getActivityName(activity) + "-" + activity.hashCode();
    }
}
