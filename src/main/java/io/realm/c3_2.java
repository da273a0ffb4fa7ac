package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for the two ILTRegistrationDb columns; copy must carry both.
 */
public final class c3_2 extends ColumnInfo {
    public long e;
    public long f;

    public c3_2(final OsSchemaInfo schemaInfo) {
        super(2, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ILTRegistrationDb");
        this.e = this.addColumnDetails("registered", "registered", objectSchemaInfo);
        this.f = this.addColumnDetails("registered_timestamp", "registered_timestamp", objectSchemaInfo);
    }

    @Override
    public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final c3_2 iltRegistrationDbColumnInfo = (c3_2) columnInfo;
        final c3_2 iltRegistrationDbColumnInfo2 = (c3_2) columnInfo2;
        iltRegistrationDbColumnInfo2.e = iltRegistrationDbColumnInfo.e;
        iltRegistrationDbColumnInfo2.f = iltRegistrationDbColumnInfo.f;
    }
}
