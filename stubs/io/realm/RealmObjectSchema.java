// Stand-in for Realm's RealmObjectSchema.
package io.realm;

import io.realm.internal.Table;

public abstract class RealmObjectSchema extends s0_2 {
    RealmObjectSchema(BaseRealm realm, Table table) {
        super(realm, table);
    }
}
