/*
 * Holds the ChildAnswerDb column keys for the _answers link and the integer id, looked up once at
 * construction; b copies both keys between instances of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ChildAnswerDb" table.
public final class ChildAnswerDbColumnInfo extends ColumnInfo {
    public long answersIndex;
    public long idIndex;

    public ChildAnswerDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("ChildAnswerDb");
        // Uses the name pair "_answers", "answers", matching the builder in the proxy's static
        // block.
        this.answersIndex = a("_answers", "answers", info);
        this.idIndex = a("id", "id", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ChildAnswerDbColumnInfo from = (ChildAnswerDbColumnInfo) src;
        ChildAnswerDbColumnInfo to = (ChildAnswerDbColumnInfo) dst;
        to.answersIndex = from.answersIndex;
        to.idIndex = from.idIndex;
    }
}
