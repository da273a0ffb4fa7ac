package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AssignmentDb" table.
public final class AssignmentDbColumnInfo extends ColumnInfo {
    public long gradedTimestampIndex;
    public long replyIndex;
    public long commentsIndex;

    public AssignmentDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(3, true);
        OsObjectSchemaInfo info = schemaInfo.a("AssignmentDb");
        this.gradedTimestampIndex = a("graded_timestamp", "graded_timestamp", info);
        this.replyIndex = a("_reply", "reply", info);
        this.commentsIndex = a("comments", "comments", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        AssignmentDbColumnInfo from = (AssignmentDbColumnInfo) src;
        AssignmentDbColumnInfo to = (AssignmentDbColumnInfo) dst;
        to.gradedTimestampIndex = from.gradedTimestampIndex;
        to.replyIndex = from.replyIndex;
        to.commentsIndex = from.commentsIndex;
    }
}
