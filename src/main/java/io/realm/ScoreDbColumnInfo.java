/*
 * Keeps the three column keys of the ScoreDb table, min in e, max in f and raw in g, read from the
 * table's schema entry when constructed and copied as a set by b.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class ScoreDbColumnInfo extends ColumnInfo {

    public long e;
    public long f;
    public long g;

    public ScoreDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 3 matches the three key fields set below.
        super(3, true);

        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScoreDb");
        this.e = a("min", "min", objectSchemaInfo);
        this.f = a("max", "max", objectSchemaInfo);
        this.g = a("raw", "raw", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw unless src and dst are ScoreDbColumnInfo.
        ScoreDbColumnInfo srcInfo = (ScoreDbColumnInfo) src;
        ScoreDbColumnInfo dstInfo = (ScoreDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
    }
}
