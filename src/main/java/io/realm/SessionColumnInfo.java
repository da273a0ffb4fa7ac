/*
 * Maps the twenty-one properties of the "ILTSessionDb" schema to column keys, one public long
 * field per property. The constructor fills every field in one pass from a single object schema.
 * copy then overwrites each of the target's keys with the source's, so both instances resolve the
 * same columns, which lets a holder of one instance take over the keys of a newer one.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class SessionColumnInfo extends ColumnInfo {
    /**
     * Each field receives the key that addColumnDetails returns for its property in the
     * constructor below.
     */
    public long idIndex;
    public long linkedIdIndex;
    public long ownerIdIndex;
    public long branchIdIndex;
    public long unitIdIndex;
    public long startTimestampIndex;
    public long durationMinutesIndex;
    public long sessionTypeIndex;
    public long nameIndex;
    public long multiNameIndex;
    public long capacityIndex;
    public long registeredUsersIndex;
    public long descriptionIndex;
    public long instructorIndex;
    public long colorIndex;
    public long locationIndex;
    public long visibilityIndex;
    public long audienceIndex;
    public long recurringIndex;
    public long webinarUrlIndex;
    public long earliestJoinTimestampIndex;


    public SessionColumnInfo(OsSchemaInfo schemaInfo) {
        // The 21 matches the twenty-one fields and the addColumnDetails calls below.
        super(21, true);
        // Every lookup below reads from this one object schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ILTSessionDb");
        // The first argument is the Java-side name and the second the stored column name; for most
        // properties the two are identical.
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.linkedIdIndex = this.addColumnDetails("linked_id", "linked_id", objectSchemaInfo);
        this.ownerIdIndex = this.addColumnDetails("owner_id", "owner_id", objectSchemaInfo);
        this.branchIdIndex = this.addColumnDetails("branch_id", "branch_id", objectSchemaInfo);
        this.unitIdIndex = this.addColumnDetails("unit_id", "unit_id", objectSchemaInfo);
        this.startTimestampIndex = this.addColumnDetails("start_timestamp", "start_timestamp", objectSchemaInfo);
        this.durationMinutesIndex = this.addColumnDetails("duration_minutes", "duration_minutes", objectSchemaInfo);
        // Here the names differ: the field "_session_type" resolves the stored column
        // "session_type", in the same way that "_instructor" resolves "instructor" below.
        this.sessionTypeIndex = this.addColumnDetails("_session_type", "session_type", objectSchemaInfo);
        this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
        this.multiNameIndex = this.addColumnDetails("multiname", "multiname", objectSchemaInfo);
        this.capacityIndex = this.addColumnDetails("capacity", "capacity", objectSchemaInfo);
        this.registeredUsersIndex = this.addColumnDetails("registered_users", "registered_users", objectSchemaInfo);
        this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
        this.instructorIndex = this.addColumnDetails("_instructor", "instructor", objectSchemaInfo);
        this.colorIndex = this.addColumnDetails("color", "color", objectSchemaInfo);
        this.locationIndex = this.addColumnDetails("location", "location", objectSchemaInfo);
        this.visibilityIndex = this.addColumnDetails("visibility", "visibility", objectSchemaInfo);
        this.audienceIndex = this.addColumnDetails("audience", "audience", objectSchemaInfo);
        this.recurringIndex = this.addColumnDetails("recurring", "recurring", objectSchemaInfo);
        this.webinarUrlIndex = this.addColumnDetails("webinar_url", "webinar_url", objectSchemaInfo);
        this.earliestJoinTimestampIndex = this.addColumnDetails("earliest_join_timestamp", "earliest_join_timestamp", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Both arguments must be SessionColumnInfo instances, or these casts throw
        // ClassCastException.
        SessionColumnInfo src = (SessionColumnInfo)columnInfo;
        SessionColumnInfo dst = (SessionColumnInfo)columnInfo2;
        // Only keys are copied, one assignment per field; any field missing from this list would
        // keep the target's old key for its column while the others moved.
        dst.idIndex = src.idIndex;
        dst.linkedIdIndex = src.linkedIdIndex;
        dst.ownerIdIndex = src.ownerIdIndex;
        dst.branchIdIndex = src.branchIdIndex;
        dst.unitIdIndex = src.unitIdIndex;
        dst.startTimestampIndex = src.startTimestampIndex;
        dst.durationMinutesIndex = src.durationMinutesIndex;
        dst.sessionTypeIndex = src.sessionTypeIndex;
        dst.nameIndex = src.nameIndex;
        dst.multiNameIndex = src.multiNameIndex;
        dst.capacityIndex = src.capacityIndex;
        dst.registeredUsersIndex = src.registeredUsersIndex;
        dst.descriptionIndex = src.descriptionIndex;
        dst.instructorIndex = src.instructorIndex;
        dst.colorIndex = src.colorIndex;
        dst.locationIndex = src.locationIndex;
        dst.visibilityIndex = src.visibilityIndex;
        dst.audienceIndex = src.audienceIndex;
        dst.recurringIndex = src.recurringIndex;
        dst.webinarUrlIndex = src.webinarUrlIndex;
        dst.earliestJoinTimestampIndex = src.earliestJoinTimestampIndex;
    }
}
