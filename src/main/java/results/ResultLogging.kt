@file:JvmName("ResultLogging")

package results

import logging.InstabugLog

/** Logs the error of a failed result under the tag; the result passes on unchanged. */
fun <T> Result<T>.logFailure(message: String, tag: String = "IBG-Core"): Result<T> {
    exceptionOrNull()?.let { InstabugLog.error(tag, message, it) }
    return this
}
