package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys for "CaptionsDb", with 2 columns.
 */
public final class g2_2 extends ColumnInfo
{
    public long f;
    public long e;
    
    public g2_2(final OsSchemaInfo osSchemaInfo) {
        super(2, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("CaptionsDb");
        this.e = this.a("show", "show", objectSchemaInfo);
        // The two names differ here, "_entries" and "entries", unlike the other lookups.
        this.f = this.a("_entries", "entries", objectSchemaInfo);
    }
    
    @Override
    public final void b(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final g2_2 captionsDbColumnInfo = (g2_2)columnInfo;
        final g2_2 captionsDbColumnInfo2 = (g2_2)columnInfo2;
        captionsDbColumnInfo2.e = captionsDbColumnInfo.e;
        captionsDbColumnInfo2.f = captionsDbColumnInfo.f;
    }
}
