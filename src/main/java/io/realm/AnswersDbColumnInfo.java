/*
 * Holds the three column keys of the AnswersDb schema: the constructor looks each one up in that
 * schema's info and stores them in e, f and g, and b copies all three from one instance to
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// column keys of the AnswersDb schema
public final class AnswersDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public AnswersDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count 3 matches the three keys looked up below.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AnswersDb");
        this.e = a("_answers", "answers", objectSchemaInfo);
        this.f = a("_childAnswers", "childAnswers", objectSchemaInfo);
        this.g = a("isDragAndDropOrOrder", "isDragAndDropOrOrder", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are AnswersDbColumnInfo.
        final AnswersDbColumnInfo srcInfo = (AnswersDbColumnInfo) src;
        final AnswersDbColumnInfo dstInfo = (AnswersDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
    }
}
