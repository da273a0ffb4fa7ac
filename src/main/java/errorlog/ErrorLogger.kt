/*
 * Passes an error's message, tag and optional throwable to InstabugLog.error, tag first.
 */
package errorlog

import logging.InstabugLog

object ErrorLogger {
    @JvmStatic
    fun logError(message: String, tag: String, error: Throwable?) = InstabugLog.error(tag, message, error)
}
