/*
 * Reacts to a schema change of the held realm by bringing its cache up to date. Each cached
 * ColumnInfo is refreshed from the new schema, the cache's four collections are emptied and, for a
 * v_2 realm, a new key path mapping is built.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;
import java.util.Set;

public final class RealmSchemaChangedCallback implements OsSharedRealm.SchemaChangedCallback {
    public final e_2 a;

    public RealmSchemaChangedCallback(e_2 realm) {
        this.a = realm;
    }

    @Override
    public final void onSchemaChanged() {
        u0_2 cache = a.N();
        if (cache != null) {
            io.realm.internal.ColumnIndices handler = cache.g;
            if (handler != null) {
                // refresh every cached column info from the changed schema
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) handler.b_3).entrySet()) {
                    // A new ColumnInfo is built for each class key against handler.e and handed to
                    // c of the cached entry; the map entry itself is not replaced.
                    ColumnInfo newColumnInfo = ((io.realm.internal.y_2) handler.d_3)
                            .b((Class) entry.getKey(), (OsSchemaInfo) handler.e);
                    ((ColumnInfo) entry.getValue()).c(newColumnInfo);
                }
            }

            // These four collections are emptied even when handler is null.
            cache.a.clear();
            cache.b.clear();
            cache.c.clear();
            cache.d.clear();
        }

        if (a instanceof v_2) {
            // The mapping is built from the native pointer of cache.f.e.
            cache.e = new OsKeyPathMapping(cache.f.e.getNativePtr());
        }

    }
}
