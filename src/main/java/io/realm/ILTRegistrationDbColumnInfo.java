package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ILTRegistrationDb" table: slowRatioIndex is "registered", cutoffIndex "registered_timestamp".
public final class ILTRegistrationDbColumnInfo extends ColumnInfo {
    public long slowRatioIndex;
    public long cutoffIndex;

    public ILTRegistrationDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("ILTRegistrationDb");
        this.slowRatioIndex = a("registered", "registered", info);
        this.cutoffIndex = a("registered_timestamp", "registered_timestamp", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ILTRegistrationDbColumnInfo from = (ILTRegistrationDbColumnInfo) src;
        ILTRegistrationDbColumnInfo to = (ILTRegistrationDbColumnInfo) dst;
        to.slowRatioIndex = from.slowRatioIndex;
        to.cutoffIndex = from.cutoffIndex;
    }
}
