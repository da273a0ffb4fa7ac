/*
 * Works like BlockContinuation, but calls a two-argument block with the stored receiver first and
 * itself as the continuation. Any failed result is rethrown at each step, the second resume
 * returns its result, and a third call throws IllegalStateException.
 */
package intrinsics

import continuation.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import results.throwOnFailure

// Runs the block with its receiver on the first resume and passes the result through on the second.
@Suppress("UNCHECKED_CAST")
class ReceiverBlockContinuation(
    completion: Continuation<*>,
    context: CoroutineContext?,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationBase(completion as Continuation<Any?>, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                throwOnFailure(result)
                // The stored receiver goes in as the block's first argument on every first-step
                // call.
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
