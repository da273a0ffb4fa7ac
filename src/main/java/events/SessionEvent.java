package events;

/** A session event of the SDK's core event bus: a session started or the running one ended. */
public abstract class SessionEvent extends CoreEvent {
    public static final SessionEvent ENDED = SessionEndedEvent.INSTANCE;
}
