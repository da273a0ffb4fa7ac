package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

internal class LifecycleRegisterCoroutine(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    // Hands on to AndroidX: the block runs on Main.immediate once the scope's lifecycle is at least
    // CREATED, and run returns when it is done.
    @Suppress("DEPRECATION")
    suspend fun run() {
        scope.launchWhenCreated(block).join()
    }
}
