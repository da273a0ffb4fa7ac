/*
 * Declares a resumable callback with a coroutine context and an untyped result.
 */
package app.async.continuation

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}
