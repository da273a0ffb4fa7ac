/*
 * Routes APM messages to Android logcat under the IBG-APM tag and to the SDK's own log. Logcat
 * output goes through isLoggable, which compares the call's level (1 for errors, 2 for warnings, 3
 * for info, 4 for debug) with a ceiling taken from the SDK state's log level. logToSdk writes
 * whatever that level is. Combined methods such as logError, logDebug and log call the logcat path
 * first and then the SDK path.
 */
package apm.log;

import android.util.Log;

import app.instabug.InstabugState2;

import logging.InstabugLog;

import featureflags.ApmConfigurationProvider;
import featureflags.ApmSettingsReader;

public final class ApmLogger {
    public static final String LOG_TAG = "IBG-APM";
    public final ApmSettingsReader config;

    public ApmLogger(ApmConfigurationProvider config) {
        this.config = config;
    }

    /**
     * Skips the isLoggable check, so messages reach the SDK log even when logcat output is off.
     */
    public static void logToSdk(String message) {
        InstabugLog.log(LOG_TAG, message);
    }

    public final void logcatDebug(String message) {
        if (isLoggable(4)) {
            Log.d(LOG_TAG, message);
        }
    }

    /**
     * Both copies read like "Upload failed. java.io.IOException: timeout"; only the logcat copy
     * depends on the level.
     */
    public final void logException(String message, Throwable exception) {
        logcatError(message + ". " + exception.toString());
        logToSdk(message + ". " + exception.toString());
    }

    public final void logcatError(String message) {
        if (isLoggable(1)) {
            Log.e(LOG_TAG, message);
        }
    }

    public final void logDebug(String message) {
        logcatDebug(message);
        logToSdk(message);
    }

    public final void logError(String message) {
        logcatError(message);
        logToSdk(message);
    }

    /** An error with its cause, as logException logs it. */
    public final void logError(String message, Throwable exception) {
        logException(message, exception);
    }

    public final void logDebugAndInfo(String message) {
        logDebug(message);
    }

    public final void logErrorAndInfo(String message) {
        logError(message);
    }

    /** Level 2. */
    public final void logWarning(String message) {
        if (isLoggable(2)) {
            Log.w(LOG_TAG, message);
        }
        logToSdk(message);
    }

    /** Level 3, logcat only. */
    public static void logInfo(String message) {
        if (isLoggable(3)) {
            Log.i(LOG_TAG, message);
        }
    }

    /** Level 3, to logcat and the SDK's log. */
    public static void log(String message) {
        logInfo(message);
        logToSdk(message);
    }

    public static boolean isLoggable(int level) {
        InstabugState2 state = InstabugState2.getInstance();
        // Maps the SDK's debug level to the highest loggable level.
        int mapped = 0;
        int limit = state.logLevel;
        // A log level of 0 gives a ceiling of 0. A level of 2 gives 4, which allows debug, and 3
        // gives 5. Any other value, such as 1, gives 2, so only errors and warnings pass.
        if (limit != 0) {
            mapped = 2;
            if (limit != 2) {
                if (limit == 3) {
                    mapped = 5;
                }
            } else {
                mapped = 4;
            }
        }
        // The mapped != 0 test makes log level 0 refuse every call, even one with a level of zero
        // or below.
        return mapped != 0 && level <= mapped;
    }
}
