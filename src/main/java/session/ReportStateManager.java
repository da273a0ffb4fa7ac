/*
 * Stores the latest app state and posts the matching event through AppStateHolder. An ActiveState
 * instance posts ActiveStateEvent, the IdleState singleton posts IdleStateEvent, and any other
 * state is stored without an event. The lock keeps each store together with its post.
 */
package session;

import app.kotlin.checks.Intrinsics;
import events.ActiveStateEvent;
import events.IdleStateEvent;
import app.state.AppStateHolder;
import lifecycle.AppState;
import model.ActiveState;
import model.IdleState;

public final class ReportStateManager implements StateHandler {
    public static final ReportStateManager INSTANCE = new ReportStateManager();
    /**
     * Volatile so readers outside the lock see the most recent state.
     */
    public static volatile AppState currentState;

    @Override 
    public final void setState(AppState state) {
        synchronized (ReportStateManager.this) {
            currentState = state;

            if (state instanceof ActiveState) {
                ActiveStateEvent activeStateEvent = ActiveStateEvent.INSTANCE;
                AppStateHolder.INSTANCE.post(activeStateEvent);
            } else if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                IdleStateEvent idleStateEvent = IdleStateEvent.INSTANCE;
                AppStateHolder.INSTANCE.post(idleStateEvent);
            }
        }
    }
}
