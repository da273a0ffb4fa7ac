package events;

/** The SDK's network became active, so pending reports may be sent. */
public final class NetworkActivatedEvent extends CoreEvent {
    public static final NetworkActivatedEvent INSTANCE = new NetworkActivatedEvent();

    private NetworkActivatedEvent() {
    }
}
