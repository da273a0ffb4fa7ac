package app.milatia;

import android.app.Activity;

import androidx.emoji2.text.w_2;

import app.common.ui.DiagnosticsJson;
import app.dispatch2.TraceTaskHandler;
import app.milatia.cache.MilaTiaCacheModel;
import app.ui.animation.AppUtils;
import app.util3.CommonUtils;
import apm.log.ApmLogger;
import base.Results;
import coroutines.CoroutineUtils;
import locator.ConfigCallback;

/**
 * Ends the UI trace of one activity on the executor, at the time the metrics were taken: the trace's model goes to
 * the cache writer that the trace store's provider gives, and the end is logged. Every Throwable is caught and
 * reported with the activity name, as MilaTiaRunnable does.
 */
public final class MilaTiaMetricsRunnable implements Runnable {
    public final Activity activity;
    public final NativeMilaTiaHandler handler;
    public final NativeMilaTiaHandler store;
    public final Activity activityRef;
    public final w_2 metrics;

    public MilaTiaMetricsRunnable(Activity activity, NativeMilaTiaHandler handler, NativeMilaTiaHandler store, Activity activityRef, w_2 metrics) {
        this.activity = activity;
        this.handler = handler;
        this.store = store;
        this.activityRef = activityRef;
        this.metrics = metrics;
    }

    @Override
    public final void run() {
        String str = "error while handling ui trace for " + AppUtils.getActivityName(this.activity) + " at onActivityPostCreated";
        ApmLogger apmLogger = this.handler.logger;
        Object obj = kotlin.Unit.INSTANCE;
        try {
            if (NativeMilaTiaHandler.isTraceable(this.handler, this.activity)) {
                TraceTaskHandler traceStore = this.store.traceStore;
                String traceId = NativeMilaTiaHandler.buildTraceId(this.store, this.activityRef);
                MilaTiaCacheModel model = traceStore.endTrace(traceId,
                        CommonUtils.buildScreenInfo(this.activityRef, this.store.sessionManager, this.metrics.a()));
                if (model != null) {
                    MilaTiaCacheWriter writer = (MilaTiaCacheWriter) ((ConfigCallback) traceStore.source).createComponent();
                    if (writer != null) {
                        writer.saveCacheModel(model);
                    }
                    CommonUtils.logMilaTiaEnd(apmLogger, AppUtils.getActivityName(this.activityRef), model);
                }
            }
        } catch (Throwable th) {
            obj = CoroutineUtils.createFailure(th);
        }
        Throwable throwable = Results.exceptionOrNull(obj);
        if (throwable != null) {
            DiagnosticsJson.reportError(apmLogger, str, throwable);
        }
    }
}
