package intrinsics

import continuation.RestrictedContinuationBase
import kotlin.coroutines.Continuation
import results.throwOnFailure

// Runs the block with its receiver on the first resume and passes the result through on the second.
@Suppress("UNCHECKED_CAST")
class RestrictedReceiverBlockContinuation(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?,
    completion: Continuation<*>
) : RestrictedContinuationBase(completion as Continuation<Any?>) {
    /**
     * Resume state: 0 runs the block with the receiver, 1 returns its result, 2 is final. A third
     * resume throws IllegalStateException.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is thrown before block or receiver are
                // touched.
                throwOnFailure(result)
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
