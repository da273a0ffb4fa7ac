package com.ixnolor.android.core.application.util.view

import com.engineeringacademy.android.R

class PlayerStateHandler(private val view: PlayerRecorderView, private val viewModel: RecorderPlayerPresenter) : (Boolean) -> Unit {
    override fun invoke(recording: Boolean) {
        val waveformView = view.binding.waveformView
        val layoutParams = waveformView.layoutParams
        // The waveform takes its full height only while recording and is collapsed to 0 otherwise.
        layoutParams.height = if (recording) view.context.resources.getDimension(R.dimen.player_recorder_waveform_height).toInt() else 0
        waveformView.layoutParams = layoutParams

        // Notify the start/stop callbacks once per change of the recording state
        if (view.recordingState != recording) {
            if (recording) {
                // Each flag is cleared on the opposite transition, so every start or stop callback
                // fires at most once until the state flips back.
                view.playNotified = false
                view.recordStopNotified = false
                if (!view.recordStartNotified) {
                    view.onRecordStart?.invoke()
                    view.recordStartNotified = true
                }
            } else {
                view.recordStartNotified = false
                val file = viewModel.recorder.outputFile
                if (!view.recordStopNotified) {
                    view.onRecordStop?.invoke(file)
                    view.recordStopNotified = true
                }
            }
            // The label is scaled to 1 while recording and to 2 otherwise, over 300 ms.
            val scale = if (recording) 1f else 2f
            view.binding.label.animate().scaleX(scale).scaleY(scale).setDuration(300L).start()
        }
        // Stored after the comparison, so the next call is compared against this value.
        view.recordingState = recording
    }
}
