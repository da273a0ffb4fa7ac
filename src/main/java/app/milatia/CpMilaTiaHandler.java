/*
 * Listens to activity lifecycle and session events and moves the work they trigger onto the
 * injected executor. On a new session it queues a TaskRunnable with code 21. After an activity is
 * created it queues an m_2 task with code 12; every other lifecycle callback does nothing.
 * traceScreen gathers battery level, power-save mode and orientation from the configured context
 * and passes them to the trace store under the given screen name. onFlush and onDispatchComplete
 * add this handler to the session observers and remove it again; any error is caught and reported
 * through the logger rather than thrown.
 */
package app.milatia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.emoji2.text.m_2;
import androidx.emoji2.text.w_2;

import com.instabug.library.x_2;

import app.common.TraceConfig;
import app.common.ui.DiagnosticsJson;
import coroutines.CoroutineUtils;
import app.dispatch.TaskRunnable;
import app.dispatch2.TraceTaskHandler;
import filters.ExceptionFilter;
import app.kotlin.checks.Intrinsics;
import app.lifecycle.ActivityCallback;
import app.config.FileIo;
import base.Results;
import app.session.SessionStartListener;
import app.session.model.SessionModel;
import app.ui.sheet.SheetHelper;
import app.ixdador.MilaTiaInitParams;
import app.util3.CommonUtils;
import apm.log.ApmLogger;
import drawing.ServiceProvider;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CpMilaTiaHandler implements ActivityCallback, SessionStartListener {

    public final Executor executor;

    public final ApmLogger logger;

    /**
     * Set to an empty string in the constructor, so it starts out non-null.
     */
    public String screenName;

    public final ServiceProvider sessionManager;

    public final ApmSettingsReader settings;
    public final TraceConfig traceConfig;
    public final TraceTaskHandler traceStore;

    /**
     * The FeatureFlagsCache is stored under its ApmSettingsReader type; any caller that needs
     * flag-specific methods must cast it back.
     */
    public CpMilaTiaHandler(TraceConfig traceConfig, Executor executor, FeatureFlagsCache featureFlagsCache, TraceTaskHandler traceTaskHandler, ApmLogger apmLogger, ServiceProvider serviceProvider) {
        this.traceConfig = traceConfig;
        this.executor = executor;
        this.settings = featureFlagsCache;
        this.traceStore = traceTaskHandler;
        this.logger = apmLogger;
        this.sessionManager = serviceProvider;
        this.screenName = "";
    }

    @Override
    public final void onNewSessionStarted(SessionModel sessionModel, SessionModel prevSession) {
        TaskRunnable task = new TaskRunnable(21, this, sessionModel);
        Executor executor = this.executor;
        executor.execute(task);
    }

    /**
     * No-op; this handler reacts only to session start and post-create events.
     */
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
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity, w_2 lifecycleMetrics) {
    }

    /**
     * The first argument goes into two slots of the init params and timeStampMicros into a third.
     * With no context, the method logs a debug message and returns. A context of type x_2 is
     * skipped without any log.
     */
    public final void traceScreen(long j, long timeStampMicros, String screenName) throws InterruptedException, ExecutionException {
        Context context = this.traceConfig.getContext();
        ApmLogger apmLogger = this.logger;
        if (context == null) {
            apmLogger.logDebug("Can not trace the current screen because Activity is null");
        }
        if (context != null) {
            if (!(context instanceof x_2)) {
                this.sessionManager.getClass();
                // sessionManager is not used for this value; the battery level comes straight from
                // ExceptionFilter and the context.
                int batteryLevel = ExceptionFilter.getBatteryLevel(context);
                PowerManager powerManager = (PowerManager) context.getSystemService("power");
                // A missing power service counts as power-save mode being off, so the trace is
                // still recorded.
                boolean isPowerSaveModeEnabled = powerManager != null ? powerManager.isPowerSaveMode() : false;
                // Android reports landscape as orientation 2. Every other value, including
                // undefined (0), is recorded as "portrait".
                boolean z = context.getResources().getConfiguration().orientation == 2;
                // screenName fills both name slots. For example, traceScreen(500, 1000, "Home")
                // passes 1000, 500, 500 and then "Home" twice.
                MilaTiaInitParams milaTiaInitParams = new MilaTiaInitParams(timeStampMicros, j, j, batteryLevel, isPowerSaveModeEnabled, z ? "landscape" : "portrait", screenName, screenName);
                // The start is logged only after the trace store has taken the update, so the log
                // line means the update call returned.
                this.traceStore.updateTrace(screenName, milaTiaInitParams);
                CommonUtils.logMilaTiaStart(apmLogger, screenName);
            }
        }
    }

    @Override
    public final void onFlush() {
        // Registration runs inside a try. A throwable becomes a failure result instead of escaping
        // to whoever called onFlush.
        String message = "error while registering cp ui trace handler as SessionObserver";
        Object result;
        try {
            SheetHelper.register(this);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        // exceptionOrNull yields null for the Unit success value and the captured throwable for a
        // failure, so only real errors are reported.
        Throwable throwable = Results.exceptionOrNull(result);
        if (throwable != null) {
            DiagnosticsJson.reportError(this.logger, message, throwable);
        }
    }

    @Override
    public final void onDispatchComplete() {
        String message = "error while unregistering cp ui trace handler as SessionObserver";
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
    public final void onActivityPostCreated(Activity activity, w_2 metrics) {
        // Fails fast on a null activity, before any task is queued with it.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity and its metrics are captured into the task now and handled later on the
        // executor thread.
        m_2 task = new m_2(12, this, activity, metrics);
        Executor executor = this.executor;
        executor.execute(task);
    }

    @Override
    public final void onActivityResumed(Activity activity, Bundle bundle, w_2 lifecycleMetrics, long j) {
    }

    @Override
    public final void onActivityStateSaved(Activity activity, Bundle bundle, w_2 lifecycleMetrics, long j) {
    }

    @Override
    public final void onActivityPreCreated(long j, Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityCreated(Activity activity, w_2 lifecycleMetrics) {
    }

    @Override
    public final void onActivityFocusChanged(Activity activity, boolean z) {
    }
}
