package updates;

/**
 * Posted on the reply bus when a chat made on this device is synced: the chat's local id and the
 * id the server gave it, so listeners holding the local id can move to the synced one.
 */
public final class ChatIdChange {
    public final String localId;
    public final String syncedId;

    public ChatIdChange(String localId, String syncedId) {
        this.localId = localId;
        this.syncedId = syncedId;
    }
}
