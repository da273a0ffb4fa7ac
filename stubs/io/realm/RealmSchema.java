// Stand-in for Realm's RealmSchema: u0_2 with the readable names.
package io.realm;

import io.realm.internal.ColumnIndices;

public abstract class RealmSchema extends u0_2 {
    public final BaseRealm realm;
    public final ColumnIndices columnIndices;

    RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
        this.realm = realm;
        this.columnIndices = columnIndices;
    }
}
