/*
 * Turns the mode into a stream of PlayerRecorderState values. NOT_SET emits IdleState once. PLAYER
 * switches over sourceFlow and RECORDER over recordingFlow, each through a PlaybackStateMapper
 * built with a different variant argument. Because switchMap is used, only the latest source feeds
 * the state stream.
 */
package com.ixnolor.android.core.application.util.view;

import androidx.fragment.app.y_2;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import app.rx.factory.Observables;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import app.player2.PlaybackStateMapper;

import app.rx.observable.SharedStream;

public final class ModeToTrackSource extends LambdaBase implements ErrorMapper {
	@NotNull
	public final RecorderPlayerPresenter viewModel;

	@Override
	@NotNull
	public final Object invoke(Object modeObj) {
		Intrinsics.checkNotNullParameter((PlayerRecorderView.Mode)modeObj, "mode");
		Object result;
		switch ((PlayerRecorderView.Mode)modeObj) {
			case NOT_SET:
				int bufferSize = SharedStream.DEFAULT_BUFFER;
				result = Observables.just(IdleState.INSTANCE);
				break;
			case PLAYER:
				RecorderPlayerPresenter view = viewModel;
				view.getClass();
				PlaybackStateMapper stateMapper = new PlaybackStateMapper(view, 1);
				result = view.sourceFlow.switchMap(stateMapper);
				break;
			case RECORDER:
				RecorderPlayerPresenter activity = viewModel;
				activity.getClass();
				PlaybackStateMapper activityStateMapper = new PlaybackStateMapper(activity, 2);
				result = activity.recordingFlow.switchMap(activityStateMapper);
				break;
			default:
				// Any mode value other than the three handled above throws here.
				throw new y_2(12, 0);
		}

		return result;
	}

	public ModeToTrackSource(RecorderPlayerPresenter viewModel) {
		super(1);
		this.viewModel = viewModel;
	}
}
