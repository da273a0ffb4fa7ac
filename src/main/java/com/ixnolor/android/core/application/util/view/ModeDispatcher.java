/*
 * Turns a PlayerRecorderView.Mode into a stream of waveform results. NOT_SET gives a single empty
 * waveform. PLAYER loads a waveform for each track on sourceFlow through TrackFileLoader. RECORDER
 * re-reads the recorder's live amplitudes through RecordingListLoader on every playerStateFlow
 * emission. Both live modes emit an empty waveform first, so the view clears its old waveform at
 * once.
 */
package com.ixnolor.android.core.application.util.view;

import androidx.fragment.app.y_2;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import app.rx.factory.Observables;

import java.util.List;

import kotlin.collections.EmptyList;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import app.player2.WaveformReady;

import app.rx.observable.SharedStream;

public final class ModeDispatcher extends LambdaBase implements ErrorMapper {
	@NotNull
	public final RecorderPlayerPresenter viewModel;

	@Override
	@NotNull
	public final Object invoke(Object modeObj) {
		Intrinsics.checkNotNullParameter((PlayerRecorderView.Mode)modeObj, "mode");
		List emptyList = EmptyList.INSTANCE;
		SharedStream result;
		switch ((PlayerRecorderView.Mode)modeObj) {
			case NOT_SET:
				int bufferSize = SharedStream.DEFAULT_BUFFER;
				result = Observables.just(new WaveformReady(emptyList));
				break;
			case PLAYER:
				// switchMap drops the load for the previous track as soon as a new track arrives,
				// so a slow extraction cannot overwrite the current track's waveform.
				SharedStream playerStream = viewModel.sourceFlow.switchMap(new TrackFileLoader(viewModel))
						.startWithItem(new WaveformReady(emptyList));
				result = playerStream;
				break;
			case RECORDER:
				// map runs on every state emission, so the recording waveform refreshes only as
				// often as playerStateFlow emits.
				SharedStream isRecording = viewModel.playerStateFlow.map(new RecordingListLoader(viewModel))
						.startWithItem(new WaveformReady(emptyList));
				result = isRecording;
				break;
			default:
				// Any mode value other than the three handled above throws here.
				throw new y_2(12, 0);
		}

		return result;
	}

	public ModeDispatcher(RecorderPlayerPresenter viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
