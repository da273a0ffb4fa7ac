package notifications;

/** A chat message the reply notification shows (background.TaskRunnable kind 1): who sent it and its text. */
public final class ChatNotificationMessage {
    public String senderName;
    public String message;
}
