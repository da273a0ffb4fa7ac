/*
 * Maps the seven properties of the ScormExtraDb table to column keys: typeIndex for suspend_data,
 * titleIndex for lesson_location, descriptionIndex for lesson_status, slugIndex for session_time,
 * positionIndex for total_time, objectivesIndex for objectives and interactionsIndex for
 * interactions. The constructor reads each key from the table's schema entry, and b copies all
 * seven between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ScormExtraDb" table.
public final class ScormExtraDbColumnInfo extends ColumnInfo {
    public long typeIndex;
    public long titleIndex;
    public long descriptionIndex;
    public long slugIndex;
    public long positionIndex;
    public long objectivesIndex;
    public long interactionsIndex;

    public ScormExtraDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(7, true);
        OsObjectSchemaInfo info = schemaInfo.a("ScormExtraDb");
        this.typeIndex = a("suspend_data", "suspend_data", info);
        this.titleIndex = a("lesson_location", "lesson_location", info);
        this.descriptionIndex = a("lesson_status", "lesson_status", info);
        this.slugIndex = a("session_time", "session_time", info);
        this.positionIndex = a("total_time", "total_time", info);
        // The two list properties are the only ones whose internal names start with an underscore.
        this.objectivesIndex = a("_objectives", "objectives", info);
        this.interactionsIndex = a("_interactions", "interactions", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ScormExtraDbColumnInfo from = (ScormExtraDbColumnInfo) src;
        ScormExtraDbColumnInfo to = (ScormExtraDbColumnInfo) dst;
        to.typeIndex = from.typeIndex;
        to.titleIndex = from.titleIndex;
        to.descriptionIndex = from.descriptionIndex;
        to.slugIndex = from.slugIndex;
        to.positionIndex = from.positionIndex;
        to.objectivesIndex = from.objectivesIndex;
        to.interactionsIndex = from.interactionsIndex;
    }
}
