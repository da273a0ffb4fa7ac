/*
 * Handles each recording-state value: the waveform gets its full height while recording and zero
 * height otherwise. The view's isPrepared flag holds the previous value, so the callbacks and the
 * label scale animation run only when the value changes. Starting clears the playing and paused
 * flags and fires the start listener once. Stopping passes the presenter's source file to the
 * completion listener.
 */
package com.ixnolor.android.core.application.util.view

import com.engineeringacademy.android.R

class PlayerStateHandler(private val view: PlayerRecorderView, private val viewModel: RecorderPlayerPresenter) : (Boolean) -> Unit {
    override fun invoke(recording: Boolean) {
        val waveformView = view.binding.indicator
        val layoutParams = waveformView.layoutParams
        layoutParams.height = if (recording) view.context.resources.getDimension(R.dimen.player_recorder_waveform_height).toInt() else 0
        waveformView.layoutParams = layoutParams

        // Notify the start/stop callbacks once per change of the recording state
        if (view.isPrepared != recording) {
            if (recording) {
                view.isPlaying = false
                view.isPaused = false
                if (!view.isRecording) {
                    view.recordingStartedListener?.invoke()
                    view.isRecording = true
                }
            } else {
                view.isRecording = false
                val file = viewModel.mediaHolder.sourceFile
                if (!view.isPaused) {
                    view.recordingCompleteListener?.invoke(file)
                    view.isPaused = true
                }
            }
            val scale = if (recording) 1f else 2f
            view.binding.label.animate().scaleX(scale).scaleY(scale).setDuration(300L).start()
        }
        view.isPrepared = recording
    }
}
