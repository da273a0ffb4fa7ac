/*
 * Holds one long per property of the "InteractionsDb" table, seven in all, each filled by the
 * inherited a call with that property's name. b copies every one of them from the first instance
 * into the second. The proxy reads its columns through these fields.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "InteractionsDb" table.
public final class InteractionsDbColumnInfo extends ColumnInfo {
    public long typeIndex;
    public long timeIndex;
    public long idIndex;
    public long latencyIndex;
    public long weightingIndex;
    public long studentResponseIndex;
    public long resultIndex;

    public InteractionsDbColumnInfo(OsSchemaInfo schemaInfo) {
        // 7 matches the seven properties registered below.
        super(7, true);
        OsObjectSchemaInfo info = schemaInfo.a("InteractionsDb");
        this.typeIndex = a("type", "type", info);
        this.timeIndex = a("time", "time", info);
        this.idIndex = a("id", "id", info);
        this.latencyIndex = a("latency", "latency", info);
        this.weightingIndex = a("weighting", "weighting", info);
        this.studentResponseIndex = a("student_response", "student_response", info);
        this.resultIndex = a("result", "result", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        InteractionsDbColumnInfo from = (InteractionsDbColumnInfo) src;
        InteractionsDbColumnInfo to = (InteractionsDbColumnInfo) dst;
        to.typeIndex = from.typeIndex;
        to.timeIndex = from.timeIndex;
        to.idIndex = from.idIndex;
        to.latencyIndex = from.latencyIndex;
        to.weightingIndex = from.weightingIndex;
        to.studentResponseIndex = from.studentResponseIndex;
        to.resultIndex = from.resultIndex;
    }
}
