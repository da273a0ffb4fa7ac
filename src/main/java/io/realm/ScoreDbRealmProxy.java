// Row-backed proxy of Quota (table "ScoreDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.Quota;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ScoreDbRealmProxy extends Quota implements RealmObjectProxy {
    /**
     * Schema of ScoreDb: three integer columns, min, max and raw, each declared with every flag
     * false.
     */
    public static final OsObjectSchemaInfo g;
    public ScoreDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScoreDb", 3);
        builder.addPersistedProperty("", "min", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "max", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "raw", RealmFieldType.INTEGER, false, false, false);
        g = builder.buildSchemaInfo();
    }

    public ScoreDbRealmProxy() {
        super();
        // proxyState must already be set by realm$injectObjectContext here, or this line throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The thread's object context, set by m5 around the constructor call, supplies the realm,
        // row, column info and the default-value and excluded-field settings.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (ScoreDbColumnInfo) context.c;
        proxyState = new ProxyState();
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final Integer getUsedCount() {
        proxyState.realm.b();
        // getUsedCount reads the min column; a null column gives null, otherwise the stored long
        // is narrowed to int.
        return proxyState.row.isNull(columnInfo.e) ? null : (int) proxyState.row.getLong(columnInfo.e);
    }

    @Override
    public final Integer getMaxCount() {
        proxyState.realm.b();
        // getMaxCount reads max, with the same null check and int narrowing.
        return proxyState.row.isNull(columnInfo.f) ? null : (int) proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public final Integer getRemainingCount() {
        proxyState.realm.b();
        // getRemainingCount reads the raw column directly; nothing is computed from min and max.
        return proxyState.row.isNull(columnInfo.g) ? null : (int) proxyState.row.getLong(columnInfo.g);
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row.
    public static Quota m5(v_2 realm, ScoreDbColumnInfo columnInfo, Quota object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null) {
                if (state.realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (state.realm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // A cached proxy is returned, so an object met twice in one copy maps to a single row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Quota) cached;
        }
        Table table = realm.V(Quota.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Nullable Integer values go to the builder as they are; there is no id and no update
        // flag, so every object past the checks above gets a new row.
        builder.P(columnInfo.e, object.getUsedCount());
        builder.P(columnInfo.f, object.getMaxCount());
        builder.P(columnInfo.g, object.getRemainingCount());
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The context is set only for the constructor so the new proxy binds to this row, then
        // cleared for the next proxy on this thread.
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        ScoreDbRealmProxy proxy = new ScoreDbRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    // Writes object into a new row and returns the row's key.
    public static long n5(v_2 realm, Quota object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(Quota.class);
        long tablePtr = table.a;
        ScoreDbColumnInfo columnInfo = (ScoreDbColumnInfo) realm.C.a(Quota.class);
        // With no key to search by, each object past the same-Realm check gets a new row; caching
        // its key first lets o5 skip it later.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        // Each nullable count is written as null or as its value; for example usedCount 3 with
        // maxCount null stores 3 in min and null in max.
        Integer vE = object.getUsedCount();
        if (vE != null) {
            Table.nativeSetLong(tablePtr, columnInfo.e, rowKey, vE, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        Integer vF = object.getMaxCount();
        if (vF != null) {
            Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, vF, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        Integer vG = object.getRemainingCount();
        if (vG != null) {
            Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, vG, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        return rowKey;
    }

    // Inserts every object not yet in the cache.
    public static void o5(v_2 realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            Quota object = (Quota) objects.next();
            // Only objects not yet in the cache are written, so an object repeated in the iterator
            // yields one row.
            if (!cache.containsKey(object)) {
                n5(realm, object, cache);
            }
        }
    }
}
