// LifecycleCoroutineScopeImpl is AndroidX's own (module-internal) class of this package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands its block to WhenStateBlock with CREATED as the minimum state, switching to the main
 * dispatcher first.
 */
internal class LifecycleRegisterCoroutine(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        // Throws ClassCastException unless scope is a LifecycleCoroutineScopeImpl, whose lifecycle
        // is read here.
        val lifecycle = (scope as LifecycleCoroutineScopeImpl).lifecycle
        withContext(Dispatchers.Main.immediate) {
            // The withContext scope supplies the parent Job that WhenStateBlock requires.
            WhenStateBlock(lifecycle, Lifecycle.State.CREATED, block).run(this)
        }
    }
}
