/*
 * Singleton state with no data, which ModeToTrackSource emits while no mode is set.
 */
package com.ixnolor.android.core.application.util.view;

public final class IdleState extends PlayerRecorderState {
	public static final IdleState INSTANCE = new IdleState();

	public IdleState() {
		super();
	}
}
