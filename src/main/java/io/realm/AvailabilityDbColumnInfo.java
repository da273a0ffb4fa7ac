package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AvailabilityDb" table.
public final class AvailabilityDbColumnInfo extends ColumnInfo {
    public long fromTimestampColumn;
    public long retainWhenCompletedColumn;
    public long toTimestampColumn;

    public AvailabilityDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(3, true);
        OsObjectSchemaInfo info = schemaInfo.a("AvailabilityDb");
        this.fromTimestampColumn = a("from_timestamp", "from_timestamp", info);
        this.retainWhenCompletedColumn = a("retain_when_completed", "retain_when_completed", info);
        this.toTimestampColumn = a("to_timestamp", "to_timestamp", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        AvailabilityDbColumnInfo from = (AvailabilityDbColumnInfo) src;
        AvailabilityDbColumnInfo to = (AvailabilityDbColumnInfo) dst;
        to.fromTimestampColumn = from.fromTimestampColumn;
        to.retainWhenCompletedColumn = from.retainWhenCompletedColumn;
        to.toTimestampColumn = from.toTimestampColumn;
    }
}
