package utils

import logging.Logger2

/** Logs an error message with no tag (the app's log has no level above warning). */
fun logError(logger: Logger2, message: String) = logger.logWarning(message, "")
