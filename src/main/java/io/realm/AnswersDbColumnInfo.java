package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AnswersDb" table.
public final class AnswersDbColumnInfo extends ColumnInfo {
    public long isDragAndDropOrOrderColumn;
    public long answersColumn;
    public long childAnswersColumn;

    public AnswersDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(3, true);
        OsObjectSchemaInfo info = schemaInfo.a("AnswersDb");
        this.isDragAndDropOrOrderColumn = a("isDragAndDropOrOrder", "isDragAndDropOrOrder", info);
        this.answersColumn = a("_answers", "answers", info);
        this.childAnswersColumn = a("_childAnswers", "childAnswers", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        AnswersDbColumnInfo from = (AnswersDbColumnInfo) src;
        AnswersDbColumnInfo to = (AnswersDbColumnInfo) dst;
        to.isDragAndDropOrOrderColumn = from.isDragAndDropOrOrderColumn;
        to.answersColumn = from.answersColumn;
        to.childAnswersColumn = from.childAnswersColumn;
    }
}
