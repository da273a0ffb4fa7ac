// Row-backed proxy of RecentSearch (table "RecentSearchDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.search2.RecentSearch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RecentSearchDbRealmProxy extends RecentSearch implements RealmObjectProxy {
    /**
     * Schema of RecentSearchDb built in the static block: string context, string id, string query
     * and integer timestamp; id is the column p5 and q5 search by.
     */
    public static final OsObjectSchemaInfo h;
    public RecentSearchDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentSearchDb", 4);
        builder.addPersistedProperty("_context", "context", RealmFieldType.STRING, false, false, false);
        // id is declared with all three flags true; q5 creates rows keyed on it and setIdentifier
        // refuses to change it once the object is built.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("", "query", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        h = builder.buildSchemaInfo();
    }

    public RecentSearchDbRealmProxy() {
        super();
        // proxyState is only assigned in realm$injectObjectContext, which must have run before
        // this line.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the context stored for this thread; p5 sets it just before constructing a proxy
        // and clears it right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (RecentSearchDbColumnInfo) context.c;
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
    public final String getContextName() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.e);
    }

    @Override
    public final String getIdentifier() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.f);
    }

    @Override
    public final void setIdentifier(String value) {
        // While under construction the call returns without writing; afterwards it always throws,
        // whatever the value, even one equal to the current id.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.b();
        throw new IllegalStateException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String getQuery() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public final void setQuery(String value) {
        // During construction the value is dropped without being written; after it, null clears
        // the column and any other string replaces it.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.b();
        if (value == null) {
            proxyState.row.setNull(columnInfo.g);
        } else {
            proxyState.row.setString(columnInfo.g, value);
        }
    }

    @Override
    public final long getLastUsed() {
        proxyState.realm.b();
        return proxyState.row.getLong(columnInfo.h);
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row (or, with update, the row of the same key overwritten).
    public static RecentSearch p5(v_2 realm, RecentSearchDbColumnInfo columnInfo, RecentSearch object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null) {
                if (state.realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (state.realm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The cache maps source objects to proxies made during this call; a hit returns that proxy
        // without touching the table.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (RecentSearch) cached;
        }
        Table table = realm.V(RecentSearch.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All four values are staged on the builder before it is known whether a row exists; the
        // existing-row path then calls X on it instead of W.
        builder.U(columnInfo.e, object.getContextName());
        builder.U(columnInfo.f, object.getIdentifier());
        builder.U(columnInfo.g, object.getQuery());
        builder.Q(columnInfo.h, object.getLastUsed());
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // Without update the lookup is skipped and -1 forces the new-row path; with update, an id
        // already stored, say "abc", yields that row's key and a proxy over it is returned.
        long rowKey = update ? table.findFirstString(columnInfo.f, object.getIdentifier()) : -1L;
        if (rowKey != -1L) {
            context.set(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
            RecentSearchDbRealmProxy proxy = new RecentSearchDbRealmProxy();
            context.clear();
            cache.put(object, proxy);
            builder.X();
            return proxy;
        }
        // No row with this id, or update off: the proxy wraps the row from builder.W() and is
        // cached like in the existing-row case.
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        RecentSearchDbRealmProxy proxy = new RecentSearchDbRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    // Writes object into a new row (or the row of the same key) and returns the row's key.
    public static long q5(v_2 realm, RecentSearch object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            // An object already in this Realm returns its own row key; none of its fields is
            // rewritten.
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(RecentSearch.class);
        long tablePtr = table.a;
        RecentSearchDbColumnInfo columnInfo = (RecentSearchDbColumnInfo) realm.C.a(RecentSearch.class);
        // The row is looked up by id first and only created when missing, so inserting two objects
        // with id "a" leaves one row whose fields hold the later object's values.
        long rowKey = table.findFirstString(columnInfo.f, object.getIdentifier());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.f, object.getIdentifier());
        }
        // The cache maps objects to row keys here, the form that r5 checks with containsKey.
        cache.put(object, rowKey);
        String vE = object.getContextName();
        // Null strings are written as null, so a missing context or query clears any value the
        // found row held.
        if (vE != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, rowKey, vE, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        String vG = object.getQuery();
        if (vG != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, vG, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.h, rowKey, object.getLastUsed(), false);
        return rowKey;
    }

    // Inserts every object not yet in the cache.
    public static void r5(v_2 realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            RecentSearch object = (RecentSearch) objects.next();
            // An object already written in this call, for instance a duplicate in the iterator, is
            // skipped rather than written again.
            if (!cache.containsKey(object)) {
                q5(realm, object, cache);
            }
        }
    }
}
