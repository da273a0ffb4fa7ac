package chats;

/** A chat message the user has read: its chat, its id and when it was read, queued to be told to the server. */
public final class ReadMessage {
    public final String chatNumber;
    public final String messageId;
    public final long readAt;

    public ReadMessage(String chatNumber, String messageId, long readAt) {
        this.chatNumber = chatNumber;
        this.messageId = messageId;
        this.readAt = readAt;
    }
}
