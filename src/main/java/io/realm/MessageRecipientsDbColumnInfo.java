/*
 * Holds the six column keys of the MessageRecipientsDb table, for groups, users, branches,
 * courses, courses_instructors and custom_reports. Each key is filled once in the constructor from
 * the table's schema entry, and b copies the whole set between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "MessageRecipientsDb" table.
public final class MessageRecipientsDbColumnInfo extends ColumnInfo {
    public long groupsColKey;
    public long usersColKey;
    public long branchesColKey;
    public long coursesColKey;
    public long coursesInstructorsColKey;
    public long customReportsColKey;

    public MessageRecipientsDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 6 matches the six key fields assigned below.
        super(6, true);
        OsObjectSchemaInfo info = schemaInfo.a("MessageRecipientsDb");
        // Every property here has an internal name that is its public name with a leading
        // underscore.
        this.groupsColKey = a("_groups", "groups", info);
        this.usersColKey = a("_users", "users", info);
        this.branchesColKey = a("_branches", "branches", info);
        this.coursesColKey = a("_courses", "courses", info);
        this.coursesInstructorsColKey = a("_courses_instructors", "courses_instructors", info);
        this.customReportsColKey = a("_custom_reports", "custom_reports", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are instances of this class;
        // after the six assignments dst holds exactly the keys of src.
        MessageRecipientsDbColumnInfo from = (MessageRecipientsDbColumnInfo) src;
        MessageRecipientsDbColumnInfo to = (MessageRecipientsDbColumnInfo) dst;
        to.groupsColKey = from.groupsColKey;
        to.usersColKey = from.usersColKey;
        to.branchesColKey = from.branchesColKey;
        to.coursesColKey = from.coursesColKey;
        to.coursesInstructorsColKey = from.coursesInstructorsColKey;
        to.customReportsColKey = from.customReportsColKey;
    }
}
