/*
 * Runs on the handler's executor to load the UI trace of one activity from the trace store. It
 * does so only if the activity passes NativeMilaTiaHandler.isTraceable. The trace id comes from
 * activityRef, while the traceability check and the error text use activity. Settings and the
 * logger come from handler, and the trace store from store.
 */
package app.milatia;

import android.app.Activity;

import app.common.ui.DiagnosticsJson;
import coroutines.CoroutineUtils;
import app.dispatch2.TraceTaskHandler;
import app.kotlin.checks.Intrinsics;
import base.Results;
import app.ui.animation.AppUtils;
import app.milatia.records.MilaTiaRecord;
import apm.log.ApmLogger;

public final class MilaTiaRunnable implements Runnable {
    // 0: load the trace only if none is cached yet, otherwise: always load it
    public final int kind;
    public final Activity activity;
    /**
     * NativeMilaTiaHandler passes the same activity for both fields, so in the shown callers the
     * trace id and the traceability check refer to one instance.
     */
    public final Activity activityRef;
    public final NativeMilaTiaHandler handler;
    public final NativeMilaTiaHandler store;
    /**
     * Only goes into the error message, naming the callback that queued this task.
     */
    public final String source;
    public final long timestamp;

    public MilaTiaRunnable(Activity activity, String str, NativeMilaTiaHandler nativeMilaTiaHandler, NativeMilaTiaHandler nativeMilaTiaHandler2, Activity activity2, long j, int i) {
        this.kind = i;
        this.activity = activity;
        this.source = str;
        this.handler = nativeMilaTiaHandler;
        this.store = nativeMilaTiaHandler2;
        this.activityRef = activity2;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        String traceId;
        // Built before the work starts so a failure can name the activity and its source even if
        // the failure happens early.
        String str = "error while handling ui trace for " + AppUtils.getActivityName(this.activity) + " at " + this.source;
        int i = this.kind;
        Object obj = kotlin.Unit.INSTANCE;
        NativeMilaTiaHandler nativeMilaTiaHandler = this.store;
        ApmLogger apmLogger = this.handler.logger;
        switch (i) {
            case 0:
                try {
                    if (NativeMilaTiaHandler.isTraceable(this.handler, this.activity)) {
                        TraceTaskHandler traceTaskHandler = nativeMilaTiaHandler.traceStore;
                        traceId = NativeMilaTiaHandler.buildTraceId(nativeMilaTiaHandler, this.activityRef);
                        traceTaskHandler.getClass();
                        Intrinsics.checkNotNullParameter(traceId, "runtimeTraceId");
                        // A trace already in the in-memory map for this id means the activity was
                        // seen before, so kind 0 leaves it untouched rather than reloading it.
                        MilaTiaRecord cacheState = (MilaTiaRecord) traceTaskHandler.getUiTracesMap().get(traceId);
                        if (cacheState == null) {
                            // The timestamp from the lifecycle callback is passed along with the
                            // id to the store load.
                            traceTaskHandler.loadTraceFromStore(this.timestamp, traceId);
                        }
                    }
                } catch (Throwable th) {
                    obj = CoroutineUtils.createFailure(th);
                }
                // Any throwable from the checks, the id building or the load ends here and is
                // reported, never rethrown into the executor.
                Throwable throwable = Results.exceptionOrNull(obj);
                if (throwable != null) {
                    DiagnosticsJson.reportError(apmLogger, str, throwable);
                    return;
                }
                return;
            default:
                try {
                    if (NativeMilaTiaHandler.isTraceable(this.handler, this.activity)) {
                        traceId = NativeMilaTiaHandler.buildTraceId(nativeMilaTiaHandler, this.activityRef);
                        // Unlike kind 0, this path loads without checking the map first, so an
                        // existing entry for the id may be loaded again.
                        nativeMilaTiaHandler.traceStore.loadTraceFromStore(this.timestamp, traceId);
                    }
                } catch (Throwable th2) {
                    obj = CoroutineUtils.createFailure(th2);
                }
                Throwable throwable2 = Results.exceptionOrNull(obj);
                if (throwable2 != null) {
                    DiagnosticsJson.reportError(apmLogger, str, throwable2);
                    return;
                }
                return;
        }
    }
}
