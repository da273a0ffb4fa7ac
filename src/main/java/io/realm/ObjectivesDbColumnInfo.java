/*
 * Holds the column keys of the three properties of the ObjectivesDb schema, filled once from the
 * schema and later overwritten key by key through copy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class ObjectivesDbColumnInfo extends ColumnInfo {
    public long idIndex;
    public long statusIndex;
    public long scoreIndex;

    public ObjectivesDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The 3 matches the three lookups below, and true keeps the instance mutable for copy.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ObjectivesDb");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
        // The score property is named "_score" on one side but looked up as "score" in the schema.
        this.scoreIndex = this.addColumnDetails("_score", "score", objectSchemaInfo);
    }

    /**
     * Copies all three keys from src to dst; both must be ObjectivesDbColumnInfo or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ObjectivesDbColumnInfo src = (ObjectivesDbColumnInfo) rawSrc;
        final ObjectivesDbColumnInfo dst = (ObjectivesDbColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.statusIndex = src.statusIndex;
        dst.scoreIndex = src.scoreIndex;
    }
}
