/*
 * Animates the play/stop icon swap each time the Boolean stream changes value. view.isAttached
 * holds the last value seen, so repeated values cause no animation. For example, true, true, false
 * animates to stop, skips, then animates to play.
 */
package com.ixnolor.android.core.application.util.view;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;

import lambdas.LambdaBase;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class PlayerRecorderObserver extends LambdaBase implements ErrorMapper {

	@NotNull
	public final PlayerRecorderView playerRecorderView;

	@Override
	@NotNull
	public final Object invoke(Object value) {
		Intrinsics.checkNotNullParameter(value, "it");
		Boolean isPlaying = (Boolean)value;
		PlayerRecorderView view = this.playerRecorderView;

        if (!Intrinsics.areEqual(view.isAttached, isPlaying)) {
            // true shows the stop icon and false shows the play icon, each swap animated with a
            // factor of 1.0.
            view.animateIconSwap(isPlaying ? R.drawable.ic_player_stop : R.drawable.ic_player_play, 1.0f);
        }

        view.isAttached = isPlaying;
        return Unit.INSTANCE;
	}

	public PlayerRecorderObserver(PlayerRecorderView view) {
		super(1);
		this.playerRecorderView = view;
	}
}
