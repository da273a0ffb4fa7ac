/*
 * Exposes the coroutine Job context key to Java callers as a static field.
 */
package jobkeys

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object JobKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
