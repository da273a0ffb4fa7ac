/*
 * Backs Profile objects with rows of the "InteractionsDb" table, whose seven properties are all
 * STRING. realm$injectObjectContext binds a proxy to a realm, row and column info taken from the
 * shared object context, and each getter checks the realm before reading one column. copyOrUpdate
 * turns a Profile into a managed copy through OsObjectBuilder and builds the proxy between
 * context.set and context.clear. insert and insertList write rows directly with the Table native
 * setters and record each object's key in the cache. equals and hashCode identify a proxy by realm
 * path, table name and object key.
 */
package io.realm;

import app.model2.Profile;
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

/**
 * String: id, latency, result, student_response, time, type, weighting
 */
public final class InteractionsDbRealmProxy extends Profile implements RealmObjectProxy {

    /**
     * Expected table layout, built once when the class loads. The properties are listed in
     * alphabetical order, which differs from the order in which InteractionsDbColumnInfo registers
     * them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InteractionsDb", 7);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "result", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "student_response", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weighting", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.buildSchemaInfo();
    }

    /**
     * Column keys used by every getter; set only in realm$injectObjectContext.
     */
    public InteractionsDbColumnInfo columnInfo;
    /**
     * Realm, row and flags this proxy reads through; null until realm$injectObjectContext runs.
     */
    public ProxyState<Profile> proxyState;

