// Row-backed proxy of Counters (table "UnitViewedUpdateDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.Counters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class UnitViewedUpdateDbRealmProxy extends Counters implements RealmObjectProxy {
    /**
     * Built once in the static block below. It holds three integer properties. The flags mark
     * course_id as primary key and indexed, and mark all three as required (non-null).
     */
    public static final OsObjectSchemaInfo g;
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them from the
     * current object context.
     */
    public UnitViewedUpdateDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitViewedUpdateDb", 3);
        builder.addPersistedProperty("", "course_id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("", "unit_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "viewed_timestamp", RealmFieldType.INTEGER, false, false, true);
        g = builder.buildSchemaInfo();
    }

    public UnitViewedUpdateDbRealmProxy() {
        super();
        // proxyState must already be set here by realm$injectObjectContext; if it is still null,
        // this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The early return makes repeat calls keep the first context's realm, row and column keys.
        if (proxyState != null) {
            return;
        }
        // Column info, realm, row and both flags all come from the single context object held in
        // BaseRealm.h.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (UnitViewedUpdateDbColumnInfo) context.c;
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
    public final int getId() {
        proxyState.realm.b();
        // The stored long is narrowed to int, so a stored 4294967297 (2^32 + 1) comes back as 1.
        return (int) proxyState.row.getLong(columnInfo.e);
    }

    @Override
    public final int getFirstNumber() {
        proxyState.realm.b();
        return (int) proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public final long getFirstLong() {
        proxyState.realm.b();
        // Unlike the two int getters, this returns the full stored long with no narrowing.
        return proxyState.row.getLong(columnInfo.g);
    }

    // Writes object into a new row (or the row of the same key) and returns the row's key.
    public static long p5(v_2 realm, Counters object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            // A proxy whose realm matches this one by c.c already has a row, so its key is
            // returned and nothing is written.
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(Counters.class);
        long tablePtr = table.a;
        UnitViewedUpdateDbColumnInfo columnInfo = (UnitViewedUpdateDbColumnInfo) realm.C.a(Counters.class);
        long rowKey = table.f(columnInfo.e, object.getId());
        // -1 from the lookup by course_id means no row has that key yet, so a row is created with
        // it as primary key; otherwise the existing row is overwritten.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getId());
        }
        // The object is cached with its row key before its fields are written.
        cache.put(object, rowKey);
        // The int from getFirstNumber is widened to long for the native setter; viewed_timestamp
        // is written as-is.
        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, object.getFirstNumber(), false);
        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, object.getFirstLong(), false);
        return rowKey;
    }
}
