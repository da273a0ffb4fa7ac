package chat.ui2;

/** The chat screen's answers to taps in its message list. */
public interface MessageActionHandler extends MessageCallback {
    /** A link under a message (an action button or a message's link) was tapped. */
    void openUrl(String url);

    /** An attachment (image, video) was tapped; url is where it lives. */
    void openAttachment(String url);
}
