// Stand-in for Realm's ImmutableRealmObjectSchema: a schema that no migration may change.
package io.realm;

import io.realm.internal.Table;

public class ImmutableRealmObjectSchema extends RealmObjectSchema {
    ImmutableRealmObjectSchema(BaseRealm realm, Table table) {
        super(realm, table);
    }
}
