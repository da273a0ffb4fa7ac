/*
 * Resolves the column keys of the three "AssignmentReplyDb" properties once, in the constructor,
 * and copy transfers all three keys from one instance to another so the target reads the same
 * columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class AssignmentReplyColumnInfo extends ColumnInfo {
    public long typeIndex;
    public long textIndex;
    public long attachmentIndex;

    public AssignmentReplyColumnInfo(OsSchemaInfo schemaInfo) {
        // The 3 matches the number of addColumnDetails calls below.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssignmentReplyDb");
        // The Java-side name comes first and the stored column name second, so the field "_type"
        // resolves the column "type".
        this.typeIndex = this.addColumnDetails("_type", "type", objectSchemaInfo);
        this.textIndex = this.addColumnDetails("text", "text", objectSchemaInfo);
        this.attachmentIndex = this.addColumnDetails("_attachment", "attachment", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        AssignmentReplyColumnInfo src = (AssignmentReplyColumnInfo)columnInfo;
        AssignmentReplyColumnInfo dst = (AssignmentReplyColumnInfo)columnInfo2;
        dst.typeIndex = src.typeIndex;
        dst.textIndex = src.textIndex;
        dst.attachmentIndex = src.attachmentIndex;
    }
}
