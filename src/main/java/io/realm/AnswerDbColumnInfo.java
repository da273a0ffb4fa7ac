package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AnswerDb" table.
public final class AnswerDbColumnInfo extends ColumnInfo {
    public long valueColumnIndex;
    public long keyColumnIndex;

    public AnswerDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("AnswerDb");
        this.valueColumnIndex = a("value", "value", info);
        this.keyColumnIndex = a("key", "key", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        AnswerDbColumnInfo from = (AnswerDbColumnInfo) src;
        AnswerDbColumnInfo to = (AnswerDbColumnInfo) dst;
        to.valueColumnIndex = from.valueColumnIndex;
        to.keyColumnIndex = from.keyColumnIndex;
    }
}
