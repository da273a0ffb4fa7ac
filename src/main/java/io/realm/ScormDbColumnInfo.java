/*
 * Maps the ten properties of the ScormDb table to column keys, held as follows: courseIdColumn for
 * commit_url, titleColumn for datafromlms, descriptionColumn for lesson_status, subtitleColumn for
 * lesson_location, positionColumn for student_id, codeColumn for student_name, slugColumn for
 * suspend_data, languageColumn for total_time, activeColumn for objectives and parentColumn for
 * scorm_extra. The constructor fills all ten from the table's schema entry, and b copies all ten
 * from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ScormDb" table, named after the Course fields they store.
public final class ScormDbColumnInfo extends ColumnInfo {
    public long courseIdColumn;
    public long titleColumn;
    public long descriptionColumn;
    public long subtitleColumn;
    public long positionColumn;
    public long codeColumn;
    public long slugColumn;
    public long languageColumn;
    public long activeColumn;
    public long parentColumn;

    public ScormDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 10 matches the ten key fields assigned below.
        super(10, true);
        OsObjectSchemaInfo info = schemaInfo.a("ScormDb");
        this.courseIdColumn = a("commit_url", "commit_url", info);
        this.titleColumn = a("datafromlms", "datafromlms", info);
        this.descriptionColumn = a("lesson_status", "lesson_status", info);
        this.subtitleColumn = a("lesson_location", "lesson_location", info);
        this.positionColumn = a("student_id", "student_id", info);
        this.codeColumn = a("student_name", "student_name", info);
        this.slugColumn = a("suspend_data", "suspend_data", info);
        this.languageColumn = a("total_time", "total_time", info);
        this.activeColumn = a("objectives", "objectives", info);
        // scorm_extra is the only property here whose internal name carries a leading underscore.
        this.parentColumn = a("_scorm_extra", "scorm_extra", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ScormDbColumnInfo from = (ScormDbColumnInfo) src;
        ScormDbColumnInfo to = (ScormDbColumnInfo) dst;
        to.courseIdColumn = from.courseIdColumn;
        to.titleColumn = from.titleColumn;
        to.descriptionColumn = from.descriptionColumn;
        to.subtitleColumn = from.subtitleColumn;
        to.positionColumn = from.positionColumn;
        to.codeColumn = from.codeColumn;
        to.slugColumn = from.slugColumn;
        to.languageColumn = from.languageColumn;
        to.activeColumn = from.activeColumn;
        to.parentColumn = from.parentColumn;
    }
}
