/*
 * Runnable that checks a finished custom trace and, if it qualifies, saves it through the
 * manager's CacheManager. While holding the manager's lock it first checks the caller's stack
 * trace, the trace feature flag and the two h_2 conditions. It then requires a nonzero, increasing
 * time range and a non-empty name, trims and caps that name, and stores the start time, the
 * duration and an inactive flag.
 */
package diagnostics;

import app.callbacks.AppUtils;
import app.kotlin.checks.Intrinsics;
import com.instabug.library.h_2;
import app.common.TraceConfig;
import app.config.FileIo;
import kotlin.text.StringsKt;
import logging.InstabugLog;

public final class StartTraceTask implements Runnable {
    public final DiagnosticsManager manager;
    public final StackTraceElement[] stackTrace;
    public final long startTime;
    public final long endTime;
    public final String traceName;

    public StartTraceTask(DiagnosticsManager diagnosticsManager, StackTraceElement[] stackTraceElementArr, long startTime, long endTime, String str) {
        this.manager = diagnosticsManager;
        this.stackTrace = stackTraceElementArr;
        this.startTime = startTime;
        this.endTime = endTime;
        this.traceName = str;
    }

    @Override
    public final void run() {
        final DiagnosticsManager diagnosticsManager = this.manager;
        final StackTraceElement[] stackTraceElementArr = this.stackTrace;
        final long startTime = this.startTime;
        final long endTime = this.endTime;
        final String str = this.traceName;
        Intrinsics.checkNotNullParameter(diagnosticsManager, "this$0");
        synchronized (diagnosticsManager.lock) {
            boolean shouldTraceStart;
            // If FileIo.isInternalCaller rejects the captured stack trace, a warning is logged and
            // nothing is saved.
            boolean isInternalCaller = FileIo.isInternalCaller(stackTraceElementArr);
            if (!isInternalCaller) {
                InstabugLog.warn("IBG-Core", "Please refrain from using IBGDiagnostics.startTrace as it's a private api");
                shouldTraceStart = false;
            } else {
                // This log only informs; the next condition repeats the enabled check and alone
                // decides the outcome.
                if (!AppUtils.getTraceConfig().enabled) {
                    InstabugLog.debug("IBG-Core", "Can't start custom trace, feature is disabled");
                }
                if (AppUtils.getTraceConfig().enabled && h_2.f() && h_2.g()) {
                    shouldTraceStart = true;
                } else {
                    shouldTraceStart = false;
                }
            }
            String trimmedName = null;
            // Both times must be nonzero and the end must come after the start; for example, start
            // 1000 and end 1250 pass and store a duration of 250, while equal times or an end of 0
            // store nothing.
            if (shouldTraceStart && startTime != 0L && endTime != 0L && endTime > startTime) {
                String name;
                // A null or empty name counts as missing and skips the save.
                if (str != null && str.length() != 0) {
                    name = str;
                } else {
                    name = null;
                }
                if (name != null) {
                    // Trace names are trimmed and capped at 150 characters.
                    trimmedName = StringsKt.trim(name).toString();
                    // Trimming comes before the cap, so a name padded with spaces loses the spaces
                    // first and then everything past index 149.
                    if (trimmedName.length() > 150) {
                        trimmedName = trimmedName.substring(0, 150);
                        Intrinsics.checkNotNullExpressionValue(trimmedName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    }
                }
                if (trimmedName != null) {
                    // The trace is flagged inactive when TraceConfig's started count is zero or
                    // below.
                    boolean inactive = TraceConfig.instance.startedCount <= 0;
                    diagnosticsManager.cacheManager.saveTrace(
                            startTime, 
                            endTime - startTime, 
                            trimmedName, 
                            inactive
                    );
                }
            }
        }
    }
}
