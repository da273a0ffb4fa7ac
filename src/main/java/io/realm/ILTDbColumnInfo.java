/*
 * Holds the column keys of the ILTDb table's two link columns, each looked up once by name from
 * the schema. b copies both keys from one instance into another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ILTDb" table.
public final class ILTDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public ILTDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("ILTDb");
        this.e = a("_instructor_reply", "instructor_reply", info);
        this.f = a("_multisessions", "multisessions", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
        ILTDbColumnInfo from = (ILTDbColumnInfo) src;
        ILTDbColumnInfo to = (ILTDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
    }
}
