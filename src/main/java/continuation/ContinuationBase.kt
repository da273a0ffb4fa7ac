package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspending block's state machine (what the stdlib's ContinuationImpl does, under the name the app's copies
 * extend): each resume runs [invokeSuspend] with the result as the compiled code holds it (the value, or a
 * failure), and unless that suspends, its outcome resumes [completion].
 */
abstract class ContinuationBase(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext?,
) : Continuation<Any?> {
    override val context: CoroutineContext get() = ownContext ?: completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Failures.of(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A state machine that runs in its completion's context (the stdlib's RestrictedContinuationImpl). */
abstract class RestrictedContinuationBase(completion: Continuation<Any?>?) : ContinuationBase(completion, null)
