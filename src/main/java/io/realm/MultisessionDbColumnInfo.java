/*
 * Holds the fourteen column keys of the ILTMultisessionDb schema. The constructor looks each
 * column up in that schema's info and stores the keys in e through r, in the order of the lookups.
 * b copies every key from one instance to another, so each field must appear both here and in b.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// column keys of the ILTMultisessionDb schema
public final class MultisessionDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;

    public MultisessionDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 14 matches the fourteen keys looked up below; a new column needs a new field,
        // a higher count here, a lookup below and a copy line in b.
        super(14, true);
        // The schema is looked up as ILTMultisessionDb, not by the class name.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ILTMultisessionDb");
        this.e = a("id", "id", objectSchemaInfo);
        this.f = a("name", "name", objectSchemaInfo);
        this.g = a("multiname", "multiname", objectSchemaInfo);
        this.h = a("_registration", "registration", objectSchemaInfo);
        this.i = a("color", "color", objectSchemaInfo);
        this.j = a("start_timestamp", "start_timestamp", objectSchemaInfo);
        this.k = a("capacity", "capacity", objectSchemaInfo);
        this.l = a("registered_users", "registered_users", objectSchemaInfo);
        this.m = a("duration_minutes", "duration_minutes", objectSchemaInfo);
        this.n = a("description", "description", objectSchemaInfo);
        this.o = a("_session_type", "session_type", objectSchemaInfo);
        this.p = a("location", "location", objectSchemaInfo);
        this.q = a("_instructor", "instructor", objectSchemaInfo);
        this.r = a("_sessions", "sessions", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are MultisessionDbColumnInfo.
        final MultisessionDbColumnInfo srcInfo = (MultisessionDbColumnInfo) src;
        final MultisessionDbColumnInfo dstInfo = (MultisessionDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
        dstInfo.n = srcInfo.n;
        dstInfo.o = srcInfo.o;
        dstInfo.p = srcInfo.p;
        dstInfo.q = srcInfo.q;
        dstInfo.r = srcInfo.r;
    }
}
