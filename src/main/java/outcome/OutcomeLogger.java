package outcome;

import logging.InstabugLog;

/** Logs the error a failed result holds; a successful result passes unchanged. */
public final class OutcomeLogger {
    private OutcomeLogger() {
    }

    /**
     * result is a Kotlin Result's boxed value; tag defaults to "IBG-Core" when null. defaults is
     * the mask of the arguments the caller left at their default.
     */
    public static Object logFailure(Object result, String message, String tag, int defaults) {
        if (result instanceof kotlin.Result.Failure) {
            InstabugLog.error(tag != null ? tag : "IBG-Core", message, ((kotlin.Result.Failure) result).exception);
        }
        return result;
    }
}
