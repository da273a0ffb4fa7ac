package results

import coroutines.CoroutineUtils

/** Rethrows the exception of a failed Result value; other values pass. */
fun throwOnFailure(result: Any?) = CoroutineUtils.throwOnFailure(result)
