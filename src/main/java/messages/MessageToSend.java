/*
 * An immutable outgoing message: a required title and body, an optional attachment id, an optional
 * reply id and optional recipients. It exposes these through the OutgoingMessage getters. Equality
 * and hash use all five fields, and a null field hashes as 0.
 */
package messages;

import android.support.v4.media.d_2;

import app.kotlin.checks.Intrinsics;
import app.message.RecipientOption;
import app.message.send.OutgoingMessage;

public final class MessageToSend implements OutgoingMessage {
    /**
     * attachmentId, replyId and recipients may be null.
     */
    public final Integer attachmentId;
    public final String body;
    public final RecipientOption recipients;
    public final Integer replyId;
    public final String title;

    /**
     * The recipients are passed as a MessageToSendRecipients but stored and returned as a
     * RecipientOption.
     */
    public MessageToSend(String title, String body, Integer attachmentId, Integer replyId, MessageToSendRecipients recipients) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
        this.attachmentId = attachmentId;
        this.replyId = replyId;
        this.recipients = recipients;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageToSend)) {
            return false;
        }
        MessageToSend messageToSend = (MessageToSend) obj;
        if (!Intrinsics.areEqual(this.title, messageToSend.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, messageToSend.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentId, messageToSend.attachmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyId, messageToSend.replyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, messageToSend.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // The body is combined with title.hashCode() * 31 through d_2.c. The attachment id and the
        // reply id are then each added and multiplied by 31, and the recipients' hash is added
        // last, with every null field counted as 0.
        int bodyHash = d_2.c(this.body, this.title.hashCode() * 31, 31);
        Integer attachment = this.attachmentId;
        int recipientsHash = 0;
        int attachmentHash = (bodyHash + (attachment == null ? 0 : attachment.hashCode())) * 31;
        Integer reply = this.replyId;
        int replyHash = (attachmentHash + (reply == null ? 0 : reply.hashCode())) * 31;
        RecipientOption recipientOption = this.recipients;
        if (recipientOption != null) {
            recipientsHash = recipientOption.hashCode();
        }
        return replyHash + recipientsHash;
    }

    @Override
    public final String toString() {
        // Prints the ids under attachment_id and reply_id, not under the field names.
        return "MessageToSend(title=" + this.title + ", body=" + this.body + ", attachment_id=" + this.attachmentId + ", reply_id=" + this.replyId + ", recipients=" + this.recipients + ")";
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final Integer getAttachmentId() {
        return this.attachmentId;
    }

    @Override
    public final Integer getReplyId() {
        return this.replyId;
    }

    @Override
    public final RecipientOption getRecipients() {
        return this.recipients;
    }
}
