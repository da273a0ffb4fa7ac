package app.session2;

import event.SessionEvent;

/** Takes a session's events, by the session's id. */
public interface SessionStoreApi {
    void handleEvent(long sessionId, SessionEvent event);
}
