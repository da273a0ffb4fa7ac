/*
 * Gives the Realm core the column keys of the DiscussionDb object schema so accessors can read and
 * write its 19 properties by key instead of by name. The constructor looks up each property once
 * in the schema passed in and stores the returned key in a public field named after the property.
 * copy later moves all those keys from one instance into another, so a holder can take on fresh
 * keys without building a new object. The constructor must run against a schema that already
 * contains "DiscussionDb", since every lookup goes through that one OsObjectSchemaInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class DiscussionDbColumnInfo extends ColumnInfo {
    /**
     * Each of these fields holds a column key returned by addColumnDetails, not a position the
     * class computes itself; callers read them directly, so they are only valid for the schema
     * they were taken from.
     */
    public long idIndex;
    public long titleIndex;
    public long bodySimplifiedIndex;
    public long bodyIndex;
    public long viewedIndex;
    public long timestampIndex;
    public long timestampFormattedIndex;
    public long lastReplyTimestampIndex;
    public long lastReplyTimestampFormattedIndex;
    public long lastReplyFromFormattedIndex;
    public long senderIndex;
    public long recipientsIndex;
    public long attachmentIndex;
    public long audienceOptionsIndex;
    public long visibilityOptionsIndex;
    public long totalRepliesIndex;
    public long repliesIndex;
    public long bodyPlainTextIndex;
    public long canBeModifiedBeforeTimestampIndex;

    public DiscussionDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The 19 here equals the number of addColumnDetails calls below, and true marks the
        // instance as mutable so copy may later overwrite its keys; adding a property means
        // raising this count too.
        super(19, true);
        // The class name must match the schema's name exactly, because every key below is taken
        // from this one object schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscussionDb");
        // For most properties the two names passed are the same; addColumnDetails returns the key
        // of the schema column found under the second name.
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
        this.bodySimplifiedIndex = this.addColumnDetails("body_simplified", "body_simplified", objectSchemaInfo);
        this.bodyIndex = this.addColumnDetails("body", "body", objectSchemaInfo);
        this.viewedIndex = this.addColumnDetails("viewed", "viewed", objectSchemaInfo);
        this.timestampIndex = this.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        this.timestampFormattedIndex = this.addColumnDetails("timestamp_formatted", "timestamp_formatted", objectSchemaInfo);
        this.lastReplyTimestampIndex = this.addColumnDetails("last_reply_timestamp", "last_reply_timestamp", objectSchemaInfo);
        this.lastReplyTimestampFormattedIndex = this.addColumnDetails("last_reply_timestamp_formatted", "last_reply_timestamp_formatted", objectSchemaInfo);
        this.lastReplyFromFormattedIndex = this.addColumnDetails("last_reply_from_formatted", "last_reply_from_formatted", objectSchemaInfo);
        // Here the two names differ: the first carries a leading underscore and the second,
        // "sender", is the one looked up in the schema, which also holds for the four entries
        // below and for replies.
        this.senderIndex = this.addColumnDetails("_sender", "sender", objectSchemaInfo);
        this.recipientsIndex = this.addColumnDetails("_recipients", "recipients", objectSchemaInfo);
        this.attachmentIndex = this.addColumnDetails("_attachment", "attachment", objectSchemaInfo);
        this.audienceOptionsIndex = this.addColumnDetails("_audience_options", "audience_options", objectSchemaInfo);
        this.visibilityOptionsIndex = this.addColumnDetails("_visibility_options", "visibility_options", objectSchemaInfo);
        this.totalRepliesIndex = this.addColumnDetails("total_replies", "total_replies", objectSchemaInfo);
        this.repliesIndex = this.addColumnDetails("_replies", "replies", objectSchemaInfo);
        this.bodyPlainTextIndex = this.addColumnDetails("bodyPlainText", "bodyPlainText", objectSchemaInfo);
        this.canBeModifiedBeforeTimestampIndex = this.addColumnDetails("can_be_modified_before_timestamp", "can_be_modified_before_timestamp", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst; both must be DiscussionDbColumnInfo or the casts throw ClassCastException. A
     * field added to this class must also be copied here, or dst keeps its old key.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments are cast before any field is written, so a wrong type throws
        // ClassCastException with dst untouched.
        final DiscussionDbColumnInfo src = (DiscussionDbColumnInfo) rawSrc;
        final DiscussionDbColumnInfo dst = (DiscussionDbColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.titleIndex = src.titleIndex;
        dst.bodySimplifiedIndex = src.bodySimplifiedIndex;
        dst.bodyIndex = src.bodyIndex;
        dst.viewedIndex = src.viewedIndex;
        dst.timestampIndex = src.timestampIndex;
        dst.timestampFormattedIndex = src.timestampFormattedIndex;
        dst.lastReplyTimestampIndex = src.lastReplyTimestampIndex;
        dst.lastReplyTimestampFormattedIndex = src.lastReplyTimestampFormattedIndex;
        dst.lastReplyFromFormattedIndex = src.lastReplyFromFormattedIndex;
        dst.senderIndex = src.senderIndex;
        dst.recipientsIndex = src.recipientsIndex;
        dst.attachmentIndex = src.attachmentIndex;
        dst.audienceOptionsIndex = src.audienceOptionsIndex;
        dst.visibilityOptionsIndex = src.visibilityOptionsIndex;
        dst.totalRepliesIndex = src.totalRepliesIndex;
        dst.repliesIndex = src.repliesIndex;
        dst.bodyPlainTextIndex = src.bodyPlainTextIndex;
        dst.canBeModifiedBeforeTimestampIndex = src.canBeModifiedBeforeTimestampIndex;
    }
}
