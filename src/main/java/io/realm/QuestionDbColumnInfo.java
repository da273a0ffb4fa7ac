package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "QuestionDb" table.
public final class QuestionDbColumnInfo extends ColumnInfo {
    public long userScoreColumnIndex;
    public long userAnswersColumnIndex;
    public long optionsColumnIndex;
    public long textSimplifiedColumnIndex;
    public long typeColumnIndex;
    public long answersColumnIndex;
    public long correctAnswersColumnIndex;
    public long idColumnIndex;
    public long textColumnIndex;
    public long childQuestionsColumnIndex;
    public long weightColumnIndex;
    public long feedbackColumnIndex;

    public QuestionDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(12, true);
        OsObjectSchemaInfo info = schemaInfo.a("QuestionDb");
        this.userScoreColumnIndex = a("user_score", "user_score", info);
        this.userAnswersColumnIndex = a("_user_answers", "user_answers", info);
        this.optionsColumnIndex = a("_options", "options", info);
        this.textSimplifiedColumnIndex = a("text_simplified", "text_simplified", info);
        this.typeColumnIndex = a("_type", "type", info);
        this.answersColumnIndex = a("_answers", "answers", info);
        this.correctAnswersColumnIndex = a("_correct_answers", "correct_answers", info);
        this.idColumnIndex = a("id", "id", info);
        this.textColumnIndex = a("text", "text", info);
        this.childQuestionsColumnIndex = a("_child_questions", "child_questions", info);
        this.weightColumnIndex = a("weight", "weight", info);
        this.feedbackColumnIndex = a("feedback", "feedback", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        QuestionDbColumnInfo from = (QuestionDbColumnInfo) src;
        QuestionDbColumnInfo to = (QuestionDbColumnInfo) dst;
        to.userScoreColumnIndex = from.userScoreColumnIndex;
        to.userAnswersColumnIndex = from.userAnswersColumnIndex;
        to.optionsColumnIndex = from.optionsColumnIndex;
        to.textSimplifiedColumnIndex = from.textSimplifiedColumnIndex;
        to.typeColumnIndex = from.typeColumnIndex;
        to.answersColumnIndex = from.answersColumnIndex;
        to.correctAnswersColumnIndex = from.correctAnswersColumnIndex;
        to.idColumnIndex = from.idColumnIndex;
        to.textColumnIndex = from.textColumnIndex;
        to.childQuestionsColumnIndex = from.childQuestionsColumnIndex;
        to.weightColumnIndex = from.weightColumnIndex;
        to.feedbackColumnIndex = from.feedbackColumnIndex;
    }
}
