/*
 * Reconfigures the waveform, seek bar and duration text whenever the mode changes, and returns
 * Unit. Recorder mode uses a constant maximum on the waveform, moves the seek bar back to zero and
 * changes the text's visibility. Only PLAYER gets a seek listener and the regular wave colour.
 * NOT_SET therefore shares the recording colour and has no seek listener, yet keeps the text
 * visible like PLAYER.
 */
package com.ixnolor.android.core.application.util.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import colors.ColorResolver;

import kotlin.Unit;

public final class ModeUiUpdater extends LambdaBase implements ErrorMapper {
	@NotNull
	public final RecorderPlayerPresenter viewModel;
	@NotNull
	public final PlayerRecorderView playerRecorderView;

	@Override
	@NotNull
	public final Object invoke(Object modeObj) {
		Intrinsics.checkNotNullParameter((PlayerRecorderView.Mode)modeObj, "mode");
		boolean isRecord = modeObj == PlayerRecorderView.Mode.RECORDER;
		PlayerRecorderView view = playerRecorderView;
		((WaveformView) view.binding.indicator).setUseConstantMax(isRecord);
		if (isRecord) {
			((SeekView) view.binding.seekView).setPositionPercent(0f);
		}

		SeekView seek = (SeekView) view.binding.seekView;
		RecorderPlayerPresenter player = viewModel;
		// Setting null in the other modes removes a listener left from player mode, so dragging
		// can no longer seek the player.
		seek.setOnSeekListener(modeObj == PlayerRecorderView.Mode.PLAYER ? new SeekPositionListener(player) : null);
		((WaveformView) view.binding.indicator).setWaveColor(ColorResolver.resolve(view.getContext(), modeObj == PlayerRecorderView.Mode.PLAYER ? R.color.waveform_view_paint : R.color.waveform_view_paint_recording));
		View loadingView = (AppCompatTextView) view.binding.durationView;
		Intrinsics.checkNotNullExpressionValue(loadingView, "binding.textViewWaveformLoading");
		// The text's visibility follows only isRecord, so NOT_SET and PLAYER both get the same
		// value here.
		loadingView.setVisibility(isRecord ? 8 : 0);
		return Unit.INSTANCE;
	}

	public ModeUiUpdater(PlayerRecorderView view, RecorderPlayerPresenter presenter) {
		super(1);
		this.playerRecorderView = view;
		this.viewModel = presenter;
	}
}
