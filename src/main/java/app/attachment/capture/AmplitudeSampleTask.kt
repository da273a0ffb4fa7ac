package app.attachment.capture

import com.ixnolor.android.core.application.util.impl.RecorderBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AmplitudeSampleTask(private val recorder: RecorderBinder) {

    /** Runs the sampling in the scope, until the returned job is cancelled. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }

    /** Polls the recorder's max amplitude every poll interval, keeping the last 200 readings and the elapsed time. */
    suspend fun run() {
        // This loops until the coroutine is cancelled, and delay is where cancellation takes
        // effect.
        while (true) {
            delay(recorder.pollIntervalMs)
            val controller = recorder
            val mediaRecorder = controller.recorder
            val amplitude = mediaRecorder.getMaxAmplitude()
            controller.amplitudes.add(amplitude)
            val samples = controller.amplitudes
            // Dropping the oldest reading keeps at most 200 entries.
            if (samples.size > 200) {
                samples.removeAt(0)
            }
            // The elapsed time is measured from startTime.
            controller.durationMs = System.currentTimeMillis() - controller.startTime
        }
    }
}
