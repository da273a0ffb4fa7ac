/*
 * Resolves the keys of the sixteen columns of the "UserProfileDb" table from the schema and stores
 * them in e through t, in the same order the proxy's schema declares them. b copies every one of
 * those keys from one instance to another. To add a column, add a field, a lookup in the
 * constructor, a copy in b, and raise the count passed to super.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class UserProfileDbColumnInfo extends ColumnInfo {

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
    public long s;
    public long t;

    public UserProfileDbColumnInfo(OsSchemaInfo schemaInfo) {
        // 16 is the number of lookups below and must change with them.
        super(16, true);

        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserProfileDb");
        this.e = a("id", "id", objectSchemaInfo);
        this.f = a("name", "name", objectSchemaInfo);
        this.g = a("surname", "surname", objectSchemaInfo);
        this.h = a("name_formatted", "name_formatted", objectSchemaInfo);
        this.i = a("email", "email", objectSchemaInfo);
        this.j = a("description", "description", objectSchemaInfo);
        // For the three link columns (_gamification, _courseProgress, _permissions), the first
        // name carries an underscore and differs from the public name. The proxy's schema
        // registers these links under the same pair.
        this.k = a("_gamification", "gamification", objectSchemaInfo);
        this.l = a("avatar", "avatar", objectSchemaInfo);
        this.m = a("_courseProgress", "courseProgress", objectSchemaInfo);
        this.n = a("certifications_count", "certifications_count", objectSchemaInfo);
        this.o = a("date_format", "date_format", objectSchemaInfo);
        this.p = a("login_key", "login_key", objectSchemaInfo);
        this.q = a("system_time", "system_time", objectSchemaInfo);
        this.r = a("_permissions", "permissions", objectSchemaInfo);
        this.s = a("terms", "terms", objectSchemaInfo);
        this.t = a("terms_accepted", "terms_accepted", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // The casts throw ClassCastException unless both arguments are UserProfileDbColumnInfo.
        final UserProfileDbColumnInfo srcInfo = (UserProfileDbColumnInfo) src;
        final UserProfileDbColumnInfo dstInfo = (UserProfileDbColumnInfo) dst;
        // All sixteen keys are copied, so dst ends up with the same column mapping as src.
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
        dstInfo.s = srcInfo.s;
        dstInfo.t = srcInfo.t;
    }
}
