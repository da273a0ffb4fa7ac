/*
 * Common base type for IdleState, PlayingState and RecordingState.
 */
package com.ixnolor.android.core.application.util.view;

public abstract class PlayerRecorderState {
}
