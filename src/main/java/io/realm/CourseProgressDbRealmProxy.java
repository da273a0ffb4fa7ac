// Row-backed proxy of Dimensions (table "CourseProgressDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import course.db.Dimensions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed Dimensions whose four Integer getters read the row bound at construction instead of
 * superclass fields. The static methods copy an unmanaged Dimensions into a Realm, either as a
 * bound proxy (n5) or as raw cell writes that yield a row key (o5, p5).
 */
public final class CourseProgressDbRealmProxy extends Dimensions implements RealmObjectProxy {
    /**
     * Built once in the static block below: table "CourseProgressDb" with four optional integer
     * columns. The capacity 4 given to the builder matches the four properties added.
     */
    public static final OsObjectSchemaInfo h;
    public CourseProgressColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CourseProgressDb", 4);
        builder.addPersistedProperty("", "completed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "not_started", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "in_progress", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "failed", RealmFieldType.INTEGER, false, false, false);
        h = builder.buildSchemaInfo();
    }

    public CourseProgressDbRealmProxy() {
        super();
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy binds to its row once; a second call returns here and keeps the first realm, row
        // and column info.
        if (proxyState != null) {
            return;
        }
        // This is the same context object that n5 fills with set(...) just before the constructor
        // runs, so the realm, row and column info come from that call.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (CourseProgressColumnInfo) context.c;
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
    public final Integer getWidth() {
        proxyState.realm.b();
        // getWidth returns the "completed" column, not a width. A null cell yields null, not 0.
        // The stored long is narrowed to int, so 4294967301 (2^32 + 5) comes back as 5.
        return proxyState.row.isNull(columnInfo.completedIndex) ? null : (int) proxyState.row.getLong(columnInfo.completedIndex);
    }

    @Override
    public final Integer getHeight() {
        proxyState.realm.b();
        // getHeight returns the "not_started" column, with the same null handling and int
        // narrowing as getWidth.
        return proxyState.row.isNull(columnInfo.notStartedIndex) ? null : (int) proxyState.row.getLong(columnInfo.notStartedIndex);
    }

    @Override
    public final Integer getOffsetX() {
        proxyState.realm.b();
        // getOffsetX returns the "in_progress" column, with the same null handling and int
        // narrowing as getWidth.
        return proxyState.row.isNull(columnInfo.inProgressIndex) ? null : (int) proxyState.row.getLong(columnInfo.inProgressIndex);
    }

    @Override
    public final Integer getOffsetY() {
        proxyState.realm.b();
        // getOffsetY returns the "failed" column, with the same null handling and int narrowing as
        // getWidth.
        return proxyState.row.isNull(columnInfo.failedIndex) ? null : (int) proxyState.row.getLong(columnInfo.failedIndex);
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row.
    public static Dimensions n5(v_2 realm, CourseProgressColumnInfo columnInfo, Dimensions object, HashMap cache, Set flags) {
        // Only a proxy for which p0_2.h5 is false can be reused. Any other object falls through to
        // the cache check and gets a new row.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null) {
                // An object whose realm has a different b from the target throws before anything
                // is looked up or written.
                if (state.realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this Realm, so it is returned as it
                // is and nothing is written.
                if (state.realm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the proxy already made for it. An object reached
        // twice in one copy therefore gets only one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Dimensions) cached;
        }
        Table table = realm.V(Dimensions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P(columnInfo.completedIndex, object.getWidth());
        builder.P(columnInfo.notStartedIndex, object.getHeight());
        builder.P(columnInfo.inProgressIndex, object.getOffsetX());
        builder.P(columnInfo.failedIndex, object.getOffsetY());
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The context is filled immediately before the constructor and cleared immediately after.
        // The new proxy binds to the row that W() returned, and later constructions do not pick up
        // this row.
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        CourseProgressDbRealmProxy proxy = new CourseProgressDbRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    // Writes object into a new row and returns the row's key.
    public static long o5(v_2 realm, Dimensions object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(Dimensions.class);
        long tablePtr = table.a;
        CourseProgressColumnInfo columnInfo = (CourseProgressColumnInfo) realm.C.a(Dimensions.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before any field is written, so p5 skips this object if the iterator
        // yields it again.
        cache.put(object, rowKey);
        Integer vCOMPLETEDINDEX = object.getWidth();
        // Each column receives either the value or an explicit null. The same pattern repeats for
        // the other three getters.
        if (vCOMPLETEDINDEX != null) {
            Table.nativeSetLong(tablePtr, columnInfo.completedIndex, rowKey, vCOMPLETEDINDEX, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.completedIndex, rowKey, false);
        }
        Integer vNOTSTARTEDINDEX = object.getHeight();
        if (vNOTSTARTEDINDEX != null) {
            Table.nativeSetLong(tablePtr, columnInfo.notStartedIndex, rowKey, vNOTSTARTEDINDEX, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.notStartedIndex, rowKey, false);
        }
        Integer vINPROGRESSINDEX = object.getOffsetX();
        if (vINPROGRESSINDEX != null) {
            Table.nativeSetLong(tablePtr, columnInfo.inProgressIndex, rowKey, vINPROGRESSINDEX, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.inProgressIndex, rowKey, false);
        }
        Integer vFAILEDINDEX = object.getOffsetY();
        if (vFAILEDINDEX != null) {
            Table.nativeSetLong(tablePtr, columnInfo.failedIndex, rowKey, vFAILEDINDEX, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.failedIndex, rowKey, false);
        }
        return rowKey;
    }

    // Inserts every object not yet in the cache.
    public static void p5(v_2 realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            Dimensions object = (Dimensions) objects.next();
            // Objects already in the cache are skipped, whether o5 recorded them for an earlier
            // item or the caller did. Duplicates in objects therefore produce one row.
            if (!cache.containsKey(object)) {
                o5(realm, object, cache);
            }
        }
    }
}
