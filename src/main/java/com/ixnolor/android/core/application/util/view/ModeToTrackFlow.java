/*
 * Maps the current mode to a Boolean stream. Every mode other than PLAYER emits a single false.
 * PLAYER maps each track on sourceFlow through TrackClickBinder, which wires the hero image's
 * click for file tracks and emits whether the track is a file track.
 */
package com.ixnolor.android.core.application.util.view;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import app.rx.factory.Observables;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import app.rx.observable.SharedStream;

public final class ModeToTrackFlow extends LambdaBase implements ErrorMapper {

	@NotNull
    public final RecorderPlayerPresenter viewModel;

	@NotNull
	public final PlayerRecorderView playerRecorderView;

	@Override
	@NotNull
	public final Object invoke(Object mode) {
		Intrinsics.checkNotNullParameter((PlayerRecorderView.Mode)mode, "mode");
		SharedStream result;
		if (mode != PlayerRecorderView.Mode.PLAYER) {
			int bufferSize = SharedStream.DEFAULT_BUFFER;
			result = Observables.just(Boolean.FALSE);
		} else {
			RecorderPlayerPresenter display = viewModel;
			// map, not switchMap, is used because binding the click listener runs synchronously
			// and returns its Boolean directly.
			SharedStream sources = display.sourceFlow.map(new TrackClickBinder(playerRecorderView, display));
			result = sources;
		}

		return result;
	}

	public ModeToTrackFlow(PlayerRecorderView PlayerRecorderView, RecorderPlayerPresenter presenter) {
		super(1);
        this.viewModel = presenter;
		this.playerRecorderView = PlayerRecorderView;
	}
}
