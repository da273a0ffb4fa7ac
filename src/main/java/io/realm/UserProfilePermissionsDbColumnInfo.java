/*
 * Resolves the keys of the thirteen columns of the "UserProfilePermissionsDb" table from the
 * schema into e through q, in declaration order. Each column's internal and public names are the
 * same. b copies all thirteen keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "UserProfilePermissionsDb" table.
public final class UserProfilePermissionsDbColumnInfo extends ColumnInfo {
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

    public UserProfilePermissionsDbColumnInfo(OsSchemaInfo schemaInfo) {
        // 13 must equal the number of lookups that follow.
        super(13, true);
        OsObjectSchemaInfo info = schemaInfo.a("UserProfilePermissionsDb");
        // Unlike the link columns of UserProfileDb, each column here passes the same name twice.
        this.e = a("message_view", "message_view", info);
        this.f = a("message_send_admin", "message_send_admin", info);
        this.g = a("message_send_instructors", "message_send_instructors", info);
        this.h = a("message_send_cgb", "message_send_cgb", info);
        this.i = a("message_send_all", "message_send_all", info);
        this.j = a("discussion_view", "discussion_view", info);
        this.k = a("discussion_create", "discussion_create", info);
        this.l = a("discussion_comment", "discussion_comment", info);
        this.m = a("course_complete", "course_complete", info);
        this.n = a("domain_user_view", "domain_user_view", info);
        this.o = a("domain_users_view", "domain_users_view", info);
        this.p = a("domain_statistics_view", "domain_statistics_view", info);
        this.q = a("user_events_view", "user_events_view", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless both arguments are
        // UserProfilePermissionsDbColumnInfo.
        UserProfilePermissionsDbColumnInfo from = (UserProfilePermissionsDbColumnInfo) src;
        UserProfilePermissionsDbColumnInfo to = (UserProfilePermissionsDbColumnInfo) dst;
        // Every field is copied, so a new column needs a field, a lookup, a line here and a higher
        // count in super.
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
        to.m = from.m;
        to.n = from.n;
        to.o = from.o;
        to.p = from.p;
        to.q = from.q;
    }
}
