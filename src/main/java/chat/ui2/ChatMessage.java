package chat.ui2;

import java.util.ArrayList;

/**
 * One row of a chat's message list: a text, image, audio or video message, flattened from the
 * chat message and its attachments. The list adapter picks the row layout from type and isMine.
 */
public final class ChatMessage {

    /** What the row shows. */
    public enum Type {
        MESSAGE, IMAGE, AUDIO, VIDEO
    }

    public Type type;
    /** True for the user's own messages, which are tinted with the primary colour. */
    public boolean isMine;
    public String body;
    /** When the message was sent, in epoch seconds. */
    public long date;
    /** The attachment's remote address (or the sender's link for a text message). */
    public String url;
    public String fallbackUrl;
    /** The attachment's file on this device, when it was sent from here or already downloaded. */
    public String localPath;
    public String senderAvatarUrl;
    /** chatmodel.ChatAction elements, shown as buttons under a received text message. */
    public ArrayList actions;
}
