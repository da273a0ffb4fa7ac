/*
 * Binds a KeyValueEntry to a stored row. Its getters and setters read or write the row held in
 * proxyState, at the column indexes in columnInfo, after checking that the realm is still valid. A
 * proxy takes its realm, row and column info from the thread-local object context, which
 * injectObjectContext copies in while the base class is being constructed. For that reason
 * copyOrUpdate fills the context before each new AnswerDbRealmProxy() and clears it afterwards.
 * copyOrUpdate and both insertOrUpdate methods turn unmanaged entries into rows and use a cache
 * map so that one source object maps to one row. There is no primary key lookup, so each uncached
 * unmanaged entry gets a new row.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.KeyValueEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AnswerDbRealmProxy extends KeyValueEntry implements RealmObjectProxy {

    /**
     * Two proxies are equal only when all of these match: the file path, the realm version and
     * version ID, the table name and the object key. An object of any other class, including a
     * plain unmanaged KeyValueEntry, is never equal to a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> clazz = o.getClass();
            if (AnswerDbRealmProxy.class == clazz) {
                AnswerDbRealmProxy aRealmObject = (AnswerDbRealmProxy) o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = aRealmObject.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
                // The version checks keep two proxies for the same row apart when they were read
                // from different snapshots of the file.
                if (realm.getVersion() != otherRealm.getVersion()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = aRealmObject.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
                if (this.proxyState.row.getObjectKey() != aRealmObject.proxyState.row.getObjectKey()) return false;
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the path, the table name and the object key, which are the fields equals compares
     * apart from the version. Equal proxies therefore get equal hashes. The 64-bit key is folded
     * to an int by XORing its high half into its low half: key 0x1_00000002 gives 0x1_00000003,
     * which narrows to 3.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * The schema this class expects for the stored type, built once in the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for the backing table, copied from the object context by injectObjectContext.
     */
    public AnswerDbColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until injectObjectContext
     * runs, and that method does nothing once it is set.
     */
    public ProxyState proxyState;

    /**
     * checkIfValid runs before each read, so a closed realm fails here and not inside the row
     * access.
     */
    @Override
    public final String getKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyColumnIndex);
    }

    /**
     * A null cell is checked first and returned as null. Otherwise the stored long is narrowed to
     * int, so a stored value outside the int range wraps around.
     */
    @Override
    public final Integer fetchOrder() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.orderColumnIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.orderColumnIndex);
    }

    @Override
    public final String getLabel() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.labelColumnIndex);
    }

    /**
     * A boxed result lets a null cell come back as null rather than as false.
     */
    @Override
    public final Boolean fetchEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.enabledColumnIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.enabledColumnIndex);
    }

    @Override
    public final String getValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueColumnIndex);
    }

    static {
        // Declares five properties under the name "AnswerDb". Only key and value have the final
        // flag set, which matches the non-null check in setValue2. The names here (type, text,
        // points) are the same labels that toString prints for the enabled, label and order
        // values.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnswerDb", 5);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "points", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.buildSchemaInfo();
    }

    /**
     * Returns a managed entry for object. A non-frozen proxy from another thread throws. A
     * non-frozen proxy whose realm has the same canonical path is returned unchanged. An object
     * already in cache returns its earlier copy. Any other object is written to a newly created
     * row, and a fresh proxy is returned.
     */
    public static KeyValueEntry copyOrUpdate(Realm realm, AnswerDbColumnInfo columnInfo, KeyValueEntry object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozenRealmObject(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.localContext;
        final RealmObjectContext objectContext = (RealmObjectContext) localContext.get();
        // The cache maps each source object to the proxy made for it, so a source object that
        // comes up again during one copy gets the same row back and is not written twice.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (KeyValueEntry) cachedObject;
        }
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        KeyValueEntry realmObject;
        if (cachedRealmObject != null) {
            realmObject = (KeyValueEntry) cachedRealmObject;
        } else {
            Table table = realm.getTable(KeyValueEntry.class);
            // The builder collects all five column values and writes them in one step when the row
            // is created; null values are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.keyColumnIndex, object.getKey());
            builder.addString(columnInfo.valueColumnIndex, object.getValue());
            builder.addBoolean(columnInfo.enabledColumnIndex, object.fetchEnabled());
            builder.addString(columnInfo.labelColumnIndex, object.getLabel());
            builder.addInteger(columnInfo.orderColumnIndex, object.fetchOrder());
            UncheckedRow row = builder.createNewObject();
            // The row and column info must sit in the thread-local context before the constructor
            // runs, because injectObjectContext reads them from there. Clearing the context
            // afterwards stops a later construction from picking up this row.
            RealmObjectContext newObjectContext = (RealmObjectContext) localContext.get();
            newObjectContext.set(realm, row, realm.schema.getColumnInfo(KeyValueEntry.class), false, Collections.emptyList());
            realmObject = new AnswerDbRealmProxy();
            newObjectContext.clear();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes one entry as a raw row and returns its object key without building a proxy. A
     * non-frozen proxy from a realm with the same canonical path is not written again; its
     * existing key is returned instead.
     */
    public static long insertOrUpdate(Realm realm, KeyValueEntry object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozenRealmObject(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(KeyValueEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AnswerDbColumnInfo columnInfo = (AnswerDbColumnInfo) realm.schema.getColumnInfo(KeyValueEntry.class);
        // The new row's key is put into the cache before the fields are written, so the cache
        // entry exists even if a later set call throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        // Each column is written from the object's current value, and a null value clears the cell
        // with nativeSetNull instead of storing it.
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, false);
        }
        String realmGet$value2 = object.getValue();
        if (realmGet$value2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, realmGet$value2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, false);
        }
        Boolean realmGet$enabled = object.fetchEnabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, false);
        }
        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
        }
        // The order value is widened to long for storage, which is the reverse of the int
        // narrowing in fetchOrder.
        Number realmGet$order = object.fetchOrder();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, realmGet$order.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single-entry insert. The table, native pointer and column info are looked
     * up once before the loop and reused for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(KeyValueEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AnswerDbColumnInfo columnInfo = (AnswerDbColumnInfo) realm.schema.getColumnInfo(KeyValueEntry.class);
        while (objects.hasNext()) {
            KeyValueEntry object = (KeyValueEntry) objects.next();
            // An object that is already in the cache is skipped, so an entry that appears twice in
            // the iterator is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozenRealmObject(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A same-realm proxy records its existing key and skips the writes, so a
                        // later reference to it resolves to the right row.
                        cache.put(object, Long.valueOf(objectProxy.getProxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$key = object.getKey();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyColumnIndex, rowIndex, false);
                }
                String realmGet$value2 = object.getValue();
                if (realmGet$value2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, realmGet$value2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, false);
                }
                Boolean realmGet$enabled = object.fetchEnabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, realmGet$enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledColumnIndex, rowIndex, false);
                }
                String realmGet$label = object.getLabel();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, rowIndex, false);
                }
                Number realmGet$order = object.fetchOrder();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, realmGet$order.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when the proxy no longer points at a valid row. Otherwise each
     * value is printed under the schema's property name, so the enabled, label and order values
     * appear as type, text and points. The nullable fields print the literal "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObjectHelper.isValidObject(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AnswerDb = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(fetchEnabled() != null ? fetchEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(fetchOrder() != null ? fetchOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState getProxyState() {
        return proxyState;
    }

    /**
     * Runs during base class construction, before this class's constructor body. The early return
     * keeps the state from the first call.
     */
    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.localContext.get();
        this.columnInfo = (AnswerDbColumnInfo) objectContext.columnInfo;
        ProxyState state = new ProxyState();
        this.proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        // The context's readOnly flag becomes acceptDefaultValue. The setters check this flag
        // while construction is still in progress.
        state.acceptDefaultValue = objectContext.readOnly;
        state.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final void setKey(String value) {
        ProxyState proxyState = this.proxyState;
        // While the proxy is being built the write happens only when acceptDefaultValue is set, and
        // it goes through the table by object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.keyColumnIndex, row.getObjectKey(), value);
            return;
        }
        // After construction the write goes straight to the row, and only once the realm has been
        // confirmed valid.
        proxyState.realm.checkIfValid();
        this.proxyState.row.setString(columnInfo.keyColumnIndex, value);
    }

    /**
     * While the proxy is being built a cleared acceptDefaultValue makes the call a no-op, even for
     * null. In every other case null is rejected before any write.
     */
    @Override
    public final void setValue2(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(columnInfo.valueColumnIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        this.proxyState.row.setString(columnInfo.valueColumnIndex, value);
    }

    // The base class constructor injects the object context before this runs.
    public AnswerDbRealmProxy() {
        // Ends the construction phase, so that later setter calls take the row write path instead
        // of the table path used during construction.
        proxyState.setConstructionFinished();
    }
}
