/*
 * Holds the two column keys, id and name, of the TerseUnitDb schema: the constructor stores them
 * in e and f, and b copies both from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// column keys of the TerseUnitDb schema
public final class TerseUnitDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public TerseUnitDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 2 matches the two keys looked up below.
        super(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TerseUnitDb");
        this.e = a("id", "id", objectSchemaInfo);
        this.f = a("name", "name", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are TerseUnitDbColumnInfo.
        final TerseUnitDbColumnInfo srcInfo = (TerseUnitDbColumnInfo) src;
        final TerseUnitDbColumnInfo dstInfo = (TerseUnitDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
    }
}
