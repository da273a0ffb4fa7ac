/*
 * Backs the NamedItem model for the "TerseUnitDb" table with a proxy that reads id and name
 * straight from a row. The static schema describes the table; l5 copies an object into a new row
 * and wraps it in a proxy, while m5 and n5 write one or many objects as rows and record each row
 * key in the caller's map. A proxy takes its realm, row and column info from the thread-local
 * object context in realm$injectObjectContext, so that context must be set before construction and
 * cleared after. Getters check the realm and read the row on every call.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.NamedItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TerseUnitDbRealmProxy extends NamedItem implements RealmObjectProxy {
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for id and name, taken from the object context; the getters read through them.
     */
    public TerseUnitDbColumnInfo d;
    /**
     * Null until realm$injectObjectContext runs; getters, equals and hashCode all dereference it.
     */
    public ProxyState<NamedItem> e;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TerseUnitDb", 2);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        f = builder.buildSchemaInfo();
    }

    public TerseUnitDbRealmProxy() {
        // Relies on e being set before this line runs; the constructor itself never assigns it.
        this.e.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps already injected state from being replaced.
        if (this.e != null) {
            return;
        }
        // Takes realm, row, column info and default-value settings from the thread-local context
        // the caller filled in.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.d = (TerseUnitDbColumnInfo) context.columnInfo;
        ProxyState<NamedItem> proxyState2 = new ProxyState<>();
        this.e = proxyState2;
        proxyState2.realm = context.realm;
        this.e.row = context.row;
        this.e.acceptDefaultValue = context.acceptDefaultValue;
        this.e.excludeFields = context.excludeFields;
    }

    /**
     * Copies object into realm and returns a managed proxy. A non-frozen proxy from this thread
     * and file is returned unchanged, one from another thread throws, and anything else gets a new
     * row. The cache maps each source to its copy, so a source seen earlier returns that copy.
     */
    public static NamedItem l5(Realm realm, TerseUnitDbColumnInfo columnInfo2, NamedItem object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealmRef = proxy.realmGet$proxyState().realm;
                if (otherRealmRef.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealmRef.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (NamedItem) realmObject;
        }
        RealmObjectProxy realmObject2 = cache.get(object);
        if (realmObject2 != null) {
            return (NamedItem) realmObject2;
        }
        Table table = realm.getTable(NamedItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Column keys come from columnInfo2, and the builder writes both values into a single new
        // row.
        builder.addInteger(columnInfo2.e, object.getId());
        builder.addString(columnInfo2.f, object.getName());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold realm and row before the constructor runs, because
        // realm$injectObjectContext reads it there; clearing it afterwards keeps a later proxy
        // from picking up this row.
        objectContext.set(realm, row, realm.schema.a(NamedItem.class), false, Collections.emptyList());
        TerseUnitDbRealmProxy realmObjectCopy = new TerseUnitDbRealmProxy();
        objectContext.clear();
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row without building a proxy and returns the row's object key. A
     * non-frozen proxy already in this file returns its existing key and is not added to the
     * cache.
     */
    public static long m5(Realm realm, NamedItem object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(NamedItem.class);
        long tableNativePtr = table.a;
        TerseUnitDbColumnInfo columnInfo2 = (TerseUnitDbColumnInfo) realm.schema.a(NamedItem.class);
        long row = OsObject.createRow(table);
        // The key is cached before the fields are written, keyed by the source object.
        cache.put(object, Long.valueOf(row));
        Number realmGet$id = object.getId();
        if (realmGet$id != null) {
            // A null getter result writes null into the column instead of a value.
            Table.nativeSetLong(tableNativePtr, columnInfo2.e, row, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.e, row, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.f, row, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.f, row, false);
        }
        return row;
    }

    /**
     * Bulk form of m5: table and column info are looked up once for the whole iterator, and
     * objects already in cache are skipped, so a repeated object yields one row. A proxy already
     * in this file is cached under its existing key instead of being copied.
     */
    public static void n5(Realm realm, Iterator<NamedItem> objectList, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(NamedItem.class);
        long tableNativePtr = table.a;
        TerseUnitDbColumnInfo columnInfo2 = (TerseUnitDbColumnInfo) realm.schema.a(NamedItem.class);
        while (objectList.hasNext()) {
            NamedItem object = objectList.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long row = OsObject.createRow(table);
                cache.put(object, Long.valueOf(row));
                Number realmGet$id = object.getId();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo2.e, row, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo2.e, row, false);
                }
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo2.f, row, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo2.f, row, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.e;
    }

    /**
     * Two proxies are equal only when canonical path, realm.O() value, shared-realm version, table
     * name and object key all match; both must already be injected, since e is dereferenced.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TerseUnitDbRealmProxy aTerseUnitDb = (TerseUnitDbRealmProxy) o;
        String path = this.e.realm.configuration.canonicalPath;
        String path2 = aTerseUnitDb.e.realm.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (this.e.realm.O() != aTerseUnitDb.e.realm.O() || !this.e.realm.sharedRealm.getVersionID().equals(aTerseUnitDb.e.realm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.e.row.getTable().n();
        String tableName2 = aTerseUnitDb.e.row.getTable().n();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        if (this.e.row.getObjectKey() != aTerseUnitDb.e.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Combines path, table name and object key in a 17/31 scheme: with both strings null and key
     * 5, (0 + 527) * 31 = 16337, then 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.e.realm.configuration.canonicalPath;
        String tableName = this.e.row.getTable().n();
        long objKey = this.e.row.getObjectKey();
        int result = (tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31);
        // The key is folded to an int by XORing its high 32 bits into the low ones.
        return ((result * 31) + ((int) ((objKey >>> 32) ^ objKey)));
    }

    @Override
    public Integer getId() {
        this.e.realm.checkIfValid();
        // A null column reads as null rather than 0; other values are narrowed from long to int.
        if (this.e.row.isNull(this.d.e)) {
            return null;
        }
        return Integer.valueOf((int) this.e.row.getLong(this.d.e));
    }

    @Override
    public String getName() {
        this.e.realm.checkIfValid();
        return this.e.row.getString(this.d.f);
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string without reading the row; otherwise each getter
        // is called twice, once for the null test.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "TerseUnitDb = proxy[{id:" + (getId() != null ? getId() : "null") + "},{name:" + (getName() != null ? getName() : "null") + "}]";
    }
}
