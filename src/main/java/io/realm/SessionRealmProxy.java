/*
 * Maps one row of the ILTSessionDb table to the UnitSession getters, and writes unmanaged sessions
 * into that table. The schema is built once when the class is initialized and fixes 21 columns.
 * SessionColumnInfo supplies their column keys through columnInfo, and every getter reads the row
 * held in proxyState after checking the realm. A proxy gets its realm, row and column info only
 * from the thread's object context, which copyOrUpdate fills just before constructing the proxy
 * and clears right after. copyOrUpdate caches proxies while both insert methods cache row keys,
 * and both paths follow the instructor link into InstructorDbRealmProxy, reusing a target already
 * in the cache.
 */
package io.realm;

import app.model2.SessionSummary;
import app.model2.UnitSession;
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
 * Proxy over one ILTSessionDb row (the multisession's sessions), modelled on MultisessionDbRealmProxy. The columns are
 * SessionColumnInfo's; each UnitSession field is stored in the column its UnitSessionModel getter reads it as (id,
 * start_timestamp, duration_minutes, unit_id, registered_users, webinar_url, earliest_join_timestamp, color, name,
 * description, location, instructor); the fields with no such reading take the remaining columns in declaration order.
 */
public final class SessionRealmProxy extends UnitSession implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The second argument of each call is the column name that the columnInfo keys resolve to.
     * Only id passes true as the last flag, which makes it the one required column, and no column
     * is marked primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 21 properties, in SessionColumnInfo's order: 20 value columns and the instructor link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ILTSessionDb", 21);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "linked_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "owner_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "branch_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unit_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "start_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "duration_minutes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("_session_type", "session_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "multiname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "capacity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "registered_users", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // The only link column: it holds a row key into the InstructorDb table, is read by
        // getUnitEntity, and is set by copyOrUpdate only after the row exists.
        builder.addPersistedLinkProperty("_instructor", "instructor", RealmFieldType.OBJECT, "InstructorDb");
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "visibility", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "audience", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recurring", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "webinar_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "earliest_join_timestamp", RealmFieldType.INTEGER, false, false, false);
        return builder.buildSchemaInfo();
    }

    /**
     * Column keys for this table in the realm of the row; null until realm$injectObjectContext
     * runs.
     */
    public SessionColumnInfo columnInfo;
    /**
     * Holds the realm and row that every accessor reads; it is also null until injection, and the
     * getters dereference it without a check.
     */
    public ProxyState proxyState;

    public SessionRealmProxy() {
        // proxyState has no initializer, so this body needs realm$injectObjectContext to have set
        // it before the body runs; otherwise the call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early once the state is set means a second injection keeps the first realm and
        // row, instead of taking whatever the thread's context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The thread's object context is where copyOrUpdate places the realm, row and column info
        // just before calling the constructor; outside that window it carries nothing meant for
        // this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SessionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int getSessionIdValue() {
        // checkIfValid throws if the realm is closed or is used from a thread other than its own,
        // so a stale proxy fails here rather than reading the row. No null check follows because
        // id is the required column.
        proxyState.getRealm$realm().checkIfValid();
        // The long is narrowed to int, so a stored 4294967297 (2^32 + 1) would come back as 1;
        // every Integer getter below does the same cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public final Integer getMinAgeValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that an empty cell comes back as null rather than as a
        // number; the same guard covers each nullable number and the boolean below.
        if (proxyState.getRow$realm().isNull(columnInfo.linkedIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkedIdIndex);
    }

    @Override
    public final Integer getMaxAgeValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ownerIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ownerIdIndex);
    }

    @Override
    public final Integer getCodeValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.branchIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.branchIdIndex);
    }

    @Override
    public final Integer getSequenceValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unitIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.unitIdIndex);
    }

    @Override
    public final Long getStartedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimestampIndex)) {
            return null;
        }
        // Returned as a full long with no narrowing, unlike the Integer getters; getExpiresAtValue
        // does the same.
        return proxyState.getRow$realm().getLong(columnInfo.startTimestampIndex);
    }

    @Override
    public final Integer getLimitValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationMinutesIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationMinutesIndex);
    }

    @Override
    public final String getSessionTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The string getters pass the cell straight through, with no separate null check.
        return proxyState.getRow$realm().getString(columnInfo.sessionTypeIndex);
    }

    @Override
    public final String getCaptionValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public final String getSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.multiNameIndex);
    }

    @Override
    public final Integer getCapacityValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.capacityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.capacityIndex);
    }

    @Override
    public final Integer getSeatsValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.registeredUsersIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.registeredUsersIndex);
    }

    @Override
    public final String getSummaryText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public final SessionSummary getUnitEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A link with no target returns null rather than asking the realm for a row that is not
        // there.
        if (proxyState.getRow$realm().isNullLink(columnInfo.instructorIndex)) {
            return null;
        }
        // Builds a managed SessionSummary for the linked row key, with no excluded fields.
        return proxyState.getRealm$realm().get(SessionSummary.class, proxyState.getRow$realm().getLink(columnInfo.instructorIndex), Collections.<String>emptyList());
    }

    @Override
    public final String getTitleText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    @Override
    public final String getLocationValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    public final String getTimezone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visibilityIndex);
    }

    @Override
    public final String getNoteText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audienceIndex);
    }

    @Override
    public final Boolean isEnabledValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recurringIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.recurringIndex);
    }

    @Override
    public final String getKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webinarUrlIndex);
    }

    @Override
    public final Long getExpiresAtValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.earliestJoinTimestampIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.earliestJoinTimestampIndex);
    }

    /**
     * Copies an unmanaged session into a new row and returns its proxy. A managed object of another thread is refused and
     * one already in this realm comes back as is; the cache maps each source to its copy. Like the multisession's
     * copy, no primary key is looked up, so update only passes on.
     */
    public static UnitSession copyOrUpdate(Realm realm, SessionColumnInfo columnInfo, UnitSession object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this block even when managed, so they are copied as new rows. Worked
        // cases: a proxy from another thread throws; one from the same thread and the same file is
        // returned unchanged; one from the same thread but a different file falls through and is
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A source already copied in this call returns its first copy, so an object reached twice
        // still yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitSession) cachedRealmObject;
        }
        Table table = realm.getTable(UnitSession.class);
        // Values are staged in the builder and become a row only at createNewObject; the
        // instructor link is not staged and is set on the row afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id comes from a primitive int, so it is always written; the nullable getters may hand
        // null to the builder.
        builder.addInteger(columnInfo.idIndex, object.getSessionIdValue());
        builder.addInteger(columnInfo.linkedIdIndex, object.getMinAgeValue());
        builder.addInteger(columnInfo.ownerIdIndex, object.getMaxAgeValue());
        builder.addInteger(columnInfo.branchIdIndex, object.getCodeValue());
        builder.addInteger(columnInfo.unitIdIndex, object.getSequenceValue());
        builder.addInteger(columnInfo.startTimestampIndex, object.getStartedAt());
        builder.addInteger(columnInfo.durationMinutesIndex, object.getLimitValue());
        builder.addString(columnInfo.sessionTypeIndex, object.getSessionTypeValue());
        builder.addString(columnInfo.nameIndex, object.getCaptionValue());
        builder.addString(columnInfo.multiNameIndex, object.getSlug());
        builder.addInteger(columnInfo.capacityIndex, object.getCapacityValue());
        builder.addInteger(columnInfo.registeredUsersIndex, object.getSeatsValue());
        builder.addString(columnInfo.descriptionIndex, object.getSummaryText());
        builder.addString(columnInfo.colorIndex, object.getTitleText());
        builder.addString(columnInfo.locationIndex, object.getLocationValue());
        builder.addString(columnInfo.visibilityIndex, object.getTimezone());
        builder.addString(columnInfo.audienceIndex, object.getNoteText());
        builder.addBoolean(columnInfo.recurringIndex, object.isEnabledValue());
        builder.addString(columnInfo.webinarUrlIndex, object.getKeyValue());
        builder.addInteger(columnInfo.earliestJoinTimestampIndex, object.getExpiresAtValue());
        UncheckedRow row = builder.createNewObject();
        // The context must hold this realm and row while the constructor runs, because
        // realm$injectObjectContext reads them from there and the constructor needs proxyState
        // set. acceptDefaultValue is false and no field is excluded.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnitSession.class), false, Collections.<String>emptyList());
        SessionRealmProxy realmObject = new SessionRealmProxy();
        // Cleared straight away so that a later proxy built on this thread cannot pick up this
        // row.
        objectContext.clear();
        // Cached before the link is followed, so any later lookup of this same source within the
        // call finds this copy instead of making a second row.
        cache.put(object, realmObject);

        // The instructor link: a target copied earlier in this call is reused.
        SessionSummary instructorObj = object.getUnitEntity();
        if (instructorObj != null) {
            // In this path the cache holds copies keyed by their source, so a hit is already a
            // managed object of this realm.
            SessionSummary cachedinstructor = (SessionSummary) cache.get(instructorObj);
            if (cachedinstructor == null) {
                cachedinstructor = InstructorDbRealmProxy.o5(realm, (InstructorDbColumnInfo) realm.getSchema().getColumnInfo(SessionSummary.class), instructorObj, cache, flags);
            }
            // The cast needs the target to be a proxy backed by a row; its object key is what the
            // link column stores.
            row.setLink(columnInfo.instructorIndex, ((RealmObjectProxy) cachedinstructor).realmGet$proxyState().getRow$realm().getObjectKey());
        }
        return realmObject;
    }

    /**
     * Writes the session without building a proxy and returns its row key; one already in this realm is not written
     * again. The cache holds row keys.
     */
    public static long insert(Realm realm, UnitSession object, HashMap cache) {
        // Frozen objects skip this check and are written anew, as in copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the realm file path is compared: an object already stored in this file returns
            // its existing key and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UnitSession.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.getSchema().getColumnInfo(UnitSession.class);
        // Creates a fresh row; each value below is set on it by column and row key through the
        // native table pointer, with no proxy built.
        long rowIndex = OsObject.createRow(table);
        // Cached before any field is written, so the iterator form skips this object and a later
        // lookup of this source in the same call gets this key.
        cache.put(object, rowIndex);
        // id is always written because its getter returns a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getSessionIdValue(), false);
        Integer value1 = object.getMinAgeValue();
        // A null value writes nothing, leaving the new row's cell as it was created; every field
        // below follows the same rule.
        if (value1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.linkedIdIndex, rowIndex, value1, false);
        }
        Integer value2 = object.getMaxAgeValue();
        if (value2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ownerIdIndex, rowIndex, value2, false);
        }
        Integer value3 = object.getCodeValue();
        if (value3 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, value3, false);
        }
        Integer value4 = object.getSequenceValue();
        if (value4 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unitIdIndex, rowIndex, value4, false);
        }
        Long value5 = object.getStartedAt();
        if (value5 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimestampIndex, rowIndex, value5, false);
        }
        Integer value6 = object.getLimitValue();
        if (value6 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationMinutesIndex, rowIndex, value6, false);
        }
        String value7 = object.getSessionTypeValue();
        if (value7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, value7, false);
        }
        String value8 = object.getCaptionValue();
        if (value8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, value8, false);
        }
        String value9 = object.getSlug();
        if (value9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiNameIndex, rowIndex, value9, false);
        }
        Integer value10 = object.getCapacityValue();
        if (value10 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, value10, false);
        }
        Integer value11 = object.getSeatsValue();
        if (value11 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registeredUsersIndex, rowIndex, value11, false);
        }
        String value12 = object.getSummaryText();
        if (value12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, value12, false);
        }
        SessionSummary instructorObj = object.getUnitEntity();
        if (instructorObj != null) {
            // This cache holds Long row keys, so the cast fails if it is given a map filled by
            // copyOrUpdate, which stores proxies there instead.
            Long cacheinstructor = (Long) cache.get(instructorObj);
            if (cacheinstructor == null) {
                cacheinstructor = InstructorDbRealmProxy.p5(realm, instructorObj, cache);
            }
            // Stores the target's row key in this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.instructorIndex, rowIndex, cacheinstructor, false);
        }
        String value14 = object.getTitleText();
        if (value14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, value14, false);
        }
        String value15 = object.getLocationValue();
        if (value15 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, value15, false);
        }
        String value16 = object.getTimezone();
        if (value16 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, value16, false);
        }
        String value17 = object.getNoteText();
        if (value17 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audienceIndex, rowIndex, value17, false);
        }
        Boolean value18 = object.isEnabledValue();
        if (value18 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.recurringIndex, rowIndex, value18, false);
        }
        String value19 = object.getKeyValue();
        if (value19 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webinarUrlIndex, rowIndex, value19, false);
        }
        Long value20 = object.getExpiresAtValue();
        if (value20 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.earliestJoinTimestampIndex, rowIndex, value20, false);
        }
        // Returns the new row's key, the same value placed in the cache above.
        return rowIndex;
    }

    /**
     * Writes every session the iterator still holds, each as insert does; one already written in this call is skipped.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        // The iterator is consumed, and any element that is not a UnitSession fails the cast
        // below.
        while (objects.hasNext()) {
            UnitSession object = (UnitSession) objects.next();
            // Worked case: an iterator yielding A, A, B writes two rows, because the second A is
            // already cached with its key from the first.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }
}
