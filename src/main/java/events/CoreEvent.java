package events;

/** An event of the SDK's core event bus (features fetched, session, screen name...). */
public abstract class CoreEvent {
    /** The SDK was paused. */
    public static final CoreEvent PAUSED = SdkPausedEvent.INSTANCE;
}
