package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "CaptionsDb" table.
public final class CaptionsDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public CaptionsDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("CaptionsDb");
        this.e = a("show", "show", info);
        this.f = a("_entries", "entries", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        CaptionsDbColumnInfo from = (CaptionsDbColumnInfo) src;
        CaptionsDbColumnInfo to = (CaptionsDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
    }
}
