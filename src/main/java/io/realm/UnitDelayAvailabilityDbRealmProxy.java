/*
 * Defines the managed proxy for the "UnitDelayAvailabilityDb" schema, a FlaggedTimestamp whose
 * flag and timestamp are read from a database row instead of Java fields. The static block builds
 * the two-property schema; l5 and m5 copy an unmanaged FlaggedTimestamp into a realm, either
 * through an OsObjectBuilder that yields a new proxy or through direct native setters that yield
 * only a row key. A new proxy gets its realm, row and column info from the thread context that l5
 * fills just before construction and clears just after. The getters, equals, hashCode and toString
 * all read through the ProxyState in field e.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.FlaggedTimestamp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class UnitDelayAvailabilityDbRealmProxy extends FlaggedTimestamp implements RealmObjectProxy
{
    public static final OsObjectSchemaInfo f;
    public e4_2 d;
    public ProxyState e;
    
    static {
        // The 2 given to the builder matches the two properties added below.
        final OsObjectSchemaInfo.Builder objectSchemaInfo$Builder = new OsObjectSchemaInfo.Builder("UnitDelayAvailabilityDb", 2);
        objectSchemaInfo$Builder.addPersistedProperty("", "available", RealmFieldType.BOOLEAN, false, false, false);
        objectSchemaInfo$Builder.addPersistedProperty("", "available_on", RealmFieldType.INTEGER, false, false, false);
        f = objectSchemaInfo$Builder.buildSchemaInfo();
    }
    
    public UnitDelayAvailabilityDbRealmProxy() {
        super();
        // Dereferences e, so e must already be set by the time the superclass constructor returns;
        // a null e would throw NullPointerException here.
        this.e.setConstructionFinished();
    }
    
    // Returns the managed copy of the object, creating it in the realm unless a cached proxy exists.
    public static FlaggedTimestamp l5(final Realm realm, final e4_2 unitDelayAvailabilityColumnInfo, final FlaggedTimestamp flaggedTimestamp, final HashMap hashMap, final Set set) {
        // A proxy already attached to a realm with the same c.c value is returned unchanged, but
        // one whose realm's b differs from this realm's b is rejected before any row is written.
        if (flaggedTimestamp instanceof RealmObjectProxy && !p0_2.h5(flaggedTimestamp)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)flaggedTimestamp;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                if (realmObjectProxy.realmGet$proxyState().realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmObjectProxy.realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                    return flaggedTimestamp;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
        // The map makes copying idempotent within one call graph: an object already copied maps to
        // its proxy and is not written a second time.
        final RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy)hashMap.get(flaggedTimestamp);
        if (realmObjectProxy3 != null) {
            return (FlaggedTimestamp)realmObjectProxy3;
        }
        FlaggedTimestamp proxy;
        if ((proxy = (FlaggedTimestamp)hashMap.get(flaggedTimestamp)) == null) {
            final Table table = realm.V(FlaggedTimestamp.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.N(unitDelayAvailabilityColumnInfo.e, flaggedTimestamp.fetchFlag());
            osObjectBuilder.Q(unitDelayAvailabilityColumnInfo.f, flaggedTimestamp.fetchTimestamp());
            final UncheckedRow row = osObjectBuilder.W();
            // The context must be set before the constructor runs so that
            // realm$injectObjectContext picks up this row and column info. It is cleared
            // afterwards so the next proxy built on this thread does not inherit them.
            final BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
            realmObjectContext2.set(realm, row, realm.C.a(FlaggedTimestamp.class), false, Collections.emptyList());
            proxy = new UnitDelayAvailabilityDbRealmProxy();
            realmObjectContext2.clear();
            // Caching the result lets later references to the same source object resolve to this
            // one managed copy.
            hashMap.put(flaggedTimestamp, proxy);
        }
        return proxy;
    }
    
    // Writes the object's fields into a new row and returns its object key.
    public static long m5(final Realm realm, final FlaggedTimestamp flaggedTimestamp, final HashMap hashMap) {
        if (flaggedTimestamp instanceof RealmObjectProxy && !p0_2.h5(flaggedTimestamp)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)flaggedTimestamp;
            // Unlike l5, there is no check on the realm's b here, only the c.c match.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.V(FlaggedTimestamp.class);
        final long tableNativePtr = table.a;
        final e4_2 unitDelayAvailabilityColumnInfo = (e4_2)realm.C.a(FlaggedTimestamp.class);
        final long createRow = OsObject.createRow(table);
        // The key is recorded before the fields are written, so the map already holds this object
        // while its columns are filled.
        hashMap.put(flaggedTimestamp, createRow);
        final Boolean fetchFlag = flaggedTimestamp.fetchFlag();
        final long availableIndex = unitDelayAvailabilityColumnInfo.e;
        // A null flag becomes a null cell rather than false, so fetchFlag later returns null
        // again.
        if (fetchFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, availableIndex, createRow, fetchFlag, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, availableIndex, createRow, false);
        }
        final Number fetchTimestamp = flaggedTimestamp.fetchTimestamp();
        final long availableOnIndex = unitDelayAvailabilityColumnInfo.f;
        // The Number is narrowed with longValue(), so a fractional timestamp loses its fraction
        // when stored.
        if (fetchTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, availableOnIndex, createRow, fetchTimestamp.longValue(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, availableOnIndex, createRow, false);
        }
        return createRow;
    }
    
    @Override
    public final void realm$injectObjectContext() {
        // Runs only once per proxy; later calls keep the state copied from the first context.
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
        this.d = (e4_2)realmObjectContext.c;
        (this.e = new ProxyState()).realm = realmObjectContext.a;
        this.e.row = realmObjectContext.b;
        this.e.acceptDefaultValue = realmObjectContext.d;
        this.e.excludeFields = realmObjectContext.e;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two proxies are equal only when every check below passes: the same c.c string (both may
        // be null), equal O() results, the same version ID, the same table name and the same
        // object key.
        if (this == o) {
            return true;
        }
        if (o == null || UnitDelayAvailabilityDbRealmProxy.class != o.getClass()) {
            return false;
        }
        final UnitDelayAvailabilityDbRealmProxy unitDelayAvailabilityDbProxy = (UnitDelayAvailabilityDbRealmProxy)o;
        final BaseRealm realm = this.e.realm;
        final BaseRealm realm2 = unitDelayAvailabilityDbProxy.e.realm;
        final String path = realm.c.c;
        final String path2 = realm2.c.c;
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        }
        else if (!path.equals(path2)) {
            return false;
        }
        if (realm.O() != realm2.O()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        final String name = this.e.row.getTable().n();
        final String name2 = unitDelayAvailabilityDbProxy.e.row.getTable().n();
        if (name == null) {
            if (name2 != null) {
                return false;
            }
        }
        else if (!name.equals(name2)) {
            return false;
        }
        return this.e.row.getObjectKey() == unitDelayAvailabilityDbProxy.e.row.getObjectKey();
    }
    
    @Override
    public final Boolean fetchFlag() {
        this.e.realm.b();
        // A null cell is reported as null instead of being turned into false.
        if (this.e.row.isNull(this.d.e)) {
            return null;
        }
        return this.e.row.getBoolean(this.d.e);
    }
    
    @Override
    public final Long fetchTimestamp() {
        this.e.realm.b();
        if (this.e.row.isNull(this.d.f)) {
            return null;
        }
        return this.e.row.getLong(this.d.f);
    }
    
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.e;
    }
    
    @Override
    public final int hashCode() {
        final BaseRealm realm = this.e.realm;
        final String path = realm.c.c;
        final String name = this.e.row.getTable().n();
        final long objectKey = this.e.row.getObjectKey();
        // Folds the 64-bit key into an int, so a key of 5 gives 5.
        final int n = (int)(objectKey ^ objectKey >>> 32);
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (name != null) {
            hashCode2 = name.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Uses only c.c, the table name and the key, all of which equal objects share. With both
        // strings null and key 5 this gives ((0+527)*31+0)*31+5 = 506452.
        return ((hashCode + 527) * 31 + hashCode2) * 31 + n;
    }
    
    @Override
    public final String toString() {
        // When p0_2.i5 returns false, the placeholder is returned and no column is read.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        // Produces text such as UnitDelayAvailabilityDb =
        // proxy[{available:true},{available_on:42}], with each getter called twice.
        sb.append("UnitDelayAvailabilityDb = proxy[");
        sb.append("{");
        sb.append("available:");
        Object s;
        if (this.fetchFlag() != null) {
            s = this.fetchFlag();
        }
        else {
            s = "null";
        }
        sb.append(s);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("available_on:");
        Object s2;
        if (this.fetchTimestamp() != null) {
            s2 = this.fetchTimestamp();
        }
        else {
            s2 = "null";
        }
        sb.append(s2);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
