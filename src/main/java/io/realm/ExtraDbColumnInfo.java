package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the "ExtraDb" table (Pairing): the link to its CraftExtraDb row (stateItem) and to its ScormExtraDb
 * row (itemGroup).
 */
public final class ExtraDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public ExtraDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ExtraDb");
        this.e = this.a("craft_extra", "craft_extra", objectSchemaInfo);
        this.f = this.a("scorm_extra", "scorm_extra", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        final ExtraDbColumnInfo srcInfo = (ExtraDbColumnInfo) src;
        final ExtraDbColumnInfo dstInfo = (ExtraDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
    }
}
