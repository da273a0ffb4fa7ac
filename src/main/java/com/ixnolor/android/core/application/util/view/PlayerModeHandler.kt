package com.ixnolor.android.core.application.util.view

import app.rx.factory.Observables
import app.ui.animation.startAnimation
import app.ui.animation.stopAnimation
import com.engineeringacademy.android.R

/**
 * Returns the stream for the mode, with a per-value handler attached, or an empty one when no mode
 * is set.
 */
class PlayerModeHandler(private val view: PlayerRecorderView, private val viewModel: RecorderPlayerPresenter) : (PlayerRecorderView.Mode) -> Any {
    override fun invoke(mode: PlayerRecorderView.Mode): Any {
        // Stops any running icon animation before the icon is swapped.
        view.iconDrawable?.stopAnimation()
        // The card is disabled only in NOT_SET.
        view.binding.cardView.isEnabled = mode != PlayerRecorderView.Mode.NOT_SET
        when (mode) {
            PlayerRecorderView.Mode.RECORDER -> {
                view.animateIconSwap(R.drawable.ic_audio_recorder_stop, 2f)
                return viewModel.recordingFlow.doOnNext(
                    PlayerStateHandler(view, viewModel)
                )
            }

            PlayerRecorderView.Mode.PLAYER -> {
                view.animateIconSwap(R.drawable.ic_player_play, 1f)
                val waveformView = view.binding.waveformView
                val layoutParams = waveformView.layoutParams
                // In player mode the waveform is always full height. In recorder mode
                // PlayerStateHandler sizes it per value.
                layoutParams.height = view.context.resources.getDimension(R.dimen.player_recorder_waveform_height).toInt()
                waveformView.layoutParams = layoutParams
                return viewModel.playingFlow.doOnNext(
                    PlayerRecorderObserver(view)
                )
            }

            // Only NOT_SET reaches the code below, because the other branches return.
            PlayerRecorderView.Mode.NOT_SET -> {}
        }

        // No mode set: show the current icon without subscribing to any stream
        val icon = view.binding.label
        val drawable = view.iconDrawable
        icon.setImageDrawable(drawable)

        drawable?.startAnimation()
        return Observables.empty()
    }
}
