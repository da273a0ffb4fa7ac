/*
 * Immutable snapshot of a recording: elapsed time and an isRecording flag, with value equality
 * over both fields.
 */
package com.ixnolor.android.core.application.util.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordingState extends PlayerRecorderState {
	public final boolean isRecording;
	public final long timeElapsed;

	public RecordingState(long timeElapsed, boolean isRecording) {
		super();
		this.isRecording = isRecording;
		this.timeElapsed = timeElapsed;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RecordingState)) {
			return false;
		} else {
			RecordingState state = (RecordingState)other;
			if (this.isRecording != state.isRecording) {
				return false;
			} else {
				return this.timeElapsed == state.timeElapsed;
			}
		}
	}

	@Override
	public final int hashCode() {
		// For example, isRecording true with timeElapsed 5 hashes to 1*31+5 = 36.
		int recording = this.isRecording ? 1 : 0;
		int result = recording;
		if (recording != 0) {
			result = 1;
		}

		return result * 31 + Long.hashCode(this.timeElapsed);
	}

	@Override
	@NotNull
	public final String toString() {
		return "Recorder(isRecording=" + this.isRecording + ", timeElapsed=" + this.timeElapsed + ")";
	}
}
