/*
 * An immutable value holding a message text and its list of attachments. Equality and hash use
 * both fields.
 */
package messages;

import app.kotlin.checks.Intrinsics;

import java.util.List;

public final class MessageBody {
    public final List attachments;
    public final String text;

    /**
     * Both arguments are checked for null, so a MessageBody never holds a null text or attachment
     * list.
     */
    public MessageBody(String text, List attachments) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.text = text;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBody)) {
            return false;
        }
        MessageBody messageBody = (MessageBody) obj;
        if (!Intrinsics.areEqual(this.text, messageBody.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, messageBody.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is text.hashCode() * 31 plus attachments.hashCode(), so two bodies that are
        // equal give the same hash.
        return this.attachments.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageBody(text=");
        builder.append(this.text);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(")");
        return builder.toString();
    }
}
