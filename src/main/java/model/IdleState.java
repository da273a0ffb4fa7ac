package model;

import lifecycle.AppState;

/** The app is idle: setting it makes session.ReportStateManager post events.IdleStateEvent. */
public final class IdleState implements AppState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
