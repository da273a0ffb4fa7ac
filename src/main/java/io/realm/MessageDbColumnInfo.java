package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "MessageDb" table.
public final class MessageDbColumnInfo extends ColumnInfo {
    public long recipientsColumnIndex;
    public long bodyPlaintextColumnIndex;
    public long senderColumnIndex;
    public long viewedColumnIndex;
    public long timestampFormattedColumnIndex;
    public long attachmentColumnIndex;
    public long folderColumnIndex;
    public long bodySimplifiedColumnIndex;
    public long timestampColumnIndex;
    public long titleColumnIndex;
    public long idColumnIndex;
    public long bodyColumnIndex;

    public MessageDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(12, true);
        OsObjectSchemaInfo info = schemaInfo.a("MessageDb");
        this.recipientsColumnIndex = a("_recipients", "recipients", info);
        this.bodyPlaintextColumnIndex = a("body_plaintext", "body_plaintext", info);
        this.senderColumnIndex = a("_sender", "sender", info);
        this.viewedColumnIndex = a("viewed", "viewed", info);
        this.timestampFormattedColumnIndex = a("timestamp_formatted", "timestamp_formatted", info);
        this.attachmentColumnIndex = a("_attachment", "attachment", info);
        this.folderColumnIndex = a("_folder", "folder", info);
        this.bodySimplifiedColumnIndex = a("body_simplified", "body_simplified", info);
        this.timestampColumnIndex = a("timestamp", "timestamp", info);
        this.titleColumnIndex = a("title", "title", info);
        this.idColumnIndex = a("id", "id", info);
        this.bodyColumnIndex = a("body", "body", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        MessageDbColumnInfo from = (MessageDbColumnInfo) src;
        MessageDbColumnInfo to = (MessageDbColumnInfo) dst;
        to.recipientsColumnIndex = from.recipientsColumnIndex;
        to.bodyPlaintextColumnIndex = from.bodyPlaintextColumnIndex;
        to.senderColumnIndex = from.senderColumnIndex;
        to.viewedColumnIndex = from.viewedColumnIndex;
        to.timestampFormattedColumnIndex = from.timestampFormattedColumnIndex;
        to.attachmentColumnIndex = from.attachmentColumnIndex;
        to.folderColumnIndex = from.folderColumnIndex;
        to.bodySimplifiedColumnIndex = from.bodySimplifiedColumnIndex;
        to.timestampColumnIndex = from.timestampColumnIndex;
        to.titleColumnIndex = from.titleColumnIndex;
        to.idColumnIndex = from.idColumnIndex;
        to.bodyColumnIndex = from.bodyColumnIndex;
    }
}
