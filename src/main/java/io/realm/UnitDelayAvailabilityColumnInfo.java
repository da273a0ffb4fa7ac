/*
 * Resolves column keys for the two "UnitDelayAvailabilityDb" properties, available and
 * available_on, once at construction; copy replaces both keys of the target with those of the
 * source.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class UnitDelayAvailabilityColumnInfo extends ColumnInfo {
    public long availableIndex;
    public long availableOnIndex;

    public UnitDelayAvailabilityColumnInfo(OsSchemaInfo schemaInfo) {
        // The 2 matches the two addColumnDetails calls that follow.
        super(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitDelayAvailabilityDb");
        this.availableIndex = this.addColumnDetails("available", "available", objectSchemaInfo);
        this.availableOnIndex = this.addColumnDetails("available_on", "available_on", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        // Any other ColumnInfo subclass passed in makes these casts throw ClassCastException.
        UnitDelayAvailabilityColumnInfo src = (UnitDelayAvailabilityColumnInfo)columnInfo;
        UnitDelayAvailabilityColumnInfo dst = (UnitDelayAvailabilityColumnInfo)columnInfo2;
        dst.availableIndex = src.availableIndex;
        dst.availableOnIndex = src.availableOnIndex;
    }
}
