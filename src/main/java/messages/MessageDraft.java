/*
 * A message draft with a changeable title and body, a fixed attachment and a fixed recipient list.
 * The static create method gives a fresh draft with its own new list. Equality, hash and string
 * form use all four fields.
 */
package messages;

import android.support.v4.media.d_2;


import app.kotlin.checks.Intrinsics;
import app.upload.AttachedFileInfo;

import java.util.ArrayList;
import java.util.List;

public final class MessageDraft {
    /**
     * A constant 0 that no code in this class reads.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final AttachedFileInfo attachmentInfo;
    public String body;
    /**
     * The constructor takes an ArrayList, so the list given to create is always an ArrayList.
     */
    public final List recipients;
    public String title;

    /** A new, empty draft: no title, body, attachment or recipients. */
    public static MessageDraft create() {
        return new MessageDraft("", "", null, new ArrayList());
    }

    /**
     * The constructor checks nothing. title, body and attachedFileInfo are stored as given, and
     * recipients is stored as the same list, not copied.
     */
    public MessageDraft(String title, String body, AttachedFileInfo attachedFileInfo, ArrayList recipients) {
        this.title = title;
        this.body = body;
        this.attachmentInfo = attachedFileInfo;
        this.recipients = recipients;
    }

    /**
     * title and body can change after construction, so an equal pair of drafts can become unequal,
     * and the hash changes with them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDraft)) {
            return false;
        }
        MessageDraft messageDraft = (MessageDraft) obj;
        if (!Intrinsics.areEqual(this.title, messageDraft.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, messageDraft.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentInfo, messageDraft.attachmentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, messageDraft.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash is multiplied by 31 and combined with the body through d_2.c. The
        // attachment is added (0 when it is null), that sum is multiplied by 31, and the
        // recipients' hash is added last.
        int hashCode = this.title.hashCode() * 31;
        AttachedFileInfo attachedFileInfo = this.attachmentInfo;
        return this.recipients.hashCode() + ((d_2.c(this.body, hashCode, 31) + (attachedFileInfo == null ? 0 : attachedFileInfo.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageDraft(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", attachmentInfo=");
        builder.append(this.attachmentInfo);
        builder.append(", recipients=");
        builder.append(this.recipients);
        builder.append(")");
        return builder.toString();
    }
}
