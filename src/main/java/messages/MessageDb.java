/*
 * Declares a Realm-persisted message as public fields with getters; only the sender, recipients,
 * attachment and plain-text body also have setters, though every field is public and can be
 * written directly.
 */
package messages;

import app.model.stringlists.StringListsObject;
import io.realm.RealmObject;
import model.MessageSenderDb;
import records.TitledRecord;

/** A stored message (the "MessageDb" table); its proxy reads and writes it through the row. */
public class MessageDb extends RealmObject {
    /**
     * A primitive int, so an unset id reads as 0, while the boxed viewed and timestamp read as
     * null.
     */
    public int id;
    public String title;
    public String body;
    public String bodySimplified;
    public Boolean viewed;
    /**
     * Boxed, so a message without a time keeps null here instead of 0.
     */
    public Long timestamp;
    public String timestampFormatted;
    /**
     * Holds a link to a stored MessageSenderDb row, since that type is itself a RealmObject.
     */
    public MessageSenderDb sender;
    public StringListsObject recipients;
    public TitledRecord attachment;
    public String folder;
    public String bodyPlaintext;

    public int getId() { return this.id; }
    public String getTitle() { return this.title; }
    public String getBody() { return this.body; }
    public String getBodySimplified() { return this.bodySimplified; }
    public Boolean getViewed() { return this.viewed; }
    public Long getTimestamp() { return this.timestamp; }
    public String getTimestampFormatted() { return this.timestampFormatted; }
    public MessageSenderDb getSender() { return this.sender; }
    public void setSender(MessageSenderDb value) { this.sender = value; }
    public StringListsObject getRecipients() { return this.recipients; }
    public void setRecipients(StringListsObject value) { this.recipients = value; }
    public TitledRecord getAttachment() { return this.attachment; }
    public void setAttachment(TitledRecord value) { this.attachment = value; }
    public String getFolder() { return this.folder; }
    public String getBodyPlaintext() { return this.bodyPlaintext; }
    public void setBodyPlaintext(String value) { this.bodyPlaintext = value; }
}
