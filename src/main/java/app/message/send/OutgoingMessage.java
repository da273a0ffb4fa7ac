package app.message.send;

import app.message.RecipientOption;

/** A message to be sent: its title and body, and the attachment, the message it replies to and the recipients, each of which may be null. */
public interface OutgoingMessage {
    String getTitle();

    String getBody();

    Integer getAttachmentId();

    Integer getReplyId();

    RecipientOption getRecipients();
}
