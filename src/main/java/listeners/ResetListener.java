package listeners;

import model.SessionEvent;

/**
 * The SDK stopped (paused and torn down): posted to the session manager (session.VideoRecordController), which ends
 * the running session as it does when the app is hidden.
 */
public final class ResetListener extends SessionEvent {
    @Override
    public String toString() {
        return "Stop";
    }
}
