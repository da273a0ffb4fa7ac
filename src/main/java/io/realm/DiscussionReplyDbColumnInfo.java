package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "DiscussionReplyDb" table.
public final class DiscussionReplyDbColumnInfo extends ColumnInfo {
    public long votesCountColumnIndex;
    public long bodyPlainTextColumnIndex;
    public long senderColumnIndex;
    public long votedColumnIndex;
    public long timestampFormattedColumnIndex;
    public long attachmentColumnIndex;
    public long timestampColumnIndex;
    public long bodySimplifiedColumnIndex;
    public long idColumnIndex;
    public long canBeModifiedBeforeTimestampColumnIndex;
    public long bodyColumnIndex;
    public long parentIdColumnIndex;

    public DiscussionReplyDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(12, true);
        OsObjectSchemaInfo info = schemaInfo.a("DiscussionReplyDb");
        this.votesCountColumnIndex = a("votes_count", "votes_count", info);
        this.bodyPlainTextColumnIndex = a("bodyPlainText", "bodyPlainText", info);
        this.senderColumnIndex = a("_sender", "sender", info);
        this.votedColumnIndex = a("voted", "voted", info);
        this.timestampFormattedColumnIndex = a("timestamp_formatted", "timestamp_formatted", info);
        this.attachmentColumnIndex = a("_attachment", "attachment", info);
        this.timestampColumnIndex = a("timestamp", "timestamp", info);
        this.bodySimplifiedColumnIndex = a("body_simplified", "body_simplified", info);
        this.idColumnIndex = a("id", "id", info);
        this.canBeModifiedBeforeTimestampColumnIndex = a("can_be_modified_before_timestamp", "can_be_modified_before_timestamp", info);
        this.bodyColumnIndex = a("body", "body", info);
        this.parentIdColumnIndex = a("parent_id", "parent_id", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        DiscussionReplyDbColumnInfo from = (DiscussionReplyDbColumnInfo) src;
        DiscussionReplyDbColumnInfo to = (DiscussionReplyDbColumnInfo) dst;
        to.votesCountColumnIndex = from.votesCountColumnIndex;
        to.bodyPlainTextColumnIndex = from.bodyPlainTextColumnIndex;
        to.senderColumnIndex = from.senderColumnIndex;
        to.votedColumnIndex = from.votedColumnIndex;
        to.timestampFormattedColumnIndex = from.timestampFormattedColumnIndex;
        to.attachmentColumnIndex = from.attachmentColumnIndex;
        to.timestampColumnIndex = from.timestampColumnIndex;
        to.bodySimplifiedColumnIndex = from.bodySimplifiedColumnIndex;
        to.idColumnIndex = from.idColumnIndex;
        to.canBeModifiedBeforeTimestampColumnIndex = from.canBeModifiedBeforeTimestampColumnIndex;
        to.bodyColumnIndex = from.bodyColumnIndex;
        to.parentIdColumnIndex = from.parentIdColumnIndex;
    }
}
