package app.logging

import logging.Logger2

/** Logs a caught error on the app's log, at warning level with its stack trace. */
fun Logger2.logError(error: Throwable) {
    logWarning(android.util.Log.getStackTraceString(error), error.javaClass.simpleName)
}
