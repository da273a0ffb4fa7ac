/*
 * Looks up the column keys of the four "CourseProgressDb" properties (completed, not_started,
 * in_progress, failed) when constructed, and copy overwrites each of the target's keys with the
 * source's so both instances resolve the same columns.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class CourseProgressColumnInfo extends ColumnInfo {
    public long completedIndex;
    public long notStartedIndex;
    public long inProgressIndex;
    public long failedIndex;

    public CourseProgressColumnInfo(OsSchemaInfo schemaInfo) {
        // The 4 equals the count of columns registered below.
        super(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseProgressDb");
        // For all four properties the Java-side and stored names are identical.
        this.completedIndex = this.addColumnDetails("completed", "completed", objectSchemaInfo);
        this.notStartedIndex = this.addColumnDetails("not_started", "not_started", objectSchemaInfo);
        this.inProgressIndex = this.addColumnDetails("in_progress", "in_progress", objectSchemaInfo);
        this.failedIndex = this.addColumnDetails("failed", "failed", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Passing any other ColumnInfo subclass makes these casts throw ClassCastException.
        CourseProgressColumnInfo src = (CourseProgressColumnInfo)columnInfo;
        CourseProgressColumnInfo dst = (CourseProgressColumnInfo)columnInfo2;
        dst.completedIndex = src.completedIndex;
        dst.notStartedIndex = src.notStartedIndex;
        dst.inProgressIndex = src.inProgressIndex;
        dst.failedIndex = src.failedIndex;
    }
}
