/*
 * Finds the key of the single column of table "ExtraParamsDb", looked up by the names "_scorm" and
 * "scorm", and keeps it in scormColKey.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ExtraParamsDb" table.
public final class ExtraParamsDbColumnInfo extends ColumnInfo {
    public long scormColKey;

    public ExtraParamsDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(1, true);
        OsObjectSchemaInfo info = schemaInfo.a("ExtraParamsDb");
        this.scormColKey = a("_scorm", "scorm", info);
    }

    /**
     * Both arguments must be ExtraParamsDbColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ExtraParamsDbColumnInfo from = (ExtraParamsDbColumnInfo) src;
        ExtraParamsDbColumnInfo to = (ExtraParamsDbColumnInfo) dst;
        to.scormColKey = from.scormColKey;
    }
}
