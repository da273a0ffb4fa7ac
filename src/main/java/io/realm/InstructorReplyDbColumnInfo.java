/*
 * Holds the "InstructorReplyDb" property values from the inherited a call: e for comments, f for
 * grade and g for graded_timestamp. b copies all three from the first instance into the second.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "InstructorReplyDb" table.
public final class InstructorReplyDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public InstructorReplyDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(3, true);
        OsObjectSchemaInfo info = schemaInfo.a("InstructorReplyDb");
        this.e = a("comments", "comments", info);
        this.f = a("grade", "grade", info);
        this.g = a("graded_timestamp", "graded_timestamp", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        InstructorReplyDbColumnInfo from = (InstructorReplyDbColumnInfo) src;
        InstructorReplyDbColumnInfo to = (InstructorReplyDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
    }
}
