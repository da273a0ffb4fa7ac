/*
 * Holds the three column keys of the AvailabilityDb schema: the constructor looks up the two
 * timestamp columns and retain_when_completed and stores them in e, f and g, and b copies all
 * three from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// column keys of the AvailabilityDb schema
public final class AvailabilityDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public AvailabilityDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 3 matches the three keys looked up below.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AvailabilityDb");
        this.e = a("from_timestamp", "from_timestamp", objectSchemaInfo);
        this.f = a("to_timestamp", "to_timestamp", objectSchemaInfo);
        this.g = a("retain_when_completed", "retain_when_completed", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are AvailabilityDbColumnInfo.
        final AvailabilityDbColumnInfo srcInfo = (AvailabilityDbColumnInfo) src;
        final AvailabilityDbColumnInfo dstInfo = (AvailabilityDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
    }
}
