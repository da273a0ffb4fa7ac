package app.player2

import com.ixnolor.android.core.application.util.view.PlayerRecorderView
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RecorderStateCoroutine(
    private val view: PlayerRecorderView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine block (the recorder button launches it); completion is the unused continuation slot. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val slf = view

        // A prepared view that has run for under 500 ms waits 200 ms before the mode is read.
        if (slf.isPrepared) {
            if (slf.elapsedMillis < 500L)
                delay(200)
        }

        // With no view model or no mode yet, nothing happens.
        val vm = slf.viewModel ?: return
        val mode = vm.modeSubject.E() as PlayerRecorderView.Mode? ?: return

        when (mode) {
            PlayerRecorderView.Mode.RECORDER -> {
                val recorderIsRecording = vm.recordingSubject.E() as Boolean? ?: false

                // While recording, this finishes it and switches to PLAYER only when a file comes
                // back.
                if (recorderIsRecording) {
                    val file = vm.finishRecording()
                    if (file != null) {
                        vm.setSource(FileTrack(file))
                        vm.setMode(PlayerRecorderView.Mode.PLAYER)
                    }
                } else {
                    val file = vm.mediaHolder.sourceFile
                    val duration = vm.mediaHolder.seekStepMs
                    val maxDurationMillis = TimeUnit.HOURS.toMillis(2)
                    vm.recorderService.start(file, duration)
                    // Only the first state emission is rendered, with false as the fallback (ActionConsumer 16: once
                    // recording, the recorder's file is the view model's source); the
                    // subscription joins compositeDisposable so it is disposed with the others.
                    val parallelSub = vm.recorderService.stateObservable
                        .first(false)
                        .subscribe {
                            app.domain.users.ActionConsumer(16, vm).accept(it)
                        }
                    vm.disposables.a(parallelSub)
                }
            }
            PlayerRecorderView.Mode.PLAYER -> {
                // Toggles playback; a null player leaves it untouched.
                val isPlaying = vm.mediaHolder.player?.isPlaying ?: false
                if (isPlaying)
                    vm.mediaHolder.player?.pause()
                else
                    vm.mediaHolder.player?.play()
            }
            else -> Unit
        }
    }
}
