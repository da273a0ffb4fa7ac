/*
 * Passes the url to MediaCallback and keeps the chat message and view holder it was created for.
 */
package chat.ui2;

import com.instabug.library.internal.media.MediaCallback;


public final class MediaAttachmentItem extends MediaCallback {
    public final ChatMessage item;
    public final MessageViewHolder holder;

    public MediaAttachmentItem(String url, ChatMessage item, MessageViewHolder holder) {
        super(url);
        this.item = item;
        this.holder = holder;
    }
}
