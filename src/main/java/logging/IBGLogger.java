package logging;

import android.util.Log;

/** The SDK's log with the message first: the tag defaults to the core's, the int is the device log's priority. */
public final class IBGLogger {

    private IBGLogger() {
    }

    public static void log(String message, String tag, int priority) {
        Log.println(priority, tag == null ? "IBG-Core" : tag, String.valueOf(message));
    }

    public static void log(String message, String tag) {
        InstabugLog.debug(tag, message);
    }

    public static void verbose(String message, String tag) {
        InstabugLog.verbose(tag, message);
    }

    public static void verbose(String message) {
        InstabugLog.verbose("IBG-Core", message);
    }

    public static void warn(String message, String tag) {
        InstabugLog.warn(tag, message);
    }

    /** The text a failure is reported with: the message as given (the reporter adds the cause). */
    public static String failureMessage(String message) {
        return message;
    }

    public static void debug(String message) {
        InstabugLog.debug("IBG-Core", message);
    }

    public static void info(String message) {
        InstabugLog.info("IBG-Core", message);
    }

    public static void info(String message, String tag) {
        InstabugLog.info(tag, message);
    }

    public static void error(String message, String tag, Throwable cause) {
        InstabugLog.error(tag, message, cause);
    }

    public static void logInfo(String message, String tag) {
        info(message, tag);
    }

    public static void logDebug(String message, String tag) {
        InstabugLog.debug(tag, message);
    }

    public static void logDetail(String message, String tag) {
        verbose(message, tag);
    }
}
