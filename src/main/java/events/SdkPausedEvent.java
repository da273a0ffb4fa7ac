package events;

/** The SDK was paused (disabled until resumed); posted on the core event bus as CoreEvent.PAUSED. */
public final class SdkPausedEvent extends CoreEvent {
    public static final SdkPausedEvent INSTANCE = new SdkPausedEvent();

    private SdkPausedEvent() {
    }
}
