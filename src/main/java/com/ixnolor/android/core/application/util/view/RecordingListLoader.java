/*
 * For each state emission, reads the amplitudes list of the currently bound RecorderBinder and
 * wraps it for the waveform. Without a binder it uses an empty list. A list equal to
 * Waveform.EMPTY_SAMPLES becomes WaveformError; anything else becomes WaveformReady.
 */
package com.ixnolor.android.core.application.util.view;

import waveform.Waveform;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;

import java.util.List;

import kotlin.collections.EmptyList;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import app.player2.WaveformError;
import app.player2.WaveformReady;

public final class RecordingListLoader extends LambdaBase implements ErrorMapper {

	@NotNull
    public final RecorderPlayerPresenter viewModel;

	@Override
	@NotNull
	public final Object invoke(Object uiState) {
		Intrinsics.checkNotNullParameter((PlayerRecorderState)uiState, "it");
		// The cast assumes the presenter's recorderService is a RecorderServiceConnection; any
		// other AudioRecorder would throw ClassCastException here.
		RecorderBinder recorderAndroidService = ((RecorderServiceConnection) viewModel.recorderService).getService();
		List amplitudes;
		if (recorderAndroidService != null) {
			amplitudes = recorderAndroidService.amplitudes;
		} else {
			amplitudes = null;
		}

		if (amplitudes == null) {
			amplitudes = EmptyList.INSTANCE;
		}

		// WaveformReady receives the binder's own list rather than a copy made here, and the
		// binder clears that list on the next start or stop.
		return (Intrinsics.areEqual(amplitudes, Waveform.EMPTY_SAMPLES) ? WaveformError.INSTANCE : new WaveformReady(amplitudes));
	}

	public RecordingListLoader(RecorderPlayerPresenter viewModel) {
		super(1);
        this.viewModel = viewModel;
	}
}
