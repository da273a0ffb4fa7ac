// Stands in for Kotlin's and the log's helpers under an obfuscated name: x logs an error with its stack trace, w a warning.
package xf;

import logging.Logger2;

public final class c_2 {
    public static void x(Logger2 log, Throwable error, int defaults) {
        log.logWarning(android.util.Log.getStackTraceString(error), null);
    }

    public static void w(Logger2 log, String message) {
        log.logWarning(message, null);
    }
}
