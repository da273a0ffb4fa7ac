package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Holds the single url column key of UnitCompatibilityDb.
 */
public final class c4_2 extends ColumnInfo {
    public long e;

    public c4_2(final OsSchemaInfo schemaInfo) {
        super(1, true);
        this.e = this.addColumnDetails("url", "url", schemaInfo.a("UnitCompatibilityDb"));
    }

    @Override
    public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        ((c4_2) columnInfo2).e = ((c4_2) columnInfo).e;
    }
}
