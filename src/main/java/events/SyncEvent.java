package events;

/** A sync of the SDK's stored reports is due. */
public final class SyncEvent extends CoreEvent {
    public static final SyncEvent INSTANCE = new SyncEvent();

    private SyncEvent() {
    }
}
