/*
 * Looks up the "ILTRegistrationDb" object schema and records the column keys of its registered and
 * registered_timestamp properties in e and f; copy overwrites the second argument's two keys with
 * the first's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class ILTRegistrationDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public ILTRegistrationDbColumnInfo(final OsSchemaInfo schemaInfo) {
        super(2, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ILTRegistrationDb");
        this.e = this.addColumnDetails("registered", "registered", objectSchemaInfo);
        this.f = this.addColumnDetails("registered_timestamp", "registered_timestamp", objectSchemaInfo);
    }

    @Override
    public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        // Both arguments must be this subclass, or the casts throw ClassCastException.
        final ILTRegistrationDbColumnInfo iltRegistrationDbColumnInfo = (ILTRegistrationDbColumnInfo) columnInfo;
        final ILTRegistrationDbColumnInfo iltRegistrationDbColumnInfo2 = (ILTRegistrationDbColumnInfo) columnInfo2;
        iltRegistrationDbColumnInfo2.e = iltRegistrationDbColumnInfo.e;
        iltRegistrationDbColumnInfo2.f = iltRegistrationDbColumnInfo.f;
    }
}
