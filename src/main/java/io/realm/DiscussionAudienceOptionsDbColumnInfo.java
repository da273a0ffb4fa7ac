/*
 * Keeps the two long column keys of the "_courses" and "_groups" lists, each set once in the
 * constructor from the schema info, and copies both keys from one instance to another in b.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "DiscussionAudienceOptionsDb" table.
public final class DiscussionAudienceOptionsDbColumnInfo extends ColumnInfo {
    public long coursesIndex;
    public long groupsIndex;

    public DiscussionAudienceOptionsDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("DiscussionAudienceOptionsDb");
        this.coursesIndex = a("_courses", "courses", info);
        this.groupsIndex = a("_groups", "groups", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts need instances of this class, so passing any other ColumnInfo subclass throws
        // ClassCastException.
        DiscussionAudienceOptionsDbColumnInfo from = (DiscussionAudienceOptionsDbColumnInfo) src;
        DiscussionAudienceOptionsDbColumnInfo to = (DiscussionAudienceOptionsDbColumnInfo) dst;
        to.coursesIndex = from.coursesIndex;
        to.groupsIndex = from.groupsIndex;
    }
}