    public InteractionsDbRealmProxy() {
        // Relies on proxyState already being set, so realm$injectObjectContext must run before
        // this line; otherwise the call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding is one-time: if state exists, the call keeps it and ignores the context.
        if (this.proxyState != null) {
            return;
        }

        // Reads what copyOrUpdate stored with context.set just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InteractionsDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm and then returns its column's string as stored,
     * null included. The pairs are getProfileId to id, getGivenName to latency, getSurname to
     * result, getEmailAddress to student_response, getPhoneNumber to time, getTown to type and
     * getNationality to weighting.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getProfileId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getGivenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latencyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getSurname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getEmailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.studentResponseIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getPhoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTown() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getNationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightingIndex);
    }

    /**
     * Returns the live state field itself; copyOrUpdate, insert and insertList read its realm and
     * row.
     */
    @SuppressWarnings("cast")
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Checked first, because every getter below calls checkIfValid on the realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape, with property names as labels: InteractionsDb =
        // proxy[{id:x},{latency:null},...,{weighting:y}]. A null value prints the text null.
        StringBuilder stringBuilder = new StringBuilder("InteractionsDb = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("id");
            stringBuilder.append(":");
            // Each getter is called twice per field: once for the null test and once for the
            // value.
            stringBuilder.append(getProfileId() != null ? getProfileId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("latency");
            stringBuilder.append(":");
            stringBuilder.append(getGivenName() != null ? getGivenName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("result");
            stringBuilder.append(":");
            stringBuilder.append(getSurname() != null ? getSurname() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("student_response");
            stringBuilder.append(":");
            stringBuilder.append(getEmailAddress() != null ? getEmailAddress() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("time");
            stringBuilder.append(":");
            stringBuilder.append(getPhoneNumber() != null ? getPhoneNumber() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("type");
            stringBuilder.append(":");
            stringBuilder.append(getTown() != null ? getTown() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("weighting");
            stringBuilder.append(":");
            stringBuilder.append(getNationality() != null ? getNationality() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Profile never equals a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        InteractionsDbRealmProxy aInteractionsDb = (InteractionsDbRealmProxy)o;

        // Two proxies are equal only when they share realm path, frozen state, version ID, table
        // name and object key; field values are never compared.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInteractionsDb.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different versions compare unequal.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInteractionsDb.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aInteractionsDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines only path, table name and key, all of which equals also requires to match, so
        // equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, and the cast to int yields 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a managed Profile for object in one of three ways: the object itself when it is a
     * non-frozen proxy of this Realm's path, a proxy already in the cache, or a proxy for a newly
     * created row. Frozen proxies and proxies of another path are copied like unmanaged objects. A
     * non-frozen proxy from another thread throws IllegalArgumentException.
     */
    public static Profile copyOrUpdate(Realm realm, InteractionsDbColumnInfo columnInfo, Profile object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made with it, so a Profile reached twice
        // becomes one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        } else {
            // No existing row is searched for; every copy that gets this far adds a new row.
            Table table = realm.getTable(Profile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each getter's value goes to the column that same getter reads, so the copy reads
            // back the same strings.
            builder.addString(columnInfo.idIndex, object.getProfileId());
            builder.addString(columnInfo.latencyIndex, object.getGivenName());
            builder.addString(columnInfo.resultIndex, object.getSurname());
            builder.addString(columnInfo.studentResponseIndex, object.getEmailAddress());
            builder.addString(columnInfo.timeIndex, object.getPhoneNumber());
            builder.addString(columnInfo.typeIndex, object.getTown());
            builder.addString(columnInfo.weightingIndex, object.getNationality());

            UncheckedRow row = builder.createNewObject();
            // The new proxy picks up realm, row and column info from the thread's object context.
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            context.set(realm, row, realm.getSchema().getColumnInfo(Profile.class), false, Collections.emptyList());
            InteractionsDbRealmProxy realmObject = new InteractionsDbRealmProxy();
            // Clearing right after construction keeps this row and column info from staying in the
            // context for a later proxy.
            context.clear();
            // Stored before returning so later lookups with the same source object get this proxy.
            cache.put(object, realmObject);
            return realmObject;
        }
    }

    /**
     * Writes object as a new row and returns its key. When object is a non-frozen proxy of this
     * Realm's path, it returns the existing key without writing. Unlike copyOrUpdate, it makes no
     * thread check and never reads the cache, only adds to it.
     */
    public static long insert(Realm realm, Profile object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Profile.class);
        // The native pointer and column keys are fetched once and reused by every setter below.
        long tableNativePtr = table.getNativePtr();
        InteractionsDbColumnInfo columnInfo = (InteractionsDbColumnInfo) realm.getSchema().getColumnInfo(Profile.class);
        long objKey = OsObject.createRow(table);
        // The cache receives the key, not a proxy, before any column is written.
        cache.put(object, objKey);
        String realmGet$id = object.getProfileId();
        // A null value writes an explicit null rather than leaving the cell as it was. The same
        // pattern repeats for each of the seven columns.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$latency = object.getGivenName();
        if (realmGet$latency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latencyIndex, objKey, realmGet$latency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latencyIndex, objKey, false);
        }
        String realmGet$result = object.getSurname();
        if (realmGet$result != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultIndex, objKey, realmGet$result, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultIndex, objKey, false);
        }
        String realmGet$studentResponse = object.getEmailAddress();
        if (realmGet$studentResponse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentResponseIndex, objKey, realmGet$studentResponse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentResponseIndex, objKey, false);
        }
        String realmGet$time = object.getPhoneNumber();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
        }
        String realmGet$type = object.getTown();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String realmGet$weighting = object.getNationality();
        if (realmGet$weighting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightingIndex, objKey, realmGet$weighting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightingIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Performs the same writes as insert for each object, but looks up table, pointer and column
     * info once for the whole iterator. Objects already in the cache are skipped, a non-frozen
     * proxy of this Realm only has its existing key cached, and everything else gets a new row. No
     * thread check is made, and an empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(Profile.class);
        long tableNativePtr = table.getNativePtr();
        InteractionsDbColumnInfo columnInfo = (InteractionsDbColumnInfo) realm.getSchema().getColumnInfo(Profile.class);
        Profile object = null;
        while (objects.hasNext()) {
            object = (Profile) objects.next();
            if(!cache.containsKey(object))
            {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so that a later repeat of this object in the
                        // iterator is skipped too.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // The key is cached before the column writes, as in insert.
                cache.put(object, objKey);
                String realmGet$id = object.getProfileId();
                // These column writes mirror insert. A change to one must be copied to the other,
                // or bulk and single inserts will store different columns.
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
                }
                String realmGet$latency = object.getGivenName();
                if (realmGet$latency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latencyIndex, objKey, realmGet$latency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latencyIndex, objKey, false);
                }
                String realmGet$result = object.getSurname();
                if (realmGet$result != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultIndex, objKey, realmGet$result, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultIndex, objKey, false);
                }
                String realmGet$studentResponse = object.getEmailAddress();
                if (realmGet$studentResponse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.studentResponseIndex, objKey, realmGet$studentResponse, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.studentResponseIndex, objKey, false);
                }
                String realmGet$time = object.getPhoneNumber();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
                }
                String realmGet$type = object.getTown();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
                }
                String realmGet$weighting = object.getNationality();
                if (realmGet$weighting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightingIndex, objKey, realmGet$weighting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightingIndex, objKey, false);
                }
            }
        }
    }

}
