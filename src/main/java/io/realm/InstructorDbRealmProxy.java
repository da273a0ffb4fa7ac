// Row-backed proxy of SessionSummary (table "InstructorDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.SessionSummary;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Getters pair with columns as follows: getRecordId reads id, getNameValue reads name,
 * getSubtitleValue reads surname, getRegionValue reads name_formatted and getSummaryValue reads
 * avatar_url.
 */
public final class InstructorDbRealmProxy extends SessionSummary implements RealmObjectProxy {
    /**
     * Expected table layout, built once when the class loads: five properties in the order listed.
     */
    public static final OsObjectSchemaInfo i;
    public InstructorDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstructorDb", 5);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "surname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name_formatted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar_url", RealmFieldType.STRING, false, false, false);
        i = builder.buildSchemaInfo();
    }

    public InstructorDbRealmProxy() {
        super();
        // proxyState is set only by realm$injectObjectContext, so that method must have run before
        // this line; otherwise the call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once: a proxy that already has state keeps it and ignores the context.
        if (proxyState != null) {
            return;
        }
        // The context holds whatever was stored before this proxy was constructed, as o5 does
        // between context.set and context.clear.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (InstructorDbColumnInfo) context.c;
        proxyState = new ProxyState();
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int getRecordId() {
        proxyState.realm.b();
        // The stored long is narrowed to int, so a value outside the int range wraps; 4294967297
        // (2^32 + 1) comes back as 1.
        return (int) proxyState.row.getLong(columnInfo.e);
    }

    @Override
    public final String getNameValue() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.f);
    }

    @Override
    public final String getSubtitleValue() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public final String getRegionValue() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.h);
    }

    @Override
    public final String getSummaryValue() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.i);
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row.
    public static SessionSummary o5(v_2 realm, InstructorDbColumnInfo columnInfo, SessionSummary object, HashMap cache, Set flags) {
        // Reuse is considered only for a proxy for which p0_2.h5 returns false; every other object
        // goes on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null) {
                // A proxy whose Realm has a different b from this one is rejected before any row
                // is made.
                if (state.realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching c.c on both Realms means the object already lives here, so it is
                // returned unchanged.
                if (state.realm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The cache maps source objects to the copies made with it, so an object reached twice
        // through the same cache gets only one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (SessionSummary) cached;
        }
        // No existing row is searched for; every copy that reaches this point adds a row.
        Table table = realm.V(SessionSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P(columnInfo.e, object.getRecordId());
        builder.U(columnInfo.f, object.getNameValue());
        builder.U(columnInfo.g, object.getSubtitleValue());
        builder.U(columnInfo.h, object.getRegionValue());
        builder.U(columnInfo.i, object.getSummaryValue());
        // The new proxy takes its realm, row and column info from this context, so set must come
        // before construction and clear after it.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        InstructorDbRealmProxy proxy = new InstructorDbRealmProxy();
        context.clear();
        // Caching the proxy lets later lookups with the same source object return it instead of
        // copying again.
        cache.put(object, proxy);
        return proxy;
    }

    // Writes object into a new row and returns the row's key.
    public static long p5(v_2 realm, SessionSummary object, HashMap cache) {
        // A managed object already in this Realm is not written again, and its existing key is
        // returned. Unlike o5, this method makes no check of b.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(SessionSummary.class);
        long tablePtr = table.a;
        InstructorDbColumnInfo columnInfo = (InstructorDbColumnInfo) realm.C.a(SessionSummary.class);
        // The object is cached with its new key before its fields are written.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        // The int id widens to long and has no null case. The string columns below get an explicit
        // null when their getter returns null.
        Table.nativeSetLong(tablePtr, columnInfo.e, rowKey, object.getRecordId(), false);
        String vF = object.getNameValue();
        if (vF != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, vF, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String vG = object.getSubtitleValue();
        if (vG != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, vG, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        String vH = object.getRegionValue();
        if (vH != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, vH, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        String vI = object.getSummaryValue();
        if (vI != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, rowKey, vI, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
        }
        return rowKey;
    }

    // Inserts every object not yet in the cache.
    public static void q5(v_2 realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            SessionSummary object = (SessionSummary) objects.next();
            // Objects already in the cache are skipped, so a repeat in the iterator, or an object
            // written earlier with the same cache, adds no row.
            if (!cache.containsKey(object)) {
                p5(realm, object, cache);
            }
        }
    }
}
