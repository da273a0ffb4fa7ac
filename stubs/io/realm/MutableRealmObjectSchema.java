// Stand-in for Realm's MutableRealmObjectSchema.
package io.realm;

import io.realm.internal.Table;

public class MutableRealmObjectSchema extends n_2 {
    MutableRealmObjectSchema(BaseRealm realm, Table table) {
        super(realm, table);
    }
}
