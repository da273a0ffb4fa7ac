package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column key for "CraftDb". The count 1 matches its single column, "published_url".
 */
public final class q2_2 extends ColumnInfo {
    public long e;

    public q2_2(OsSchemaInfo schemaInfo) {
        super(1, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CraftDb");
        this.e = addColumnDetails("published_url", "published_url", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final q2_2 srcInfo = (q2_2) src;
        final q2_2 dstInfo = (q2_2) dst;
        dstInfo.e = srcInfo.e;
    }
}
