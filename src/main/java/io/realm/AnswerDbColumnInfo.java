/*
 * Holds the five column keys of the Realm "AnswerDb" table, each set from the table's schema info
 * under its column name, and copies them between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AnswerDb" table.
public final class AnswerDbColumnInfo extends ColumnInfo {
    public long keyColumnIndex;
    public long valueColumnIndex;
    public long enabledColumnIndex;
    public long labelColumnIndex;
    public long orderColumnIndex;

    public AnswerDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count of five matches the five keys set below.
        super(5, true);
        OsObjectSchemaInfo info = schemaInfo.a("AnswerDb");
        this.keyColumnIndex = a("key", "key", info);
        this.valueColumnIndex = a("value", "value", info);
        // enabledColumnIndex holds the "type" column, labelColumnIndex holds "text", and
        // orderColumnIndex holds "points".
        this.enabledColumnIndex = a("type", "type", info);
        this.labelColumnIndex = a("text", "text", info);
        this.orderColumnIndex = a("points", "points", info);
    }

    /**
     * Copies all five keys from src into dst; if either is not an AnswerDbColumnInfo, the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        AnswerDbColumnInfo from = (AnswerDbColumnInfo) src;
        AnswerDbColumnInfo to = (AnswerDbColumnInfo) dst;
        to.keyColumnIndex = from.keyColumnIndex;
        to.valueColumnIndex = from.valueColumnIndex;
        to.enabledColumnIndex = from.enabledColumnIndex;
        to.labelColumnIndex = from.labelColumnIndex;
        to.orderColumnIndex = from.orderColumnIndex;
    }
}
