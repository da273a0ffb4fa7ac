@file:JvmName("ResultLogging")

package results

import logging.InstabugLog

/** Logs the error of a failed result under the tag; the result passes on unchanged. */
fun <T> Result<T>.logFailure(message: String, tag: String = "IBG-Core"): Result<T> {
    exceptionOrNull()?.let { InstabugLog.error(tag, message, it) }
    return this
}

/** Logs the error of a failed result, with its stack trace or only its message. */
fun <T> Result<T>.logIfFailure(message: String, withStackTrace: Boolean = true): Result<T> {
    exceptionOrNull()?.let {
        if (withStackTrace) InstabugLog.error("IBG-Core", message, it) else InstabugLog.error("IBG-Core", "$message: ${it.message}")
    }
    return this
}

/** The value of the result, or the fallback when it failed (the failure is logged). */
fun <T> Result<T>.getOrLogError(fallback: T, message: String, withStackTrace: Boolean = true): T =
    logIfFailure(message, withStackTrace).getOrDefault(fallback)

fun logDebug(message: String) = InstabugLog.debug("IBG-Core", message)
