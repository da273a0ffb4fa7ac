/*
 * Holds the column keys of the two "UnitDelayAvailabilityDb" columns, each looked up by name when
 * the object is built, and b copies both from src to dst; both must be e4_2 instances or the casts
 * throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "UnitDelayAvailabilityDb" table.
public final class e4_2 extends ColumnInfo {
    public long e;
    public long f;

    public e4_2(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("UnitDelayAvailabilityDb");
        this.e = a("available", "available", info);
        this.f = a("available_on", "available_on", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        e4_2 from = (e4_2) src;
        e4_2 to = (e4_2) dst;
        to.e = from.e;
        to.f = from.f;
    }
}
