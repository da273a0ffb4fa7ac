/*
 * Holds the two column keys of the CaptionsDb schema that CaptionsDbRealmProxy reads: e for the
 * nullable show boolean and f for the entries list, each looked up once at construction and copied
 * between instances by b.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class CaptionsDbColumnInfo extends ColumnInfo
{
    public long f;
    public long e;
    
    public CaptionsDbColumnInfo(final OsSchemaInfo osSchemaInfo) {
        super(2, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("CaptionsDb");
        this.e = this.a("show", "show", objectSchemaInfo);
        // The list column is looked up with the same name pair, "_entries" then "entries", that
        // the proxy's schema builder registers.
        this.f = this.a("_entries", "entries", objectSchemaInfo);
    }
    
    @Override
    public final void b(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final CaptionsDbColumnInfo captionsDbColumnInfo = (CaptionsDbColumnInfo)columnInfo;
        final CaptionsDbColumnInfo captionsDbColumnInfo2 = (CaptionsDbColumnInfo)columnInfo2;
        captionsDbColumnInfo2.e = captionsDbColumnInfo.e;
        captionsDbColumnInfo2.f = captionsDbColumnInfo.f;
    }
}
