// Stand-in for Realm's DynamicRealm over an open shared Realm, as migrations get it (g_2 is its in-tree twin,
// which also opens through the cache).
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    public final l_2 schema;

    public DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        schema = new l_2(this);
    }

    @Override
    public u0_2 N() { return schema; }
}
