package messages;

/** A reply shown to the user: the chat it belongs to and the message's id. */
public final class ReplyItem {
    public String threadId;
    public String body;
}
