package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "UnitCompatibilityDb" table.
public final class UnitCompatibilityDbColumnInfo extends ColumnInfo {
    public long urlIndex;

    public UnitCompatibilityDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(1, true);
        OsObjectSchemaInfo info = schemaInfo.a("UnitCompatibilityDb");
        this.urlIndex = a("url", "url", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        UnitCompatibilityDbColumnInfo from = (UnitCompatibilityDbColumnInfo) src;
        UnitCompatibilityDbColumnInfo to = (UnitCompatibilityDbColumnInfo) dst;
        to.urlIndex = from.urlIndex;
    }
}
