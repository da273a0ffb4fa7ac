/*
 * Resolves the column key of the "url" property of the "UnitVideoSourceDb" object schema once, in
 * the constructor, and keeps it in e. copy transfers that key to another instance; its casts throw
 * ClassCastException for any other ColumnInfo subclass.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class UnitVideoSourceDbColumnInfo extends ColumnInfo {
    public long e;

    public UnitVideoSourceDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(1, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitVideoSourceDb");
        this.e = addColumnDetails("url", "url", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final UnitVideoSourceDbColumnInfo srcInfo = (UnitVideoSourceDbColumnInfo) src;
        final UnitVideoSourceDbColumnInfo dstInfo = (UnitVideoSourceDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
    }
}
