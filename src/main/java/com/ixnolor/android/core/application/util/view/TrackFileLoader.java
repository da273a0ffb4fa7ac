/*
 * Builds the waveform stream for one track. File tracks and URL tracks first check the
 * repository's cache, keyed by file path or by URL; on a miss, a sample count is taken from the
 * track's duration and an ObservableTask is dispatched to extract amplitudes. NoTrack gives an
 * empty list, and any other Track subtype throws. The chosen source is mapped through
 * MultiFunction.TwentyFour, starts with WaveformLoading, and is passed to ViewUtils.withDefault
 * with WaveformError.
 */
package com.ixnolor.android.core.application.util.view;

import androidx.fragment.app.y_2;

import app.feedback.WaveformRepository;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.io.File;
import java.util.List;

import kotlin.collections.EmptyList;

import lambdas.LambdaBase;

import app.login.MultiFunction;

import org.jetbrains.annotations.NotNull;

import app.unit3.ObservableTask;

import app.player2.FileTrack;
import app.player2.NoTrack;
import app.player2.Track;
import app.player2.UriTrack;
import app.player2.WaveformError;
import app.player2.WaveformLoading;

import io.reactivex.rxjava3.core.Observable;

import rxutil.ViewUtils;

import app.rxview.ObservableDispatch;

import app.attachment.capture.AudioWaveformRepository;

public final class TrackFileLoader extends LambdaBase implements ErrorMapper {
	@NotNull
	public final RecorderPlayerPresenter viewModel;

	@Override
	@NotNull
	public final Object invoke(Object trackObj) {
		Intrinsics.checkNotNullParameter((Track)trackObj, "track");
		Observable source;
		if (trackObj instanceof FileTrack) {
			WaveformRepository extractor = viewModel.amplitudeExtractor;
			Long prepareTimeMs = ((Track)trackObj).durationMs;
			AudioWaveformRepository repository = (AudioWaveformRepository) extractor;
			File file = ((FileTrack)trackObj).file;
			// Reuse amplitudes already extracted for this file
			List cached = (List) repository.cache.get(file.getPath());
			if (cached != null) {
				source = Observable.just(cached);
			} else {
				int sampleCount = AudioWaveformRepository.countSamples(repository, prepareTimeMs, file, null, 4);
				ObservableTask call = new ObservableTask(repository, file, sampleCount, 6);
				source = new ObservableDispatch(1, call);
			}
		} else if (trackObj instanceof UriTrack) {
			WaveformRepository extractor = viewModel.amplitudeExtractor;
			Long prepareTimeMs = ((Track)trackObj).durationMs;
			AudioWaveformRepository repository = (AudioWaveformRepository) extractor;
			String url = ((UriTrack)trackObj).url;
			List cached = (List) repository.cache.get(url);
			if (cached != null) {
				source = Observable.just(cached);
			} else {
				int sampleCount = AudioWaveformRepository.countSamples(repository, prepareTimeMs, null, url, 2);
				ObservableTask call = new ObservableTask(repository, url, sampleCount, 5);
				source = new ObservableDispatch(1, call);
			}
		} else {
			if (!(trackObj instanceof NoTrack)) {
				throw new y_2(12, 0);
			}

			source = Observable.just(EmptyList.INSTANCE);
		}

		MultiFunction mapper = MultiFunction.TwentyFour;
		// WaveformLoading is emitted before the source produces anything, so the view can show
		// loading even when the cached list arrives at once.
		return ViewUtils.withDefault(new l0_2(source, mapper, 0).startWithItem(WaveformLoading.INSTANCE), WaveformError.INSTANCE);
	}

	public TrackFileLoader(RecorderPlayerPresenter viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
