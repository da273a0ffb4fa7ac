package jobs

import java.util.concurrent.CancellationException

/** The cancellation a job gets when it is cancelled without a cause. */
class JobCancelledException(message: String, cause: Throwable?, @JvmField val job: Any?) : CancellationException(message) {
    init {
        if (cause != null) initCause(cause)
    }
}
