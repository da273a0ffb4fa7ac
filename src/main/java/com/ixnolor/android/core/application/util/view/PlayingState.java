/*
 * Immutable snapshot of playback: position and duration as longs plus an isPlaying flag, with
 * equals and hashCode covering all three fields, so equal snapshots compare equal.
 */
package com.ixnolor.android.core.application.util.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayingState extends PlayerRecorderState {
	public final boolean isPlaying;
	public final long position;
	public final long duration;

	public PlayingState(long position, long duration, boolean isPlaying) {
		super();
		this.isPlaying = isPlaying;
		this.position = position;
		this.duration = duration;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PlayingState)) {
			return false;
		} else {
			PlayingState state = (PlayingState)other;
			if (this.isPlaying != state.isPlaying) {
				return false;
			} else if (this.position != state.position) {
				return false;
			} else {
				return this.duration == state.duration;
			}
		}
	}

	@Override
	public final int hashCode() {
		// The flag counts as 1 or 0 and is then folded with both longs; for example isPlaying
		// true, position 0, duration 0 gives (1*31+0)*31+0 = 961.
		int playing = this.isPlaying ? 1 : 0;
		int result = playing;
		if (playing != 0) {
			result = 1;
		}

		return ((result * 31 + Long.hashCode(this.position)) * 31 + Long.hashCode(this.duration));
	}

	@Override
	@NotNull
	public final String toString() {
		return "Player(isPlaying=" + this.isPlaying + ", position=" + this.position + ", duration=" + this.duration + ")";
	}
}
