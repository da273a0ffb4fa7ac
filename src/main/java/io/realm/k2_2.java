package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ChildAnswerDb" table.
public final class k2_2 extends ColumnInfo {
    public long answersIndex;
    public long idIndex;

    public k2_2(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("ChildAnswerDb");
        this.answersIndex = a("_answers", "answers", info);
        this.idIndex = a("id", "id", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        k2_2 from = (k2_2) src;
        k2_2 to = (k2_2) dst;
        to.answersIndex = from.answersIndex;
        to.idIndex = from.idIndex;
    }
}
