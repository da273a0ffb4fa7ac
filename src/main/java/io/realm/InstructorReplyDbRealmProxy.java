// Row-backed proxy of Progress (table "InstructorReplyDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.Progress;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Getters pair with columns as follows: getTitle reads comments, getPoints reads grade and
 * getUpdatedAt reads graded_timestamp.
 */
public final class InstructorReplyDbRealmProxy extends Progress implements RealmObjectProxy {
    /**
     * Expected table layout, built once when the class loads: one STRING and two INTEGER
     * properties.
     */
    public static final OsObjectSchemaInfo g;
    public InstructorReplyDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstructorReplyDb", 3);
        builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "grade", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "graded_timestamp", RealmFieldType.INTEGER, false, false, false);
        g = builder.buildSchemaInfo();
    }

    public InstructorReplyDbRealmProxy() {
        super();
        // proxyState is assigned only in realm$injectObjectContext, which therefore has to run
        // before this call; otherwise the call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call leaves the first binding in place.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (InstructorReplyDbColumnInfo) context.c;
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
    public final String getTitle() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.e);
    }

    @Override
    public final Integer getPoints() {
        proxyState.realm.b();
        // A null cell maps to null. Otherwise the long is cast to int, so 2147483648 reads back as
        // -2147483648.
        return proxyState.row.isNull(columnInfo.f) ? null : (int) proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public final Long getUpdatedAt() {
        proxyState.realm.b();
        // Returns the full long without narrowing; a null cell gives null.
        return proxyState.row.isNull(columnInfo.g) ? null : proxyState.row.getLong(columnInfo.g);
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row.
    public static Progress m5(v_2 realm, InstructorReplyDbColumnInfo columnInfo, Progress object, HashMap cache, Set flags) {
        // Reuse is considered only for a proxy that p0_2.h5 does not flag. Such a proxy throws if
        // its Realm has another b, and it is returned unchanged if its Realm has the same c.c.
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
        // A source object already copied with this cache returns the same proxy, so shared
        // references produce one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Progress) cached;
        }
        // Every copy that gets this far creates a new row; no existing row is matched.
        Table table = realm.V(Progress.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.U(columnInfo.e, object.getTitle());
        builder.P(columnInfo.f, object.getPoints());
        builder.Q(columnInfo.g, object.getUpdatedAt());
        // set must come before construction and clear after it, because the new proxy reads its
        // realm, row and column info from this context in realm$injectObjectContext.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        InstructorReplyDbRealmProxy proxy = new InstructorReplyDbRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    // Writes object into a new row and returns the row's key.
    public static long n5(v_2 realm, Progress object, HashMap cache) {
        // An object already managed by this Realm (same c.c) returns its own key and nothing is
        // written. No b check is made here.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(Progress.class);
        long tablePtr = table.a;
        InstructorReplyDbColumnInfo columnInfo = (InstructorReplyDbColumnInfo) realm.C.a(Progress.class);
        long rowKey = OsObject.createRow(table);
        // The cache gets the new key before any column is written.
        cache.put(object, rowKey);
        String vE = object.getTitle();
        if (vE != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vE, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        // The Integer unboxes and widens to long for nativeSetLong; a null Integer writes an
        // explicit null instead.
        Integer vF = object.getPoints();
        if (vF != null) {
            Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, vF, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        Long vG = object.getUpdatedAt();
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
            Progress object = (Progress) objects.next();
            // Any object whose key is already cached is skipped, so repeats add no rows. Each
            // other object goes through n5, which repeats the per-object setup.
            if (!cache.containsKey(object)) {
                n5(realm, object, cache);
            }
        }
    }
}
