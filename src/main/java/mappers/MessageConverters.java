/*
 * Converts messages between the server's form and the stored MessageDb rows, in both directions.
 * Both methods are static and stateless: each call builds a new target object, reads the source
 * only through its getters, and returns the result. Every field is guarded by the same test, so a
 * null excludedKeys copies everything and a listed key leaves its field at the target's default.
 * The folder goes out as text and comes back through MessageFolder.valueOf. The sender, recipients
 * and attachment become nested rows one way and JSON objects the other, and are also skipped when
 * the source has none.
 */
package mappers;

import java.util.List;

import app.message.RecipientSources;
import app.model.stringlists.StringListsObject;
import app.rx.factory.Observables;
import com.ixnolor.android.core.domain.entities.message.Message;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson;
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

    /**
     * Each field is copied only when its key is missing from excludedKeys. For example,
     * excludedKeys = ["body", "sender"] gives a record with id, title, timestamps and the other
     * fields set, but no body and no sender row. The keys are matched exactly, by List.contains,
     * against the JSON names written below.
     */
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
        // The sender is read before the exclusion test so that one condition can cover both the
        // excluded case and the missing case; either way record.sender stays unset.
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
            // A fresh StringListsObject receives the six recipient lists by addAll. A null list on
            // the server side is skipped, so its stored list keeps whatever the new object starts
            // with instead of becoming null.
            StringListsObject lists = new StringListsObject();
            if (recipients.getUsers() != null) lists.getTags().addAll(recipients.getUsers());
            if (recipients.getSystemAdmins() != null) lists.getTitles().addAll(recipients.getSystemAdmins());
            if (recipients.getCourses() != null) lists.getChoices().addAll(recipients.getCourses());
            if (recipients.getAllUsers() != null) lists.getHints().addAll(recipients.getAllUsers());
            if (recipients.getBranches() != null) lists.getAnswers().addAll(recipients.getBranches());
            if (recipients.getGroups() != null) lists.getLabels().addAll(recipients.getGroups());
            record.recipients = lists;
        }
        TitledEntity attachment = message.getAttachmentEntity();
        if ((excludedKeys == null || !excludedKeys.contains("attachment")) && attachment != null) {
            // The attachment's stored form is built by Observables.toRealmAttachment; this method
            // only decides whether to call it.
            record.attachment = Observables.toRealmAttachment(attachment);
        }
        return record;
    }

    /**
     * The way back: a stored message as the list reads it (a MessageJson), the sender, recipients
     * and attachment rebuilt from their stored rows. Each recipient list goes back to the JSON
     * field that its getter on MessageRecipientsJson reads. Keys in excludedKeys stay unset.
     */
    public static Message toMessage(MessageDb record, List<String> excludedKeys) {
        // The result is a MessageJson returned as a Message, and any excluded field keeps
        // MessageJson's default. The record is only read, so one MessageDb can be converted
        // repeatedly with different excludedKeys.
        MessageJson message = new MessageJson();
        if (excludedKeys == null || !excludedKeys.contains("id")) {
            message.setId(record.getId());
        }
        if (excludedKeys == null || !excludedKeys.contains("title")) {
            message.setTitle(record.getTitle());
        }
        if (excludedKeys == null || !excludedKeys.contains("body")) {
            message.setBody(record.getBody());
        }
        if (excludedKeys == null || !excludedKeys.contains("body_simplified")) {
            message.setBody_simplified(record.getBodySimplified());
        }
        if (excludedKeys == null || !excludedKeys.contains("viewed")) {
            message.setViewed(record.getViewed());
        }
        if (excludedKeys == null || !excludedKeys.contains("timestamp")) {
            message.setTimestamp(record.getTimestamp());
        }
        if (excludedKeys == null || !excludedKeys.contains("timestamp_formatted")) {
            message.setTimestamp_formatted(record.getTimestampFormatted());
        }
        // The folder was stored under its name.
        if ((excludedKeys == null || !excludedKeys.contains("folder")) && record.getFolder() != null) {
            // This relies on the stored text being one that valueOf accepts. toMessageRecord
            // writes the folder's toString, so the two methods must stay in step if the folder's
            // text form changes.
            message.setFolder(MessageFolder.valueOf(record.getFolder()));
        }
        MessageSenderDb senderRecord = record.getSender();
        if ((excludedKeys == null || !excludedKeys.contains("sender")) && senderRecord != null) {
            MessageSenderJson sender = new MessageSenderJson();
            sender.setId(senderRecord.getId());
            sender.setName_formatted(senderRecord.getNameFormatted());
            sender.setFirst_name(senderRecord.getFirstName());
            sender.setLast_name(senderRecord.getLastName());
            sender.setAvatar(senderRecord.getAvatar());
            message.set_sender(sender);
        }
        // If the stored row has no recipients object, the message gets none at all, rather than an
        // empty MessageRecipientsJson.
        StringListsObject lists = record.getRecipients();
        if ((excludedKeys == null || !excludedKeys.contains("recipients")) && lists != null) {
            // Each stored list is handed over as its getter returns it; this method makes no copy,
            // so the JSON and the record share those list objects.
            MessageRecipientsJson recipients = new MessageRecipientsJson();
            recipients.set_users(lists.getUsers());
            recipients.set_courses(lists.getSystemAdmins());
            recipients.set_coursesInstructors(lists.getCourses());
            recipients.set_groups(lists.getAllUsers());
            recipients.set_branches(lists.getBranches());
            recipients.set_customReports(lists.getGroups());
            message.set_recipients(recipients);
        }
        TitledEntity stored = record.getAttachment();
        if ((excludedKeys == null || !excludedKeys.contains("attachment")) && stored != null) {
            // Only id, title and the URL are rebuilt, the stored name being set as the URL; any
            // other AttachmentJson field keeps its default.
            AttachmentJson attachment = new AttachmentJson();
            attachment.id = stored.getId();
            attachment.title = stored.getTitle();
            attachment.setUrl(stored.getName());
            message.set_attachment(attachment);
        }
        return message;
    }
}
