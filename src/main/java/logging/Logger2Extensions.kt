package logging

import app.logging.ArgumentListsKt

/** Logs a caught exception with its stack trace. */
fun Logger2.logException(error: Throwable) = ArgumentListsKt.logException(this, error, 0)
