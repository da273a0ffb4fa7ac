/*
 * Backs TextItem with a row of the "UnitCompatibilityDb" table that holds one nullable string,
 * read by realmGet$text through a column key held by columnInfo. realm$injectObjectContext binds a
 * proxy to the realm, row and column info in the thread's RealmObjectContext; copyOrUpdate fills
 * that context before constructing a proxy and clears it afterwards. copyOrUpdate, insert and
 * insertList copy unmanaged objects into a Realm, and the cache they share gives each source one
 * row. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import app.model2.TextItem;
import util.StringUtils;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class UnitCompatibilityProxy extends TextItem
        implements RealmObjectProxy {

    /**
     * Built once at class load: one property, "url", stored as an optional, unindexed, non-primary
     * string, matching the 1 given to the builder.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; realmGet$text dereferences both.
     */
    public UnitCompatibilityDbColumnInfo columnInfo;
    public ProxyState proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder property = new OsObjectSchemaInfo.Builder("UnitCompatibilityDb", 1);
        property.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        return property.buildSchemaInfo();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; a later call keeps the first row even if the context has
        // changed.
        if (this.proxyState != null) {
            return;
        }
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UnitCompatibilityDbColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState();
        this.proxyState.setRealm$realm(context.realm);
        this.proxyState.setRow$realm(context.row);
        // The context's readOnly value is stored as the accept-default-value flag.
        this.proxyState.setAcceptDefaultValue$realm(context.readOnly);
        this.proxyState.setExcludeFields$realm(context.excludeFields);
    }

    @Override
    public String realmGet$text() {
        // checkIfValid runs on every read, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * Returns a managed counterpart of newObject. A non-frozen managed proxy whose Realm is on
     * another thread throws IllegalArgumentException, and one whose Realm has the same path comes
     * back unchanged. A managed object of another file on this thread is copied. Otherwise, if the
     * cache holds a proxy for this source, that proxy is returned; if not, a new row is built from
     * the text and wrapped in a new proxy, which is cached.
     */
    public static TextItem copyOrUpdate(Realm realm, UnitCompatibilityDbColumnInfo columnInfo, TextItem newObject, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TextItem) cachedRealmObject;
        }
        TextItem realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TextItem) cachedRealmObject;
        }
        else {
            Table table = realm.getTable(TextItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, newObject.realmGet$text());
            UncheckedRow row = builder.createNewObject();
            RealmObjectContext objectContext1 = (RealmObjectContext) BaseRealm.objectContext.get();
            // The new row must be in the context before the constructor runs, since the proxy
            // reads its state from it; readOnly false turns off writes made during construction.
            objectContext1.set(realm, row, realm.getSchema().getColumnInfo(TextItem.class), false, Collections.<String>emptyList());
            realmObject = new UnitCompatibilityProxy();
            // Clearing keeps this row from being picked up by the next proxy built on this thread.
            objectContext1.clear();
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key without making a proxy; a non-frozen
     * managed object of a Realm at the same path returns its own key instead. The cache maps the
     * source to the new key, a Long, and the text is written with nativeSetString, or as null when
     * absent.
     */
    public static long insert(Realm realm, TextItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TextItem.class);
        long tableNativePtr = table.getNativePtr();
        UnitCompatibilityDbColumnInfo columnInfo = (UnitCompatibilityDbColumnInfo) realm.getSchema().getColumnInfo(TextItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table, its native pointer and the column info once.
     * Objects already in the cache are skipped, so a repeated source gets a single row, and
     * non-frozen managed objects at the same path only record their existing key.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(TextItem.class);
        long tableNativePtr = table.getNativePtr();
        UnitCompatibilityDbColumnInfo columnInfo = (UnitCompatibilityDbColumnInfo) realm.getSchema().getColumnInfo(TextItem.class);
        TextItem object = null;
        while (objects.hasNext()) {
            object = (TextItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, (((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey()));
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal only for the same class, realm path, schema version, version ID, table name and object
     * key; one row read at two different versions gives two unequal proxies.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UnitCompatibilityProxy.class != o.getClass()) return false;

        UnitCompatibilityProxy aILTSessionDb = (UnitCompatibilityProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aILTSessionDb.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getSchemaVersion() != otherRealm.getSchemaVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aILTSessionDb.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aILTSessionDb.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the multipliers 17 and 31; equals also
     * compares each of these, so equal proxies hash alike.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the top half folds a 64-bit key into an int: key 0x100000002 becomes 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null text prints as "null".
        return StringUtils.buildString(new StringBuilder("UnitCompatibilityDb = proxy[{url:"),
                realmGet$text() != null ? realmGet$text() : "null", "}]");
    }

    public UnitCompatibilityProxy() {
        // Marks the proxy as fully constructed.
        proxyState.setConstructionFinished();
    }
}
