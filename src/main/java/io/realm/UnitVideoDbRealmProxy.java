/*
 * Backs a managed PairLink with a row of the "UnitVideoDb" table, whose optional links "_low" and
 * "_high" each point at a "UnitVideoSourceDb" object. T4 fills in a proxy's realm, row and column
 * keys from the current thread's object context, so that context must be set before T4 runs, as l5
 * does. fetchFirst and o5 handle "_low"; fetchSecond and n5 handle "_high". l5 copies an object
 * into a realm through the setters, while m5 inserts one with native calls and returns its key.
 * Both recurse into UnitVideoSourceDbRealmProxy for link targets through a shared cache.
 */
package io.realm;

import app.model2.PairLink;
import app.model2.TextBlock;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class UnitVideoDbRealmProxy extends PairLink implements RealmObjectProxy {

    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this table: d.e holds the "_low" link and d.f the "_high" link. The field is
     * set by T4.
     */
    public UnitVideoDbColumnInfo d;
    /**
     * Per-proxy state, null until T4 runs. Its b is the row that is read and written, and its c is
     * the realm.
     */
    public ProxyState e;

    static {
        // The 2 matches the two properties declared here. Both are single-object links to
        // "UnitVideoSourceDb", each given an underscored name and a plain name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitVideoDb", 2);
        builder.addPersistedLinkProperty("_low", "low", RealmFieldType.OBJECT, "UnitVideoSourceDb");
        builder.addPersistedLinkProperty("_high", "high", RealmFieldType.OBJECT, "UnitVideoSourceDb");
        f = builder.buildSchemaInfo();
    }

    public UnitVideoDbRealmProxy() {
        e.b();
    }

    @Override
    public final void T4() {
        // Setup runs only once per proxy. A later call finds e already set and leaves the state
        // untouched.
        if (e != null) {
            return;
        }
        // Takes realm, row and column info from the object context of the current thread.
        d_2 context = (d_2) BaseRealm.h.get();
        d = (UnitVideoDbColumnInfo) context.c;
        ProxyState state = new ProxyState();
        e = state;
        state.c = context.a;
        state.b = context.b;
        state.d = context.d;
        state.e = context.e;
    }

    @Override
    public final TextBlock fetchSecond() {
        // The realm's b() is called before the row is read. An empty "_high" link gives null;
        // otherwise the result is the TextBlock the realm's y returns for the linked object key.
        e.c.b();
        if (e.b.isNullLink(d.f)) {
            return null;
        }
        return (TextBlock) e.c.y(TextBlock.class, e.b.getLink(d.f), Collections.emptyList());
    }

    /**
     * Sets or clears the "_high" link in column d.f. When the state's a flag is set, nothing is
     * written unless its d flag is set and its e collection lacks "_high". In that case a value
     * that is not yet a proxy is first passed through realm.S, and the link is written through the
     * table's y with this row's key and the target's key. Otherwise realm.b() runs first and the
     * row's own setLink or nullifyLink writes the link.
     */
    public final void n5(TextBlock value) {
        ProxyState state = e;
        Realm realm = (Realm) state.c;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("_high")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (TextBlock) realm.S(value);
            }
            final Row row = e.b;
            if (value == null) {
                row.nullifyLink(d.f);
            } else {
                // The target must pass checkValidObject before its row key is read through v3().
                e.checkValidObject(value);
                row.getTable().y(d.f, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            }
            return;
        }
        realm.b();
        if (value == null) {
            e.b.nullifyLink(d.f);
        } else {
            e.checkValidObject(value);
            e.b.setLink(d.f, ((RealmObjectProxy) value).v3().b.getObjectKey());
        }
    }

    @Override
    public final TextBlock fetchFirst() {
        e.c.b();
        if (e.b.isNullLink(d.e)) {
            return null;
        }
        return (TextBlock) e.c.y(TextBlock.class, e.b.getLink(d.e), Collections.emptyList());
    }

    /**
     * Works like n5, but for the "_low" link: the same flag checks apply, with "_low" as the name
     * that blocks the write and d.e as the column.
     */
    public final void o5(TextBlock value) {
        ProxyState state = e;
        Realm realm = (Realm) state.c;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("_low")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (TextBlock) realm.S(value);
            }
            final Row row = e.b;
            if (value == null) {
                row.nullifyLink(d.e);
            } else {
                e.checkValidObject(value);
                row.getTable().y(d.e, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            }
            return;
        }
        realm.b();
        if (value == null) {
            e.b.nullifyLink(d.e);
        } else {
            e.checkValidObject(value);
            e.b.setLink(d.e, ((RealmObjectProxy) value).v3().b.getObjectKey());
        }
    }

    /**
     * Returns a managed copy of object in realm. If object is already a proxy attached to a realm
     * with the same path, it is returned as is. flags go to the row builder, and cache maps each
     * source object to its copy so that a shared target is copied once.
     */
    public static PairLink l5(Realm realm, PairLink object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.h5(object)) {
            final RealmObjectProxy castedObject = (RealmObjectProxy) object;
            if (castedObject.v3().c != null) {
                final BaseRealm otherRealm = castedObject.v3().c;
                // A proxy whose realm has a different b from the target realm is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.h;
        d_2 unusedContext = (d_2) objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PairLink) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        PairLink realmObject;
        if (cachedCopy != null) {
            realmObject = (PairLink) cachedCopy;
        } else {
            Table table = realm.getTable(PairLink.class);
            // The new row is built first and placed in the thread's object context with the
            // table's column info. The proxy created next can then pick them up through T4.
            UncheckedRow row = new OsObjectBuilder(table, flags).W();
            d_2 realmObjectContext = (d_2) objectContext.get();
            RealmSchema schema = realm.C;
            realmObjectContext.b(realm, row, schema.getColumnInfo(PairLink.class), false, Collections.emptyList());
            UnitVideoDbRealmProxy realmObjectCopy = new UnitVideoDbRealmProxy();
            realmObject = realmObjectCopy;
            realmObjectContext.a();
            // The copy is cached before its links are followed. A link chain that leads back to
            // object therefore reuses this copy instead of copying it again without end.
            cache.put(object, realmObject);

            TextBlock firstObj = object.fetchFirst();
            if (firstObj == null) {
                // An empty "_low" link in the source is written as an explicit null through o5.
                realmObjectCopy.o5(null);
            } else {
                // A link target that is already cached is reused. Otherwise UnitVideoSourceDbRealmProxy.k5 copies it.
                TextBlock cachefirst = (TextBlock) cache.get(firstObj);
                realmObjectCopy.o5(cachefirst == null ? UnitVideoSourceDbRealmProxy.k5(realm, (UnitVideoSourceDbColumnInfo) schema.getColumnInfo(TextBlock.class), firstObj, cache, flags) : cachefirst);
            }

            // The "_high" link follows the same steps through n5, again using a cached copy before
            // copying the target.
            TextBlock secondObj = object.fetchSecond();
            if (secondObj == null) {
                realmObjectCopy.n5(null);
            } else {
                TextBlock cachesecond = (TextBlock) cache.get(secondObj);
                realmObjectCopy.n5(cachesecond == null ? UnitVideoSourceDbRealmProxy.k5(realm, (UnitVideoSourceDbColumnInfo) schema.getColumnInfo(TextBlock.class), secondObj, cache, flags) : cachesecond);
            }
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key. Here cache maps each source object
     * to its row key as a Long. An object that is already a proxy in a realm with the same path is
     * not inserted; its existing key is returned instead.
     */
    public static long m5(Realm realm, PairLink object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.h5(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.v3().c != null && objProxy.v3().c.c.c.equals(realm.c.c)) {
                return objProxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.getTable(PairLink.class);
        long tableNativePtr = table.a;
        UnitVideoDbColumnInfo columnInfo = (UnitVideoDbColumnInfo) realm.C.getColumnInfo(PairLink.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the links are followed, so a target reached again during
        // the recursion links to this row instead of being inserted twice.
        cache.put(object, rowIndex);

        TextBlock firstObj = object.fetchFirst();

        if (firstObj != null) {
            Long cacheFirst = (Long) cache.get(firstObj);
            if (cacheFirst == null) {
                // A target that is not cached yet is inserted first by UnitVideoSourceDbRealmProxy.l5, which supplies the
                // key to link to.
                cacheFirst = UnitVideoSourceDbRealmProxy.l5(realm, firstObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheFirst, false);
        } else {
            // An absent source link is still cleared explicitly, leaving a null "_low" link in the
            // new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        TextBlock secondObj = object.fetchSecond();

        // The same steps fill the "_high" link, using column f.
        if (secondObj != null) {
            Long cacheSecond = (Long) cache.get(secondObj);
            if (cacheSecond == null) {
                cacheSecond = UnitVideoSourceDbRealmProxy.l5(realm, secondObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheSecond, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    @Override
    public final ProxyState v3() {
        return e;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when their realms have the same path, the same O() result and
        // the same version ID, and their rows are in tables of the same name with the same object
        // key. The first difference found returns false.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnitVideoDbRealmProxy aUnitVideoDb = (UnitVideoDbRealmProxy) o;

        BaseRealm realm = e.c;
        BaseRealm otherRealm = aUnitVideoDb.e.c;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = e.b.getTable().n();
        String otherTableName = aUnitVideoDb.e.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.b.getObjectKey() != aUnitVideoDb.e.b.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and object key in the usual 17/31 way. These are the
        // parts equals compares, apart from O() and the version. The key's two 32-bit halves are
        // XORed: key 5 adds 5, and key 2^32 adds 1.
        String realmName = e.c.c.c;
        String tableName = e.b.getTable().n();
        long rowIndex = e.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A proxy that fails RealmObject.i5 prints "Invalid object". Otherwise each link is shown
        // as "UnitVideoSourceDb" when set and as "null" when empty.
        if (!RealmObject.i5(this)) {
            return "Invalid object";
        }
        return android.support.v4.media.d_2.j(new StringBuilder("UnitVideoDb = proxy[{_low:")
                .append(fetchFirst() != null ? "UnitVideoSourceDb" : "null").append("},{_high:"),
                fetchSecond() == null ? "null" : "UnitVideoSourceDb", "}]");
    }

}
