package app.logging

import logging.Logger2

/** Logs a caught error on the app's log, at warning level with its stack trace. */
fun Logger2.logError(error: Throwable) {
    logWarning(android.util.Log.getStackTraceString(error), error.javaClass.simpleName)
}

/** Logs a caught exception on the log (defaults: the mask of the arguments left at their defaults). */
fun Logger2.logException(error: Throwable, defaults: Int) = ArgumentListsKt.logException(this, error, defaults)

/** The given items as a list. */
fun <T> argumentListOf(vararg items: T): List<T> = items.asList()
