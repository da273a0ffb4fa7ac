/*
 * Resolves the column keys of the twelve "QuestionDb" properties from a schema and keeps each one
 * in its own long field, from e for "id" through p for "_child_questions". All lookups run once,
 * in the constructor, against the "QuestionDb" object schema. copy transfers every key from one
 * instance to another, so any field added here must also be added to both methods.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class QuestionDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;

    public QuestionDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count of 12 must match the twelve addColumnDetails calls that follow; keep the two
        // in step when columns change.
        super(12, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionDb");
        this.e = addColumnDetails("id", "id", objectSchemaInfo);
        this.f = addColumnDetails("text", "text", objectSchemaInfo);
        this.g = addColumnDetails("text_simplified", "text_simplified", objectSchemaInfo);
        // Type, answers, correct answers, user answers, options and child questions pair an
        // underscored first name with a plain schema name, for example "_type" with "type". The
        // other columns use one name twice.
        this.h = addColumnDetails("_type", "type", objectSchemaInfo);
        this.i = addColumnDetails("_answers", "answers", objectSchemaInfo);
        this.j = addColumnDetails("_correct_answers", "correct_answers", objectSchemaInfo);
        this.k = addColumnDetails("_user_answers", "user_answers", objectSchemaInfo);
        this.l = addColumnDetails("user_score", "user_score", objectSchemaInfo);
        this.m = addColumnDetails("feedback", "feedback", objectSchemaInfo);
        this.n = addColumnDetails("_options", "options", objectSchemaInfo);
        this.o = addColumnDetails("weight", "weight", objectSchemaInfo);
        this.p = addColumnDetails("_child_questions", "child_questions", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are both QuestionDbColumnInfo
        // instances.
        final QuestionDbColumnInfo srcInfo = (QuestionDbColumnInfo) src;
        final QuestionDbColumnInfo dstInfo = (QuestionDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
        dstInfo.n = srcInfo.n;
        dstInfo.o = srcInfo.o;
        dstInfo.p = srcInfo.p;
    }
}
