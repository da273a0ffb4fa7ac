/*
 * Flattens a Message into the fields the message list binds, replacing missing values with
 * defaults so the adapter needs no null checks for text. Null strings become "", a null read flag
 * false, a null timestamp 0, a missing sender gives senderId 0, and a null folder becomes inbox.
 * Equality and hashing use only id and senderId.
 */
package app.messages3;

import app.message.RecipientSources;
import com.ixnolor.android.core.domain.entities.message.Message;
import authors.AuthorInfo;
import app.support.SupportUtils;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import io.TitledEntity;

public final class MessageListItem {

    public final MessageFolder folder;

    public final int id;

    public final boolean isRead;

    public final String preview;

    public final String title;

    public final long timestamp;

    public final String attachmentUrl;

    public final String courseTitle;

    public final String dateLabel;

    public final String senderAvatarUrl;

    public final String senderFirstName;

    public final String senderLastName;

    public final int senderId;

    /**
     * Not set by the constructor, so it starts false; the adapter lowers the row alpha and hides
     * the card foreground when it is true.
     */
    public boolean isDimmed;

    public MessageListItem(Message item) {

        id = item.getId();
        String messageTitle = item.getTitle();
        title = messageTitle == null ? "" : messageTitle;
        String body = item.getBody();
        preview = body == null ? "" : body;

        item.prepare();

        Boolean read = item.getViewed();
        isRead = read != null ? read.booleanValue() : false;
        Long time = item.getTimestamp();
        timestamp = time != null ? time.longValue() : 0L;

        String senderFirstNameStr;

        AuthorInfo sender0 = item.getSender();
        // Without a sender, senderId is 0 and the name and avatar fields below all become "".
        senderId = sender0 != null ? sender0.getId() : 0;
        AuthorInfo sender = item.getSender();
        if (sender == null || (senderFirstNameStr = sender.getFirstName()) == null) {
            senderFirstNameStr = "";
        }
        senderFirstName = senderFirstNameStr;
        AuthorInfo sender2 = item.getSender();
        String senderLastNameStr;

        if (sender2 == null || (senderLastNameStr = sender2.getLastName()) == null) {
            senderLastNameStr = "";
        }
        senderLastName = senderLastNameStr;
        String senderAvatarUrlStr = "";
        AuthorInfo sender3 = item.getSender();
        if (sender3 != null) {
            String avatarUrl = sender3.getAvatarUrl();
            if (avatarUrl != null) {
                senderAvatarUrlStr = avatarUrl;
            }
        }
        senderAvatarUrl = senderAvatarUrlStr;
        TitledEntity course = item.getAttachmentEntity();
        if (course != null) {
            course.getId();
        }
        TitledEntity course1 = item.getAttachmentEntity();
        // courseTitle and attachmentUrl stay null when the message has no attachment entity;
        // attachmentUrl comes from the entity's getName(), and the adapter hides its attachment
        // view when it is null.
        courseTitle = course1 != null ? course1.getTitle() : null;

        TitledEntity course2 = item.getAttachmentEntity();
        attachmentUrl = course2 != null ? course2.getName() : null;
        RecipientSources recipients = item.getRecipientSources();
        // With no recipient sources the label is "-"; otherwise it is the list formatted by
        // SupportUtils.formatList.
        String recipientTitle = recipients != null ? SupportUtils.formatList(recipients) : "-";
        dateLabel = recipientTitle;
        item.getRecipientSources();
        MessageFolder folder = item.getFolder();
        this.folder = folder == null ? MessageFolder.inbox : folder;
    }

    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof MessageListItem)) {

            return false;
        }

        // Two items built from the same message compare equal even if read state, title or folder
        // differ, since only id and senderId are compared.
        if ((id == ((MessageListItem) obj).id) && (senderId == ((MessageListItem) obj).senderId)) {

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // Consistent with equals; e.g. id 3 and senderId 5 give 31 * 3 + 5 = 98.
        return 31 * id + senderId;
    }
}
