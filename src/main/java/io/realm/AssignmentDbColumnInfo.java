/*
 * Resolves, once at construction, the column keys for three properties of the "AssignmentDb"
 * object schema and stores them in e, f and g; copy moves exactly those three keys from one
 * instance into another and touches nothing else.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class AssignmentDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public AssignmentDbColumnInfo(final OsSchemaInfo schemaInfo) {
        super(3, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AssignmentDb");
        // The first name is the Java-side property "_reply" and the second the stored column
        // "reply"; the other two columns use one name for both.
        this.e = this.addColumnDetails("_reply", "reply", objectSchemaInfo);
        this.f = this.addColumnDetails("graded_timestamp", "graded_timestamp", objectSchemaInfo);
        this.g = this.addColumnDetails("comments", "comments", objectSchemaInfo);
    }

    @Override
    public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        // Both arguments must be this subclass or the casts throw ClassCastException; keys flow
        // from the first argument into the second.
        final AssignmentDbColumnInfo assignmentDbColumnInfo = (AssignmentDbColumnInfo) columnInfo;
        final AssignmentDbColumnInfo assignmentDbColumnInfo2 = (AssignmentDbColumnInfo) columnInfo2;
        assignmentDbColumnInfo2.e = assignmentDbColumnInfo.e;
        assignmentDbColumnInfo2.f = assignmentDbColumnInfo.f;
        assignmentDbColumnInfo2.g = assignmentDbColumnInfo.g;
    }
}
