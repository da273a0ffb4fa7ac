/*
 * Backs ToggleTimestamp with a row of the "ILTRegistrationDb" table that holds two nullable
 * values, one boolean and one integer, reached through column keys held by columnInfo.
 * realm$injectObjectContext binds a proxy to the realm, row and column info in the thread's
 * RealmObjectContext; copyOrUpdate fills that context before constructing a proxy and clears it
 * afterwards. copyOrUpdate, insert and insertList copy unmanaged objects into a Realm, and the
 * cache they share gives each source object one row. equals and hashCode identify a proxy by realm
 * path, table name and object key.
 */
package io.realm;

import app.model2.ToggleTimestamp;
import util.StringUtils;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for ToggleTimestamp. Every accessor reads or writes the bound row rather than
 * fields, so the proxy can be used only after its state has been injected from the shared
 * RealmObjectContext.
 */
public final class RegistrationProxy extends ToggleTimestamp
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; the 2 given to the builder matches the two properties added
     * below.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    public ILTRegistrationDbColumnInfo columnInfo;
    public ProxyState proxyState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder slowRatio = new OsObjectSchemaInfo.Builder("ILTRegistrationDb", 2);
        // The three false flags leave the property non-primary, unindexed and not required, so it
        // may hold null, which the getters report as null.
        slowRatio.addPersistedProperty("", "registered", RealmFieldType.BOOLEAN, false, false, false);
        slowRatio.addPersistedProperty("", "registered_timestamp", RealmFieldType.INTEGER, false, false, false);
        return slowRatio.buildSchemaInfo();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound only once; later calls keep the first row even if the context now holds
        // another.
        if (this.proxyState != null) {
            return;
        }
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ILTRegistrationDbColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState();
        this.proxyState.setRealm$realm(context.realm);
        this.proxyState.setRow$realm(context.row);
        this.proxyState.setAcceptDefaultValue$realm(context.readOnly);
        this.proxyState.setExcludeFields$realm(context.excludeFields);
    }

    @Override
    public Boolean realmGet$flag() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getBoolean returns a primitive and cannot report an
        // empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.e)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.e);
    }

    @Override
    public Long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first order as realmGet$flag, since getLong alone cannot report an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.f)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    @Override
    public void realmSet$flag(Boolean value) {
        // While the proxy is being built, a write is either dropped, when accept-default-value is
        // false (it holds the context's readOnly value), or sent straight to the table by object
        // key without the validity check. copyOrUpdate binds with false, so setter calls during
        // that construction leave the copied value intact.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.e, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.e, row.getObjectKey(), value);
            }
            return;
        }

        // After construction, checkIfValid runs before the row is touched, and null clears the
        // cell instead of writing a value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.e, value);
        }
    }

    @Override
    public void realmSet$timestamp(Long value) {
        // Mirrors realmSet$flag: during construction the value is dropped or written by object
        // key; afterwards it is validated and written through the row, and null clears the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.f, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.f, value);
        }
    }

    /**
     * Returns a managed counterpart of newObject. A non-frozen managed proxy whose Realm is on
     * another thread is rejected, and one whose Realm has the same path comes back unchanged.
     * Otherwise, if the cache (keyed by source object) holds a proxy for this source, that proxy
     * is returned; if not, a new row is built from the object's two values and wrapped in a new
     * proxy, which is then cached. Frozen objects skip the thread and path checks.
     */
    public static ToggleTimestamp copyOrUpdate(Realm realm, ILTRegistrationDbColumnInfo columnInfo, ToggleTimestamp newObject, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object of this same file
                // opened on another thread fails here instead of being returned; a managed object
                // of a different file on this thread falls through and is copied.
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
            return (ToggleTimestamp) cachedRealmObject;
        }
        ToggleTimestamp realmObject = null;
        cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ToggleTimestamp) cachedRealmObject;
        }
        else {
            Table table = realm.getTable(ToggleTimestamp.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            long columnIndex;
            columnIndex = columnInfo.e;
            builder.addBoolean(columnIndex, newObject.realmGet$flag());
            columnIndex = columnInfo.f;
            builder.addInteger(columnIndex, newObject.realmGet$timestamp());
            UncheckedRow row = builder.createNewObject();
            RealmObjectContext objectContext1 = (RealmObjectContext) BaseRealm.objectContext.get();
            // The context must hold the new row before the proxy is constructed, because the proxy
            // takes its state from it; readOnly false becomes accept-default-value false, so
            // setters run during construction write nothing.
            objectContext1.set(realm, row, realm.getSchema().getColumnInfo(ToggleTimestamp.class), false, Collections.<String>emptyList());
            realmObject = new RegistrationProxy();
            // Clearing right after construction keeps this row from being bound to the next proxy
            // built on this thread.
            objectContext1.clear();
            // Later lookups with the same cache now return this proxy instead of creating a second
            // row for the same source.
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key without creating a proxy. A non-frozen
     * managed object already in a Realm at the same path is not copied; its existing key is
     * returned. The cache maps the source to the new key, a Long, not to a proxy as in
     * copyOrUpdate. Each value is written with its native setter, or as null when the getter
     * returns null.
     */
    public static long insert(Realm realm, ToggleTimestamp object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ToggleTimestamp.class);
        long tableNativePtr = table.getNativePtr();
        ILTRegistrationDbColumnInfo columnInfo = (ILTRegistrationDbColumnInfo) realm.getSchema().getColumnInfo(ToggleTimestamp.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean flagValue = object.realmGet$flag();
        if (flagValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, flagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Long timestampValue = object.realmGet$timestamp();
        if (timestampValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, timestampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * all objects. A source already in the cache is skipped, so it gets one row even if the
     * iterator repeats it or an earlier insert used the same cache. A non-frozen managed object at
     * the same path only records its existing key.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(ToggleTimestamp.class);
        long tableNativePtr = table.getNativePtr();
        ILTRegistrationDbColumnInfo columnInfo = (ILTRegistrationDbColumnInfo) realm.getSchema().getColumnInfo(ToggleTimestamp.class);
        ToggleTimestamp object = null;
        while (objects.hasNext()) {
            object = (ToggleTimestamp) objects.next();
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
            Boolean flagValue = object.realmGet$flag();
            if (flagValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, flagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Long timestampValue = object.realmGet$timestamp();
            if (timestampValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, timestampValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they have the same class and share realm path, schema version,
     * the realm's version ID, table name and object key. Proxies of one row read at different
     * versions are therefore unequal.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RegistrationProxy.class != o.getClass()) return false;

        RegistrationProxy aILTSessionDb = (RegistrationProxy) o;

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
     * Mixes realm path, table name and object key with the multipliers 17 and 31; equals also
     * compares each of these, so equal proxies always hash alike.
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
        // The key's high 32 bits are folded into the low ones: objKey 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, whose int cast is 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text and the row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each missing value is shown as the text "null"; the prefix, the timestamp and the
        // closing text are joined by StringUtils.buildString.
        return StringUtils.buildString(new StringBuilder("ILTRegistrationDb = proxy[{registered:")
                .append(realmGet$flag() != null ? (Object) realmGet$flag() : "null").append("},{registered_timestamp:"),
                realmGet$timestamp() != null ? realmGet$timestamp() : "null", "}]");
    }

    /**
     * Until setConstructionFinished runs, the setters take their under-construction branch;
     * afterwards they validate the realm and write through the row.
     */
    public RegistrationProxy() {
        // Marks the proxy as fully constructed.
        proxyState.setConstructionFinished();
    }
}
