// PausingDispatcher, DispatchQueue and LifecycleController are AndroidX's own (module-internal) classes of this package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WhenStateBlock<T>(private val registry: Lifecycle, private val minState: Lifecycle.State, private val block: suspend CoroutineScope.() -> T) {
    suspend fun run(scope: CoroutineScope): T {
        // The controller is built around this parent Job, so calling from a context without one
        // fails here with IllegalStateException.
        val parentJob = scope.coroutineContext[Job] ?: error("when[State] methods should have a parent job")

        val dispatcher = PausingDispatcher()
        val controller = LifecycleController(
            registry,
            minState,
            dispatcher.dispatchQueue,
            parentJob
        )

        // the controller is finished whether the block completes or throws
        try {
            return withContext(dispatcher, block)
        } finally {
            controller.finish()
        }
    }
}
