package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ChildAnswerDb" table.
public final class ChildAnswerDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;

    public ChildAnswerDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("ChildAnswerDb");
        this.e = a("id", "id", info);
        this.f = a("_answers", "answers", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ChildAnswerDbColumnInfo from = (ChildAnswerDbColumnInfo) src;
        ChildAnswerDbColumnInfo to = (ChildAnswerDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
    }
}
