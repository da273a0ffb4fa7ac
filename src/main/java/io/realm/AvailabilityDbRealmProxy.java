/*
 * Backs a ScheduleWindow object with a row of the "AvailabilityDb" table, which holds two integer
 * columns and one boolean column, each of which may be null. The getters read through proxyState
 * and columnInfo, which realm$injectObjectContext fills once, and they return null for a null
 * cell. copyOrUpdate builds a complete row through OsObjectBuilder and wraps it in a new proxy.
 * insert and insertList write cells straight into new rows and record row keys in a shared cache,
 * so each source object is written once. Equality and hashing depend on realm path, table name and
 * object key.
 */
package io.realm;

import course.db.ScheduleWindow;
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
 * The stored table name is "AvailabilityDb" rather than the Java type's name, and the accessor
 * names differ from the column names.
 */
public final class AvailabilityDbRealmProxy extends ScheduleWindow
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "AvailabilityDb", 3
        );
        // from_timestamp is read by getStartTime through columnInfo.e, to_timestamp by getEndTime
        // through f, and retain_when_completed by getEnabled through g, matching toString's
        // labels.
        builder.addPersistedProperty("", "from_timestamp", RealmFieldType.INTEGER,
                false, false, false);
        builder.addPersistedProperty("", "to_timestamp", RealmFieldType.INTEGER,
                false, false, false);
        builder.addPersistedProperty("", "retain_when_completed", RealmFieldType.BOOLEAN,
                false, false, false);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.buildSchemaInfo();
    }

    public AvailabilityDbColumnInfo columnInfo;
    /**
     * Set once by realm$injectObjectContext; every getter reaches the realm and the row through
     * it.
     */
    public ProxyState<ScheduleWindow> proxyState;

    public AvailabilityDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a later call keeps the existing realm,
        // row and column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (AvailabilityDbColumnInfo) context.c;

        this.proxyState = new ProxyState<>();
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public Long getStartTime() {
        proxyState.realm.b();
        // A null cell returns null rather than 0, so callers must handle a missing start time.
        if (proxyState.row.isNull(columnInfo.e)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.e);
    }

    @Override
    public Boolean getEnabled() {
        proxyState.realm.b();
        // A null cell returns null, not false.
        if (proxyState.row.isNull(columnInfo.g)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.g);
    }

    @Override
    public Long getEndTime() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.f)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static ScheduleWindow copyOrUpdate(Realm realm, AvailabilityDbColumnInfo columnInfo, ScheduleWindow newObject, HashMap cache, Set flags) {
        // An unfrozen proxy whose realm has the same path comes back unchanged. A realm whose b
        // field differs from this realm's is rejected, and frozen or standalone objects are
        // copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }

        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // A source object already copied in this pass returns its cached copy, so it gets no
        // second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScheduleWindow) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScheduleWindow) cachedRealmObject;
        } else {
            final Table table = realm.V(ScheduleWindow.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.e, newObject.getStartTime());
            builder.Q(columnInfo.f, newObject.getEndTime());
            builder.N(columnInfo.g, newObject.getEnabled());

            // Create the proxy object
            final UncheckedRow row = builder.W();
            @SuppressWarnings("RedundantCast")
            final BaseRealm.RealmObjectContext objectContext =
                    (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            // The context is set just before the proxy is constructed and reset by a() just after,
            // so realm$injectObjectContext reads it within that window.
            objectContext.b(realm, row, realm.C.a(ScheduleWindow.class), false, Collections.<String>emptyList());
            io.realm.AvailabilityDbRealmProxy realmObjectCopy = new io.realm.AvailabilityDbRealmProxy();
            objectContext.a();
            // Recording the copy lets later lookups in the same pass reuse it.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, ScheduleWindow object, HashMap cache) {
        // An unfrozen proxy in a realm with this path returns its existing key, and no new row is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }

        final Table table = realm.V(ScheduleWindow.class);
        final long tableNativePtr = table.a;
        final AvailabilityDbColumnInfo columnInfo = (AvailabilityDbColumnInfo) realm.C.a(ScheduleWindow.class);
        final long rowIndex = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before any cell is written.
        cache.put(object, rowIndex);

        Number startTime = object.getStartTime();
        // Each value writes either its number or an explicit null. Example: start 1000 with a null
        // end stores 1000 in column e and null in column f.
        if (startTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, startTime.longValue(), false);
        } else Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);

        Number endTime = object.getEndTime();
        if (endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, endTime.longValue(), false);
        } else Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);

        // A null flag is stored as null rather than false.
        Boolean enabled = object.getEnabled();
        if (enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, enabled, false);
        } else Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.V(ScheduleWindow.class);
        final long tableNativePtr = table.a;
        final AvailabilityDbColumnInfo columnInfo = (AvailabilityDbColumnInfo) realm.C.a(ScheduleWindow.class);
        ScheduleWindow object = null;
        // The table and column info are looked up once before the loop and reused for every
        // object.
        while (objects.hasNext()) {
            object = (ScheduleWindow) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            // For an unfrozen proxy in a realm with this path, only its existing key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Number startTime = object.getStartTime();
            if (startTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, startTime.longValue(), false);
            } else Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);

            Number endTime = object.getEndTime();
            if (endTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, endTime.longValue(), false);
            } else Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);

            Boolean enabled = object.getEnabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, enabled, false);
            } else Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker. A valid one with start 1000, no end and a true
        // flag prints AvailabilityDb =
        // proxy[{from_timestamp:1000},{to_timestamp:null},{retain_when_completed:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "AvailabilityDb = proxy[" +
                "{from_timestamp:" +
                (getStartTime() != null ? getStartTime() : "null") +
                "}" +
                ",{to_timestamp:" +
                (getEndTime() != null ? getEndTime() : "null") +
                "}" +
                ",{retain_when_completed:" +
                (getEnabled() != null ? getEnabled() : "null") +
                "}" +
                "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AvailabilityDbRealmProxy can be equal; a standalone ScheduleWindow never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        AvailabilityDbRealmProxy aAvailabilityDb = (AvailabilityDbRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aAvailabilityDb.proxyState.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Equal proxies must match on realm path, the O() result, the version ID, the table name
        // and the object key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().n();
        String otherTableName = aAvailabilityDb.proxyState.row.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getObjectKey() != aAvailabilityDb.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.realm.c.c;
        String tableName = proxyState.row.getTable().n();
        long objectKey = proxyState.row.getObjectKey();

        // Uses the same path, table name and key that equals requires to match, so equal proxies
        // hash alike; the key's high and low 32 bits are XORed before the int cast.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }
}
