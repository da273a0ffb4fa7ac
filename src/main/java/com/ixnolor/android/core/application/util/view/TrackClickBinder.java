/*
 * For each track, a file track gets a ClickHandler on the hero image bound to the presenter, the
 * track and the view; other tracks leave the current click listener unchanged. Returns whether the
 * track is a file track, which ModeToTrackFlow emits as its Boolean.
 */
package com.ixnolor.android.core.application.util.view;

import androidx.appcompat.widget.AppCompatImageView;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import clicks.ClickHandler;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import app.player2.FileTrack;
import app.player2.Track;

public final class TrackClickBinder extends LambdaBase implements ErrorMapper {

	@NotNull
    public final RecorderPlayerPresenter viewModel;
	@NotNull
    public final PlayerRecorderView playerRecorderView;

	@Override
	@NotNull
	public final Object invoke(Object track) {
		Intrinsics.checkNotNullParameter((Track)track, "track");
		boolean isFileTrack = track instanceof FileTrack;
		if (isFileTrack) {
			PlayerRecorderView popup = playerRecorderView;
			((AppCompatImageView) popup.binding.heroImage).setOnClickListener(new ClickHandler(1, viewModel, (Track)track, popup));
		}

		return Boolean.valueOf(isFileTrack);
	}

	public TrackClickBinder(PlayerRecorderView playerRecorderView , RecorderPlayerPresenter viewModel) {
		super(1);
		this.playerRecorderView = playerRecorderView;
        this.viewModel = viewModel;
	}
}
