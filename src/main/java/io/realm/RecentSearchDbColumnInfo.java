/*
 * Keeps the four column keys of the RecentSearchDb table, context in e, id in f, query in g and
 * timestamp in h, filled from the schema entry when constructed and copied as a set by b.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "RecentSearchDb" table.
public final class RecentSearchDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public RecentSearchDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(4, true);
        OsObjectSchemaInfo info = schemaInfo.a("RecentSearchDb");
        // context is the only property whose internal name (_context) differs from its public
        // name.
        this.e = a("_context", "context", info);
        this.f = a("id", "id", info);
        this.g = a("query", "query", info);
        this.h = a("timestamp", "timestamp", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        RecentSearchDbColumnInfo from = (RecentSearchDbColumnInfo) src;
        RecentSearchDbColumnInfo to = (RecentSearchDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
    }
}
