package logging;

/** The SDK core's log lines (file operations and the like), under the core tag unless one is given. */
public final class CoreLogger {
    private CoreLogger() {
    }

    public static void debug(String message) {
        InstabugLog.logDebug("IBG-Core", message);
    }

    public static void verbose(String message) {
        InstabugLog.logVerbose("IBG-Core", message);
    }

    public static void warn(String message, String tag) {
        InstabugLog.logWarning(tag, message);
    }

    /** The text a failure is reported with: the message as given (the reporter adds the cause). */
    public static String failureMessage(String message) {
        return message;
    }
}
