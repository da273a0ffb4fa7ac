package tasks;

import com.instabug.library.ui.onboarding.WelcomeMessage;

import app.velnetra.ThrowingTask;
import crash.metadata.NonFatalInfo;
import crashes2.DispatchRunnable;
import filters.ExceptionFilter;

/**
 * A deferred SDK API call, picked by kind: 23 reports a non-fatal (its message, or else its throwable's), 24 sets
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
                return;
            }
            case 24: {
                new DispatchRunnable(8, (WelcomeMessage.State) target).run();
                return;
            }
        }
    }
}
