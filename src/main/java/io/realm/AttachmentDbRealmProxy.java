/*
 * Binds a TitledRecord to a stored row whose integer id works as the primary key. Getters read the
 * row through proxyState and columnInfo after a validity check. Both are injected from the
 * thread-local object context during base class construction. copyOrUpdate can look up an existing
 * row by id and overwrite it, or create a new row. The insertOrUpdate methods always look up by id
 * first and create a keyed row only when no match exists. In both cases a cache map ties each
 * source object to its row, so repeated objects are written once.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import records.TitledRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AttachmentDbRealmProxy extends TitledRecord implements RealmObjectProxy {

    /**
     * Equality needs the same path, the same realm version and version ID, the same table name and
     * the same object key. Objects of any other class are never equal to a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> clazz = o.getClass();
            if (AttachmentDbRealmProxy.class == clazz) {
                AttachmentDbRealmProxy aRealmObject = (AttachmentDbRealmProxy) o;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm otherRealm = aRealmObject.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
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
     * The hash uses the path, the table name and the object key, so equal proxies hash alike. The
     * XOR with the upper 32 bits puts both halves of the key into the int.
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
     * Schema built once in the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for the backing table, copied from the object context by injectObjectContext.
     */
    public AttachmentDbColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext fills it during construction.
     */
    public ProxyState proxyState;

    /**
     * A null cell comes back as null. Otherwise the stored long is narrowed to int.
     */
    @Override
    public final Integer getItemId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.idColumnIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.idColumnIndex);
    }

    @Override
    public final String getItemTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleColumnIndex);
    }

    /**
     * Despite the getter's name, this reads the url column, and that column is what toString
     * prints under "url".
     */
    @Override
    public final String getItemDescription() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.urlColumnIndex);
    }

    static {
        // Declares three properties under "AttachmentDb". Only id has the first flag set, which
        // matches its use as the lookup key in copyOrUpdate and insertOrUpdate.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttachmentDb", 3);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.buildSchemaInfo();
    }

    /**
     * Returns a managed record for object. A non-frozen proxy from another thread throws, and one
     * from a realm with the same canonical path is returned as is. When update is true, a row
     * whose id matches is reused and overwritten. If no row matches, or update is false, a new row
     * is created unless the cache already holds a copy.
     */
    @SuppressWarnings("cast")
    public static TitledRecord copyOrUpdate(Realm realm, AttachmentDbColumnInfo columnInfo, TitledRecord object, boolean update, Map cache, Set flags) {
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
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (TitledRecord) cachedObject;
        }
        TitledRecord realmObject = null;
        if (update) {
            Table table = realm.getTable(TitledRecord.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            Number primaryKeyValue = object.getItemId();
            long rowIndex;
            // A null id searches for the first row whose id is null, so a null id can match a
            // stored row like any other value.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, primaryKeyValue.longValue());
            }
            // -1 means no row has that id. The method then switches to the create path by clearing
            // update.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The finally block clears the context even when proxy construction throws, so the
                // context does not stay bound to this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new AttachmentDbRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update is still true only when a matching row was found. The builder then overwrites all
        // three columns of that row, and the proxy built above is returned.
        if (update) {
            Table table = realm.getTable(TitledRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumnIndex, object.getItemId());
            builder.addString(columnInfo.titleColumnIndex, object.getItemTitle());
            builder.addString(columnInfo.urlColumnIndex, object.getItemDescription());
            builder.updateExistingTopLevelObject();
        } else {
            // This cache check can only hit in the create path, because an earlier cache hit has
            // already returned.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (TitledRecord) cachedRealmObject;
            } else {
                Table table = realm.getTable(TitledRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idColumnIndex, object.getItemId());
                builder.addString(columnInfo.titleColumnIndex, object.getItemTitle());
                builder.addString(columnInfo.urlColumnIndex, object.getItemDescription());
                UncheckedRow row = builder.createNewObject();
                // The context is filled before the constructor so that injectObjectContext can
                // bind the new proxy to the created row, and it is cleared right after.
                RealmObjectContext newObjectContext = (RealmObjectContext) localContext.get();
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(TitledRecord.class), false, Collections.emptyList());
                realmObject = new AttachmentDbRealmProxy();
                newObjectContext.clear();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Upserts by id without building a proxy and returns the row's object key. A non-frozen proxy
     * from a realm with the same canonical path just returns its existing key.
     */
    public static long insertOrUpdate(Realm realm, TitledRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozenRealmObject(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.getProxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TitledRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AttachmentDbColumnInfo columnInfo = (AttachmentDbColumnInfo) realm.schema.getColumnInfo(TitledRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex;
        if (object.getItemId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The id is looked up with intValue. For example, id 7 searches for 7, and a miss
            // returns -1.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getItemId().intValue());
        }
        if (rowIndex == -1L) {
            // A missing id gets a new row created with that id already set, so the id column is
            // never written afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getItemId());
        }
        // The cache records the row key before the title and url are written, and it holds that
        // key whether the row was found or created.
        cache.put(object, Long.valueOf(rowIndex));
        // Title and url are overwritten on both found and new rows, and a null value clears the
        // cell.
        String realmGet$itemTitle = object.getItemTitle();
        if (realmGet$itemTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$itemTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$itemDescription = object.getItemDescription();
        if (realmGet$itemDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$itemDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert. The table, pointer, column info and id column are resolved once and shared by
     * every object in the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(TitledRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AttachmentDbColumnInfo columnInfo = (AttachmentDbColumnInfo) realm.schema.getColumnInfo(TitledRecord.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            TitledRecord object = (TitledRecord) objects.next();
            // Cached objects are skipped, so an object that appears twice is written once. A
            // same-realm proxy only records its existing key.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObjectHelper.isFrozenRealmObject(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.getProxyState().realm != null && objectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, Long.valueOf(objectProxy.getProxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long rowIndex;
                // The same id lookup as the single-object form: null finds the first null id,
                // otherwise the int value is matched, and -1 leads to a new keyed row.
                if (object.getItemId() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getItemId().intValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getItemId());
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$itemTitle = object.getItemTitle();
                if (realmGet$itemTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$itemTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }
                String realmGet$itemDescription = object.getItemDescription();
                if (realmGet$itemDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, realmGet$itemDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Prints "Invalid object" for a proxy with no valid row. Otherwise it prints the id, title and
     * url fields in turn, writing "null" for each empty cell.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObjectHelper.isValidObject(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttachmentDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getItemId() != null ? getItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getItemTitle() != null ? getItemTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getItemDescription() != null ? getItemDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState getProxyState() {
        return proxyState;
    }

    /**
     * Copies the realm, the row, the column info and the excluded fields from the thread-local
     * context. The context's readOnly flag becomes acceptDefaultValue. The early return leaves an
     * already injected state untouched.
     */
    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.localContext.get();
        this.columnInfo = (AttachmentDbColumnInfo) objectContext.columnInfo;
        ProxyState state = new ProxyState();
        this.proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        state.acceptDefaultValue = objectContext.readOnly;
        state.excludeFields = objectContext.excludeFields;
    }

    // The base class constructor injects the object context before this runs.
    public AttachmentDbRealmProxy() {
        // Marks construction as finished once the base constructor has bound the proxy to its row.
        proxyState.setConstructionFinished();
    }
}
