package app.session2;

import events.TraceEvent;

/** Takes a session's events, by the session's id. */
public interface SessionStoreApi {
    void handleEvent(long sessionId, TraceEvent event);
}
