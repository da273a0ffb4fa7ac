/*
 * A two-step continuation that runs a block once. The first invokeSuspend rethrows a failed
 * result, moves label to 1 and calls the block with itself as continuation. The second returns the
 * result passed in, and any later call throws.
 */
package intrinsics

import continuation.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import results.throwOnFailure

// Runs the block on the first resume and passes the result through on the second.
@Suppress("UNCHECKED_CAST")
class BlockContinuation(
    completion: Continuation<*>,
    context: CoroutineContext?,
    val block: Function1<Continuation<Any?>, Any?>
) : ContinuationBase(completion as Continuation<Any?>, context) {
    var label = 0

    /**
     * Label moves before the block runs, so a resume that comes back with the block's result lands
     * in the pass-through branch.
     */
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
