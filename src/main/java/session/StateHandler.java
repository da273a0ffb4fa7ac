package session;

import lifecycle.AppState;

/** Takes the app's state as it changes (session.ReportStateManager). */
public interface StateHandler {
    void setState(AppState state);
}
