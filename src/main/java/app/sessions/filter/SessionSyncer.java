package app.sessions.filter;

/** Moves the stored sessions that pass the filter on towards sync. */
public interface SessionSyncer {
    void sync(SessionFilter filter);
}
