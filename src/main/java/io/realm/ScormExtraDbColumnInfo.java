package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ScormExtraDb" table.
public final class ScormExtraDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    public ScormExtraDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(7, true);
        OsObjectSchemaInfo info = schemaInfo.a("ScormExtraDb");
        this.e = a("suspend_data", "suspend_data", info);
        this.f = a("lesson_location", "lesson_location", info);
        this.g = a("lesson_status", "lesson_status", info);
        this.h = a("session_time", "session_time", info);
        this.i = a("total_time", "total_time", info);
        this.j = a("_objectives", "objectives", info);
        this.k = a("_interactions", "interactions", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ScormExtraDbColumnInfo from = (ScormExtraDbColumnInfo) src;
        ScormExtraDbColumnInfo to = (ScormExtraDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
    }
}
