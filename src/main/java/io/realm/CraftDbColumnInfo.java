/*
 * Resolves the column key of the "published_url" property of the "CraftDb" object schema once, in
 * the constructor, and keeps it in e. copy moves that key to another instance of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class CraftDbColumnInfo extends ColumnInfo {
    public long e;

    public CraftDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(1, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CraftDb");
        this.e = addColumnDetails("published_url", "published_url", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final CraftDbColumnInfo srcInfo = (CraftDbColumnInfo) src;
        final CraftDbColumnInfo dstInfo = (CraftDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
    }
}
