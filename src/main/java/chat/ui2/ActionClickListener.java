/*
 * Forwards a click on a chat message to the adapter's callback, cast to MessageActionHandler.
 * Action type 0 opens the message's url, or its fallbackUrl when url is null. Any other type
 * passes url to openAttachment. If the adapter has no callback, or the needed url is null, the
 * click does nothing.
 */
package chat.ui2;

import android.view.View;


public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final ChatMessage item;
    public final MessageListAdapter host;

    public ActionClickListener(MessageListAdapter messageListAdapter, ChatMessage chatMessage, int i) {
        this.actionType = i;
        this.host = messageListAdapter;
        this.item = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        ChatMessage item = this.item;
        MessageListAdapter host = this.host;
        // The adapter's callback is read when the click happens, not when the listener is built,
        // so a callback set or cleared later still takes effect.
        switch (actionType) {
            case 0:
                MessageCallback messageCallback = host.callback;
                if (messageCallback != null) {
                    if (item.url != null) {
                        ((MessageActionHandler) messageCallback).openUrl(item.url);
                        return;
                    } else if (item.fallbackUrl != null) {
                        ((MessageActionHandler) messageCallback).openUrl(item.fallbackUrl);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Unlike type 0, there is no fallback here: a null url ignores the click even if
            // fallbackUrl is set.
            default:
                MessageCallback messageCallback2 = host.callback;
                if (messageCallback2 != null && item.url != null) {
                    ((MessageActionHandler) messageCallback2).openAttachment(item.url);
                    return;
                }
                return;
        }
    }
}
