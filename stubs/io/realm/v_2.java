// Stand-in for Realm's Realm under its obfuscated name: the typed Realm over the app's model classes.
package io.realm;

import io.realm.internal.OsSchemaInfo;

public abstract class v_2 extends BaseRealm {
    v_2(d0_2 cache) {
        super(cache, new OsSchemaInfo(cache.c.schemaMediator.getExpectedObjectSchemaInfoMap().values()));
    }
}
