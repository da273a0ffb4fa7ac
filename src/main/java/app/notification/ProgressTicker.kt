package app.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Advances the holder's step once per second for [steps] seconds, then resets the holder and notifies [listener]. */
class ProgressTicker(
    private val steps: Long,
    private val progressHolder: FileDownloaderFactory,
    private val listener: TickListener
) {
    suspend fun run(scope: CoroutineScope) {
        // Counts run from 0 until steps, so 3 steps store 0, 1, 2, and zero or negative steps
        // reset at once.
        repeat(steps.toInt()) { count ->
            delay(1000)
            progressHolder.currentStep = count
        }

        progressHolder.job = null
        listener.onFinished()
    }
}
