package apilogs

import logging.InstabugLog

/** Warnings about how the app calls the SDK's public API. */
object ApiLogger {
    @JvmStatic
    fun logWarning(message: String) = InstabugLog.logWarning("IBG-Core", message)
}
