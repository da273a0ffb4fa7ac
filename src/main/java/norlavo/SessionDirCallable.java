/*
 * Resolves a session-replay location on the storage executor and turns failures into a logged
 * null. Mode 0 returns the replay root directory. Any other mode returns SessionFiles for the
 * current span, or null when no span id is set or the root cannot be resolved. onFeaturesFetched
 * submits it with mode 1 to see whether a span is already active.
 */
package norlavo;

import kotlin.Result;
import base.Results;
import strings.StringUtils;
import coroutines.CoroutineUtils;

import java.io.File;
import java.util.concurrent.Callable;

public final class SessionDirCallable implements Callable {
    /**
     * 0 selects the root directory; every other value selects the current-span files.
     */
    public final int mode;
    /**
     * Logged with the IBG-SR tag whenever resolution throws.
     */
    public final String failureMessage;
    public final SessionStorage storage;

    public SessionDirCallable(String failureMessage, SessionStorage sessionStorage, int mode) {
        this.mode = mode;
        this.failureMessage = failureMessage;
        this.storage = sessionStorage;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Object none = null;
        String failureMessage = this.failureMessage;
        SessionStorage storage = this.storage;
        switch (mode) {
            case 0: {
                // session replay directory, or null on failure
                Object result;
                try {
                    result = storage.getSessionDirectory();
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }
                Throwable exception = Results.exceptionOrNull(result);
                if (exception != null) {
                    StringUtils.logError(failureMessage, exception, 0, exception, "IBG-SR", exception);
                }
                // Failures are replaced by null, so callers cannot tell an exception from an
                // unresolved directory; only the log records it.
                return !(result instanceof Result.Failure) ? result : none;
            }
            default: {
                // files of the current span, or null on failure
                Object result;
                try {
                    String currentSpanId = storage.currentSpanId;
                    // A missing span id or an unresolved root yields null without logging.
                    if (currentSpanId != null) {
                        File sessionDirectory = storage.getSessionDirectory();
                        if (sessionDirectory != null) {
                            result = new SessionFiles(sessionDirectory, currentSpanId);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }
                Throwable exception = Results.exceptionOrNull(result);
                if (exception != null) {
                    StringUtils.logError(failureMessage, exception, 0, exception, "IBG-SR", exception);
                }
                return !(result instanceof Result.Failure) ? result : none;
            }
        }
    }
}
