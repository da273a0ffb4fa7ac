/*
 * Holds the single column key for the "url" property of the "UnitCompatibilityDb" schema, resolved
 * at construction; copy moves that key from the first instance to the second.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

public final class UnitCompatibilityDbColumnInfo extends ColumnInfo {
    public long e;

    public UnitCompatibilityDbColumnInfo(final OsSchemaInfo schemaInfo) {
        super(1, true);
        this.e = this.addColumnDetails("url", "url", schemaInfo.a("UnitCompatibilityDb"));
    }

    @Override
    public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        ((UnitCompatibilityDbColumnInfo) columnInfo2).e = ((UnitCompatibilityDbColumnInfo) columnInfo).e;
    }
}
