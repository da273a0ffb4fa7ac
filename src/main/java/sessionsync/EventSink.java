package sessionsync;

/**
 * Where the app flows' session migration sends its sessions: while one exists (and the session
 * worker is initialized), a migration ends by dispatching the stored sessions.
 */
public final class EventSink {
}
