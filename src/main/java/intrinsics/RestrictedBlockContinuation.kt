/*
 * Has the same two steps as BlockContinuation, but is built on RestrictedContinuationBase, so it
 * takes only the completion and no CoroutineContext. The first resume runs the block, the second
 * returns its result, and any later call throws.
 */
package intrinsics

import continuation.RestrictedContinuationBase
import kotlin.coroutines.Continuation
import results.throwOnFailure

// Runs the block on the first resume and passes the result through on the second.
@Suppress("UNCHECKED_CAST")
class RestrictedBlockContinuation(
    val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<*>
) : RestrictedContinuationBase(completion as Continuation<Any?>) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                throwOnFailure(result)
                block.invoke(this)
            }
            1 -> {
                label = 2
                throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
