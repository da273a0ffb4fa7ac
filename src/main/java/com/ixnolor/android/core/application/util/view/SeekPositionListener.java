/*
 * Seeks the presenter's media player to a fraction of its duration each time the seek view reports
 * a position, and does nothing while no player is set.
 */
package com.ixnolor.android.core.application.util.view;

import functions.ErrorMapper;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import app.unit3.PlaybackPlayer;
import androidx.media3.common.Player;

import kotlin.Unit;

public final class SeekPositionListener extends LambdaBase implements ErrorMapper {

	@NotNull
    public final RecorderPlayerPresenter viewModel;

	@Override
	@NotNull
	public final Object invoke(Object percent) {
		float fraction = ((Number)percent).floatValue();
		RecorderPlayerPresenter player = viewModel;
		Player duration = player.mediaHolder.player;
		if (duration != null) {
			// The fraction times the duration in ms; for example 0.25 of 200000 gives 50000.0,
			// which rounds to a seek to 50000 ms.
			double rounded = fraction * duration.getDuration();
			// A NaN fraction makes the product NaN, and the exception is thrown before Math.round
			// can silently turn it into 0.
			if (Double.isNaN(rounded)) {
				throw new IllegalArgumentException("Cannot round NaN value.");
			}

			long positionMs = Math.round(rounded);
			// The player is read again before seeking; if it became null in between, the seek is
			// skipped.
			Player currentPlayer = player.mediaHolder.player;
			if (currentPlayer != null) {
				currentPlayer.seekTo(positionMs);
			}
		}

		return Unit.INSTANCE;
	}

	public SeekPositionListener(RecorderPlayerPresenter presenter) {
		super(1);
        this.viewModel = presenter;
	}
}
