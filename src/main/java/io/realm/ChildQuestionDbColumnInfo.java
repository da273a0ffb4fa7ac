package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ChildQuestionDb" table.
public final class ChildQuestionDbColumnInfo extends ColumnInfo {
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

    public ChildQuestionDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(10, true);
        OsObjectSchemaInfo info = schemaInfo.a("ChildQuestionDb");
        this.e = a("id", "id", info);
        this.f = a("text", "text", info);
        this.g = a("text_simplified", "text_simplified", info);
        this.h = a("_type", "type", info);
        this.i = a("_answers", "answers", info);
        this.j = a("_correct_answers", "correct_answers", info);
        this.k = a("_user_answers", "user_answers", info);
        this.l = a("user_score", "user_score", info);
        this.m = a("_options", "options", info);
        this.n = a("weight", "weight", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        ChildQuestionDbColumnInfo from = (ChildQuestionDbColumnInfo) src;
        ChildQuestionDbColumnInfo to = (ChildQuestionDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
        to.m = from.m;
        to.n = from.n;
    }
}
