package notifications;

import java.lang.ref.Reference;

/**
 * The chats' reply notification: background.TaskRunnable kind 1 styles its views and fills in the sender and the
 * message.
 */
public final class NotificationViewHolder {
    /** The customized notification view, held weakly; null, or cleared, when there is none. */
    public Reference customViewRef;
}
