/*
 * Binds a Holder object to a row of the "ExtraParamsDb" table, whose single column "_scorm" links
 * to a "ScormDb" row that this code reads and writes as a Course. The static block declares that
 * one-property schema. realm$injectObjectContext takes the realm, row and column keys from the
 * thread-local BaseRealm.objectContext, and fetchReference and setScorm then read and write the
 * link through proxyState. copyOrUpdate makes a new row plus a proxy for an object not already in
 * this Realm file. insert and insertBatch write rows straight through native table calls and
 * create no proxies; they record each source object's key in the caller's cache.
 */
package io.realm;

import app.model2.Course;
import app.model2.Holder;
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

public final class ExtraParamsDbProxy extends Holder implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the object context; scormColKey addresses the link
     * column in every read and write.
     */
    public ExtraParamsDbColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;

    /**
     * Schema this proxy expects the "ExtraParamsDb" table to match.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static
    {
        // The count 1 matches the single property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExtraParamsDb", 1);
        builder.addPersistedLinkProperty("_scorm", "scorm", RealmFieldType.OBJECT, "ScormDb");
        expectedObjectSchemaInfo = builder.buildSchemaInfo();
    }

    /**
     * Dereferences proxyState, so the thread-local object context must be filled before
     * construction, as copyOrUpdate does around its new call.
     */
    public ExtraParamsDbProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the state already set instead of reading the context again.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ExtraParamsDbColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState();
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final String toString() {
        // A deleted or closed object is reported as text instead of throwing from the row reads
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExtraParamsDb = proxy[{_scorm:");
        {
            Course fetched = fetchReference();
            // Only the linked type name or "null" is printed, never the linked object's fields, so
            // printing does not walk the link.
            stringBuilder.append(fetched != null ? "ScormDb" : "null");
        }
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final Course fetchReference()
    {
        // Throws if the realm is closed or on the wrong thread before any row access.
        proxyState.realm.checkIfValid();
        // An empty link yields null rather than a lookup of a missing key.
        if (proxyState.row.isNullLink(columnInfo.scormColKey)) {
            return null;
        }
        // Wraps the target row, found by its object key in the link column, as a managed Course.
        return (Course) proxyState.realm.get(Course.class, proxyState.row.getLink(columnInfo.scormColKey), false, Collections.emptyList());
    }

    public final void setScorm(Course scorm)
    {
        final BaseRealm currentRealm = proxyState.realm;
        Realm realm = (Realm) currentRealm;

        // While the proxy is still under construction, writes are gated by the context's
        // default-value and exclusion settings.
        if (proxyState.underConstruction) {
            // For example, with "_scorm" in excludeFields the link is left as it is.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_scorm")) {
                return;
            }
            // An unmanaged link target is copied into the Realm first
            if (scorm != null && !(scorm instanceof RealmObjectProxy)) {
                final Course unmanagedObject = scorm;
                scorm = realm.copyToRealm(unmanagedObject);
            }
            final Row reference = proxyState.row;
            if (scorm == null) {
                reference.nullifyLink(columnInfo.scormColKey);
            } else {
                // Rejects a target that is not a valid managed object of this realm before its row
                // is read.
                proxyState.checkValidObject(scorm);
                Row scormRow = ((RealmObjectProxy) scorm).realmGet$proxyState().row;
                Table rowTable = reference.getTable();
                // Writes through the table by the two object keys rather than through the row
                // handle.
                rowTable.setLink(columnInfo.scormColKey, reference.getObjectKey(), scormRow.getObjectKey(), true);
            }
        } else {
            // After construction the realm is checked on every write; a null argument clears the
            // link.
            currentRealm.checkIfValid();
            if (scorm == null) {
                proxyState.row.nullifyLink(columnInfo.scormColKey);
            } else {
                proxyState.checkValidObject(scorm);
                // Stores the target's object key in this row's link column.
                proxyState.row.setLink(columnInfo.scormColKey, ((RealmObjectProxy) scorm).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can be equal; subclasses and unmanaged
        // Holders are not.
        if (o == null || ExtraParamsDbProxy.class != o.getClass()) {
            return false;
        }
        ExtraParamsDbProxy otherProxy = (ExtraParamsDbProxy) o;
        BaseRealm thisRealm = this.proxyState.realm;
        BaseRealm otherRealm = otherProxy.proxyState.realm;
        String thisPath = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Both paths may be null; they must then both be null to match.
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects seen at different versions of the same file are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String thisName = this.proxyState.row.getTable().getName();
        String otherName = otherProxy.proxyState.row.getTable().getName();
        if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
            return false;
        }
        // With file, frozen state, version and table all matching, the row's object key decides.
        return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        ProxyState proxy = this.proxyState;
        String path = proxy.realm.getPath();
        String name = proxy.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x1_0000_0002 gives 0x1_0000_0002 ^ 0x1, whose low
        // 32 bits are 3.
        result = 31 * result + (int) (objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Returns the proxy for object in realm, creating an empty row and then copying the link. The
     * update flag is only passed on to ScormDbProxy.copy. map maps source objects to their copies.
     */
    public static Holder copyOrUpdate(Realm realm, Holder object, boolean update,
                                        final HashMap map, Set set)
    {
        final boolean isUnfrozenProxy = object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object);

        // An object already managed by this Realm file is returned unchanged
        if (isUnfrozenProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Copying between threads is refused before any row is created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this call chain returns its earlier copy, so it is not
        // duplicated.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (Holder) cachedRealmObject;
        }

        Holder realmObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            realmObject = (Holder) cachedProxy;
        } else {
            Table table = realm.getTable(Holder.class);
            // The row is created with no fields set; the link is filled afterwards through
            // setScorm.
            UncheckedRow uRow = new OsObjectBuilder(table, set).createNewObject();
            final BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The context is set only around the constructor so realm$injectObjectContext picks up
            // this row, and cleared right after.
            ctx.set(realm, uRow, schema.getColumnInfo(Holder.class), false, Collections.emptyList());
            ExtraParamsDbProxy proxy = new ExtraParamsDbProxy();
            ctx.clear();
            // The copy is registered before the link is copied, so any map lookup during that copy
            // already finds it.
            map.put(object, proxy);
            realmObject = proxy;

            Course scormObj = object.fetchReference();
            if (scormObj == null) {
                proxy.setScorm(null);
            } else {
                // A Course copied earlier in the same chain is linked again rather than copied a
                // second time.
                Course cachedLink = (Course) map.get(scormObj);
                if (cachedLink != null) {
                    proxy.setScorm(cachedLink);
                } else {
                    ScormDbColumnInfo scormColInfo = (ScormDbColumnInfo) schema.getColumnInfo(Course.class);
                    cachedLink = ScormDbProxy.copy(realm, scormColInfo, scormObj, update, map, set);
                    proxy.setScorm(cachedLink);
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key; an object already managed by this
     * file returns its existing key and no row is added.
     */
    public static long insert(Realm realm, Holder object, HashMap cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Holder.class);
        long nativePtr = table.getNativePtr();
        ExtraParamsDbColumnInfo columnInfo = (ExtraParamsDbColumnInfo) realm.getSchema().getColumnInfo(Holder.class);
        long objKey = OsObject.createRow(table);
        // Cached before the link is written, so any later lookup of this object in the cache finds
        // the new key.
        cache.put(object, objKey);

        Course scormObj = object.fetchReference();
        if (scormObj != null) {
            Long linkedKey = (Long) cache.get(scormObj);
            // A Course not yet in the cache is inserted first so its key can be linked.
            if (linkedKey == null) {
                linkedKey = ScormDbProxy.insert(realm, scormObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.scormColKey, objKey, linkedKey, false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.scormColKey, objKey);
        }
        return objKey;
    }

    /**
     * Inserts every object from iter in turn; the table, native pointer and column keys are looked
     * up once for the whole batch.
     */
    public static void insertBatch(Realm realm, Iterator iter, HashMap cache)
    {
        Table table = realm.getTable(Holder.class);
        long nativePtr = table.getNativePtr();
        ExtraParamsDbColumnInfo columnInfo = (ExtraParamsDbColumnInfo) realm.getSchema().getColumnInfo(Holder.class);
        while (iter.hasNext()) {
            Holder object = (Holder) iter.next();
            // An object already in the cache, from earlier in this batch or from a linked insert,
            // is skipped, so duplicates in iter add no rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object of this file is cached under its existing key so later
                    // links to it resolve without a new row.
                    cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            Course scormObj = object.fetchReference();
            if (scormObj != null) {
                Long linkedKey = (Long) cache.get(scormObj);
                if (linkedKey == null) {
                    linkedKey = ScormDbProxy.insert(realm, scormObj, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.scormColKey, objKey, linkedKey, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.scormColKey, objKey);
            }
        }
    }
}
