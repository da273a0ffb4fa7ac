package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "DiscussionAudienceOptionsDb" table.
public final class DiscussionAudienceOptionsDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public DiscussionAudienceOptionsDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("DiscussionAudienceOptionsDb");
        this.e = a("_courses", "courses", info);
        this.f = a("_groups", "groups", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        DiscussionAudienceOptionsDbColumnInfo from = (DiscussionAudienceOptionsDbColumnInfo) src;
        DiscussionAudienceOptionsDbColumnInfo to = (DiscussionAudienceOptionsDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
    }
}
