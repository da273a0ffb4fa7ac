package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "RecentSearchDb" table.
public final class w0_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public w0_2(OsSchemaInfo schemaInfo) {
        super(4, true);
        OsObjectSchemaInfo info = schemaInfo.a("RecentSearchDb");
        this.e = a("_context", "context", info);
        this.f = a("id", "id", info);
        this.g = a("query", "query", info);
        this.h = a("timestamp", "timestamp", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        w0_2 from = (w0_2) src;
        w0_2 to = (w0_2) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
    }
}
