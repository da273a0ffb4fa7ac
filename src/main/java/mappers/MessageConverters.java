package mappers;

import java.util.List;

import app.message.RecipientSources;
import app.model.stringlists.StringListsObject;
import app.util6.CoreHelpers;
import com.ixnolor.android.core.domain.entities.message.Message;
import io.TitledEntity;
import message.CrashPlugin;
import messages.MessageDb;
import model.MessageSenderDb;

/**
 * A message as the server sent it, in its stored form (the MessageDb table), its sender,
 * recipients and attachment as stored rows too. A key (the JSON name) in excludedKeys leaves its
 * field unset; a null list copies everything, as MainDispatcher.toRealmTopic does for topics.
 */
public final class MessageConverters {
    private MessageConverters() {
    }

    public static MessageDb toMessageRecord(Message message, List<String> excludedKeys) {
        MessageDb record = new MessageDb();
        if (excludedKeys == null || !excludedKeys.contains("id")) {
            record.id = message.getId();
        }
        if (excludedKeys == null || !excludedKeys.contains("title")) {
            record.title = message.getTitle();
        }
        if (excludedKeys == null || !excludedKeys.contains("body")) {
            record.body = message.getBody();
        }
        if (excludedKeys == null || !excludedKeys.contains("body_simplified")) {
            record.bodySimplified = message.getBodySimplifiedText();
        }
        if (excludedKeys == null || !excludedKeys.contains("viewed")) {
            record.viewed = message.getViewed();
        }
        if (excludedKeys == null || !excludedKeys.contains("timestamp")) {
            record.timestamp = message.getTimestamp();
        }
        if (excludedKeys == null || !excludedKeys.contains("timestamp_formatted")) {
            record.timestampFormatted = message.getTimestamp_formatted();
        }
        // Stored under the folder's name, as MessageRepository.queryByFolder looks it up.
        if ((excludedKeys == null || !excludedKeys.contains("folder")) && message.getFolder() != null) {
            record.folder = message.getFolder().toString();
        }
        CrashPlugin sender = message.getSenderEntity();
        if ((excludedKeys == null || !excludedKeys.contains("sender")) && sender != null) {
            MessageSenderDb senderRecord = new MessageSenderDb();
            senderRecord.id = sender.getId();
            senderRecord.nameFormatted = sender.getName_formatted();
            senderRecord.firstName = sender.getFirst_name();
            senderRecord.lastName = sender.getLast_name();
            senderRecord.avatar = sender.getAvatar();
            record.sender = senderRecord;
        }
        RecipientSources recipients = message.getRecipientSources();
        if ((excludedKeys == null || !excludedKeys.contains("recipients")) && recipients != null) {
            StringListsObject lists = new StringListsObject();
            lists.getTags().addAll(recipients.getUsers());
            lists.getTitles().addAll(recipients.getSystemAdmins());
            lists.getChoices().addAll(recipients.getCourses());
            lists.getHints().addAll(recipients.getAllUsers());
            lists.getAnswers().addAll(recipients.getBranches());
            lists.getLabels().addAll(recipients.getGroups());
            record.recipients = lists;
        }
        TitledEntity attachment = message.getAttachmentEntity();
        if ((excludedKeys == null || !excludedKeys.contains("attachment")) && attachment != null) {
            record.attachment = CoreHelpers.toRecord(attachment);
        }
        return record;
    }
}
