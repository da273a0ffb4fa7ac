package tasks;

import com.instabug.library.ui.onboarding.WelcomeMessage;

import app.velnetra.ThrowingTask;
import crash.metadata.NonFatalInfo;
import crashes2.DispatchRunnable;
import filters.ExceptionFilter;

/**
 * A deferred SDK API call, picked by kind: 23 reports a non-fatal (its message, or else its throwable's) and records it, 24 sets
 * the welcome message's state (the call DispatchRunnable's kind 8 makes).
 */
public final class InstabugTask implements ThrowingTask {
    public final int kind;
    public final Object target;

    public InstabugTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                NonFatalInfo info = (NonFatalInfo) target;
                String message = info.errorMessage != null ? info.errorMessage : String.valueOf(info.throwable.getMessage());
                ExceptionFilter.report(message, 0, info.throwable);
                // kept in the non-fatals store (DiagnosticsTask kind 2): known by its type and the frame it was thrown at
                app.data.TransferState nonFatal = new app.data.TransferState();
                nonFatal.title = info.throwable.getClass().getName();
                StackTraceElement[] frames = info.throwable.getStackTrace();
                if (frames.length > 0) {
                    nonFatal.path = frames[0].getClassName();
                    nonFatal.etag = frames[0].getFileName();
                    nonFatal.checksum = frames[0].getMethodName();
                    nonFatal.priority = frames[0].getLineNumber();
                }
                nonFatal.note = message;
                nonFatal.tag = android.util.Log.getStackTraceString(info.throwable);
                nonFatal.attempts = info.level.getSeverity();
                try {
                    new app.diagnostics.DiagnosticsTask(2, nonFatal).call();
                } catch (Exception e) {
                    ExceptionFilter.report("Failed to record the non-fatal", 0, e);
                }
                return;
            }
            case 24: {
                new DispatchRunnable(8, (WelcomeMessage.State) target).run();
                return;
            }
        }
    }
}
