/*
 * Gives ChildQuestionDbRealmProxy one column key for each of the ten persisted ChildQuestionDb
 * properties. Each index field takes the value that addColumnDetails returns for its property name
 * pair in the ChildQuestionDb object schema. Every getter, setter and bulk writer of the proxy
 * addresses row cells only through these keys, and copy moves all ten keys from one instance to
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class ChildQuestionDbColumnInfo extends ColumnInfo {
    /**
     * Key of the id column. copyOrUpdate, insert and insertOrUpdate search this column to find an
     * existing row with the same id.
     */
    public long idIndex;
    public long textIndex;
    public long textSimplifiedIndex;
    public long typeIndex;
    public long answersIndex;
    public long correctAnswersIndex;
    public long userAnswersIndex;
    public long userScoreIndex;
    public long optionsIndex;
    public long weightIndex;

    public ChildQuestionDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The 10 matches the ten addColumnDetails calls below and the ten properties declared in
        // the proxy's schema builder.
        super(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildQuestionDb");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.textIndex = this.addColumnDetails("text", "text", objectSchemaInfo);
        this.textSimplifiedIndex = this.addColumnDetails("text_simplified", "text_simplified", objectSchemaInfo);
        // For type and the four link properties the two names differ. The proxy's setters check
        // excluded fields against the first, underscore form, such as "_answers".
        this.typeIndex = this.addColumnDetails("_type", "type", objectSchemaInfo);
        this.answersIndex = this.addColumnDetails("_answers", "answers", objectSchemaInfo);
        this.correctAnswersIndex = this.addColumnDetails("_correct_answers", "correct_answers", objectSchemaInfo);
        this.userAnswersIndex = this.addColumnDetails("_user_answers", "user_answers", objectSchemaInfo);
        this.userScoreIndex = this.addColumnDetails("user_score", "user_score", objectSchemaInfo);
        this.optionsIndex = this.addColumnDetails("_options", "options", objectSchemaInfo);
        this.weightIndex = this.addColumnDetails("weight", "weight", objectSchemaInfo);
    }

    /**
     * Copies every key; both arguments must be ChildQuestionDbColumnInfo, and a new field must be added here too.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final ChildQuestionDbColumnInfo src = (ChildQuestionDbColumnInfo) rawSrc;
        final ChildQuestionDbColumnInfo dst = (ChildQuestionDbColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.textIndex = src.textIndex;
        dst.textSimplifiedIndex = src.textSimplifiedIndex;
        dst.typeIndex = src.typeIndex;
        dst.answersIndex = src.answersIndex;
        dst.correctAnswersIndex = src.correctAnswersIndex;
        dst.userAnswersIndex = src.userAnswersIndex;
        dst.userScoreIndex = src.userScoreIndex;
        dst.optionsIndex = src.optionsIndex;
        dst.weightIndex = src.weightIndex;
    }
}
