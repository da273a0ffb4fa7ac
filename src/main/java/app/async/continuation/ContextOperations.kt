package app.async.continuation

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineContext's plus for the app's own contexts, handed to the stdlib's: the right side's elements replace the left's. */
object ContextOperations {
    @JvmStatic
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext =
        other.fold(context.fold(EmptyCoroutineContext as CoroutineContext) { acc, element -> acc + element }) { acc, element -> acc + element }
}
