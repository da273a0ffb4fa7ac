/*
 * Holds the column keys of the three "AssignmentReplyDb" columns, each looked up by name when the
 * object is built, and b copies all three from src to dst; both must be e2_2 instances or the
 * casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AssignmentReplyDb" table.
public final class e2_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public e2_2(OsSchemaInfo schemaInfo) {
        super(3, true);
        OsObjectSchemaInfo info = schemaInfo.a("AssignmentReplyDb");
        this.e = a("_type", "type", info);
        this.f = a("text", "text", info);
        this.g = a("_attachment", "attachment", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        e2_2 from = (e2_2) src;
        e2_2 to = (e2_2) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
    }
}
