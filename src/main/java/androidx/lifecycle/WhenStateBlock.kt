package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class WhenStateBlock<T>(private val registry: Lifecycle, private val minState: Lifecycle.State, private val block: suspend CoroutineScope.() -> T) {
    // Hands on to AndroidX's whenStateAtLeast: the block runs on a dispatcher that pauses while the
    // lifecycle is below minState, and it needs a parent Job in the caller's context.
    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    suspend fun run(scope: CoroutineScope): T = registry.whenStateAtLeast(minState, block)
}
