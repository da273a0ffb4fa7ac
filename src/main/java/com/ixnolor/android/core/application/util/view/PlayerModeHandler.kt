/*
 * Sets up a recorder/player view for a mode and returns the stream to subscribe to for it. Each
 * call stops the loader animation and enables the card unless the mode is NOT_SET. RECORDER shows
 * the stop icon and returns the recording stream, which passes each value to a PlayerStateHandler.
 * PLAYER shows the play icon, sets the waveform height and returns the playing stream watched by
 * PlayerRecorderObserver. NOT_SET shows the loader drawable, restarts its animation and returns an
 * empty stream.
 */
package com.ixnolor.android.core.application.util.view

import app.rx.observable.SharedStream
import android.widget.ImageView
import app.ui.animation.AppUtils
import com.engineeringacademy.android.R

class PlayerModeHandler(private val view: PlayerRecorderView, private val viewModel: RecorderPlayerPresenter) : (PlayerRecorderView.Mode) -> Any {
    override fun invoke(mode: PlayerRecorderView.Mode): Any {
        AppUtils.stopAnimation(view.loaderDrawable)
        view.binding.cardView.isEnabled = mode != PlayerRecorderView.Mode.NOT_SET
        when (mode) {
            PlayerRecorderView.Mode.RECORDER -> {
                view.animateIconSwap(R.drawable.ic_audio_recorder_stop, 2f)
                val stateHandler = PlayerStateHandler(view, viewModel)
                return viewModel.recordingFlow.doOnNext { stateHandler(it as Boolean) }
            }

            PlayerRecorderView.Mode.PLAYER -> {
                view.animateIconSwap(R.drawable.ic_player_play, 1f)
                val waveformView = view.binding.indicator
                val layoutParams = waveformView.layoutParams
                layoutParams.height = view.context.resources.getDimension(R.dimen.player_recorder_waveform_height).toInt()
                waveformView.layoutParams = layoutParams
                return viewModel.playingFlow.doOnNext(
                    PlayerRecorderObserver(view)
                )
            }

            // Control falls through to the loader setup below, because the other two branches
            // return early.
            PlayerRecorderView.Mode.NOT_SET -> {}
        }

        // No mode set: show the current icon without subscribing to any stream
        val icon = view.binding.label as ImageView
        val drawable = view.loaderDrawable
        icon.setImageDrawable(drawable)

        AppUtils.startAnimation(drawable)
        return SharedStream.empty<Any>()
    }
}
