package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "DiscussionAudienceOptionsDb" table.
public final class k1_2 extends ColumnInfo {
    public long coursesIndex;
    public long groupsIndex;

    public k1_2(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("DiscussionAudienceOptionsDb");
        this.coursesIndex = a("_courses", "courses", info);
        this.groupsIndex = a("_groups", "groups", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        k1_2 from = (k1_2) src;
        k1_2 to = (k1_2) dst;
        to.coursesIndex = from.coursesIndex;
        to.groupsIndex = from.groupsIndex;
    }
}
