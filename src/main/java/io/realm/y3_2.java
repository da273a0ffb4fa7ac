package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "ScormExtraDb" table.
public final class y3_2 extends ColumnInfo {
    public long interactionsIndex;
    public long objectivesIndex;

    public y3_2(OsSchemaInfo schemaInfo) {
        super(2, true);
        OsObjectSchemaInfo info = schemaInfo.a("ScormExtraDb");
        this.interactionsIndex = a("_interactions", "interactions", info);
        this.objectivesIndex = a("_objectives", "objectives", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        y3_2 from = (y3_2) src;
        y3_2 to = (y3_2) dst;
        to.interactionsIndex = from.interactionsIndex;
        to.objectivesIndex = from.objectivesIndex;
    }
}
