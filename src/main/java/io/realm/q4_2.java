package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column key for "UnitVideoSourceDb". The count 1 matches its single column, "url".
 */
public final class q4_2 extends ColumnInfo {
    public long e;

    public q4_2(OsSchemaInfo schemaInfo) {
        super(1, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitVideoSourceDb");
        this.e = addColumnDetails("url", "url", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final q4_2 srcInfo = (q4_2) src;
        final q4_2 dstInfo = (q4_2) dst;
        dstInfo.e = srcInfo.e;
    }
}
