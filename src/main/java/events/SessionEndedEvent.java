/*
 * One shared instance signals the session's end, also reachable as SessionEvent.ENDED.
 */
package events;

/** The running session ended. */
public final class SessionEndedEvent extends SessionEvent {
    public static final SessionEndedEvent INSTANCE = new SessionEndedEvent();

    private SessionEndedEvent() {
    }
}
