/*
 * Holds the CaptionsEntryDb column keys that CaptionsEntryDbRealmProxy uses: e for file_id and f
 * for url, each looked up once from the schema info at construction. b copies both keys between
 * two instances of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "CaptionsEntryDb" table.
public final class CaptionsEntryDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public CaptionsEntryDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("CaptionsEntryDb");
        this.e = a("file_id", "file_id", info);
        this.f = a("url", "url", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        CaptionsEntryDbColumnInfo from = (CaptionsEntryDbColumnInfo) src;
        CaptionsEntryDbColumnInfo to = (CaptionsEntryDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
    }
}
