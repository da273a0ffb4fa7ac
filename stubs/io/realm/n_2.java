// Stand-in for Realm's MutableRealmObjectSchema under its obfuscated name.
package io.realm;

import io.realm.internal.Table;

public abstract class n_2 extends RealmObjectSchema {
    n_2(BaseRealm realm, Table table) {
        super(realm, table);
    }
}
