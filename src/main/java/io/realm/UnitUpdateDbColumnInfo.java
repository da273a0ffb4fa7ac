/*
 * Resolves and holds the column keys of the UnitUpdateDb table, so the proxy can reach each column
 * of a row by key instead of by name. The constructor looks every column up in the schema once,
 * and copy moves the keys from one instance to another. Both finish by mirroring the keys into the
 * one-letter fields, so either set of names gives the same key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class UnitUpdateDbColumnInfo extends ColumnInfo {
    public long idIndex;
    public long courseIdIndex;
    public long timeIndex;
    public long totalTimeIndex;
    public long statusIndex;
    public long scoreIndex;
    public long questionsIndex;
    public long extraIndex;
    public long replyTypeIndex;
    public long replyIndex;
    public long attachmentIdIndex;
    // The same keys under the names the mediator reads them by, in the order above.
    public long e, f, g, h, i, j, k, l, m, n, o;

    public UnitUpdateDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The 11 passed to super matches the eleven addColumnDetails calls below, so it has to
        // change whenever a column is added or removed.
        super(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitUpdateDb");
        // Each call passes the Java-side name first and the stored column name second, and returns
        // that column's key from the schema object. The two names differ only for the
        // underscore-prefixed properties, for example "_status" stored as "status".
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.courseIdIndex = this.addColumnDetails("course_id", "course_id", objectSchemaInfo);
        this.timeIndex = this.addColumnDetails("time", "time", objectSchemaInfo);
        this.totalTimeIndex = this.addColumnDetails("totaltime", "totaltime", objectSchemaInfo);
        this.statusIndex = this.addColumnDetails("_status", "status", objectSchemaInfo);
        this.scoreIndex = this.addColumnDetails("score", "score", objectSchemaInfo);
        this.questionsIndex = this.addColumnDetails("_questions", "questions", objectSchemaInfo);
        this.extraIndex = this.addColumnDetails("_extra", "extra", objectSchemaInfo);
        this.replyTypeIndex = this.addColumnDetails("_reply_type", "reply_type", objectSchemaInfo);
        this.replyIndex = this.addColumnDetails("reply", "reply", objectSchemaInfo);
        this.attachmentIdIndex = this.addColumnDetails("attachment_id", "attachment_id", objectSchemaInfo);
        // Must run after every key above is assigned, because the short names are plain copies;
        // calling it earlier would leave them at the default zero.
        setShortNames(this);
    }

    private static void setShortNames(UnitUpdateDbColumnInfo info) {
        info.e = info.idIndex; info.f = info.courseIdIndex; info.g = info.timeIndex; info.h = info.totalTimeIndex;
        info.i = info.statusIndex; info.j = info.scoreIndex; info.k = info.questionsIndex; info.l = info.extraIndex;
        info.m = info.replyTypeIndex; info.n = info.replyIndex; info.o = info.attachmentIdIndex;
    }

    /**
     * Copies every key; both arguments must be UnitUpdateDbColumnInfo, and a new field must be added here too.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final UnitUpdateDbColumnInfo src = (UnitUpdateDbColumnInfo) rawSrc;
        final UnitUpdateDbColumnInfo dst = (UnitUpdateDbColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.courseIdIndex = src.courseIdIndex;
        dst.timeIndex = src.timeIndex;
        dst.totalTimeIndex = src.totalTimeIndex;
        dst.statusIndex = src.statusIndex;
        dst.scoreIndex = src.scoreIndex;
        dst.questionsIndex = src.questionsIndex;
        dst.extraIndex = src.extraIndex;
        dst.replyTypeIndex = src.replyTypeIndex;
        dst.replyIndex = src.replyIndex;
        dst.attachmentIdIndex = src.attachmentIdIndex;
        // Recomputed from the freshly copied keys; without this, dst's one-letter fields would
        // keep the keys it held before.
        setShortNames(dst);
    }
}
