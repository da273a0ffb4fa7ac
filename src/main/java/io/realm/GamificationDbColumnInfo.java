/*
 * Looks up the keys of the five columns of table "GamificationDb" when built from a schema, and b
 * copies all five keys from one instance to another. Both b arguments must be of this class, or
 * the casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "GamificationDb" table.
public final class GamificationDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public GamificationDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(5, true);
        OsObjectSchemaInfo info = schemaInfo.a("GamificationDb");
        this.e = a("points", "points", info);
        this.f = a("level", "level", info);
        this.g = a("certifications_count", "certifications_count", info);
        this.h = a("badges_count", "badges_count", info);
        // i is the badge list column, found by the same "_badges" and "badges" names that the
        // proxy's schema gives it.
        this.i = a("_badges", "badges", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        GamificationDbColumnInfo from = (GamificationDbColumnInfo) src;
        GamificationDbColumnInfo to = (GamificationDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
    }
}
