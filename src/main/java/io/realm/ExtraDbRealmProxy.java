// Row-backed proxy of Pairing (table "ExtraDb"): its two links, to the CraftExtraDb row (stateItem) and the
// ScormExtraDb row (itemGroup), are kept in the row; Pairing's getters read its fields, which the proxy fills from
// the row when it is made.
package io.realm;

import app.model2.Pairing;
import app.model2.StateItem;
import app.model2.UnitDetailsDb;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ExtraDbRealmProxy extends Pairing implements RealmObjectProxy {
    /**
     * Schema of table "ExtraDb", built once when the class loads. It has two persisted OBJECT
     * links: "craft_extra" to "CraftExtraDb" and "scorm_extra" to "ScormExtraDb".
     */
    public static final OsObjectSchemaInfo f;
    public ExtraDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // The 2 matches the two links added next. ExtraDbColumnInfo looks up columns by these same
        // names, so a rename must be made in both places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExtraDb", 2);
        builder.addPersistedLinkProperty("", "craft_extra", RealmFieldType.OBJECT, "CraftExtraDb");
        builder.addPersistedLinkProperty("", "scorm_extra", RealmFieldType.OBJECT, "ScormExtraDb");
        f = builder.buildSchemaInfo();
    }

    /**
     * proxyState and columnInfo must already be set when super() returns, because this body uses
     * them at once. realm$injectObjectContext sets both from the context that n5 fills just before
     * calling new.
     */
    public ExtraDbRealmProxy() {
        super();
        proxyState.setConstructionFinished();
        Row row = proxyState.getRow$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        // A null link leaves the field null. Otherwise the linked row key is fetched as a
        // StateItem (and below as a UnitDetailsDb), so the plain fields match the row from the
        // start.
        stateItem = row.isNullLink(columnInfo.e) ? null : realm.get(StateItem.class, row.getLink(columnInfo.e), Collections.<String>emptyList());
        itemGroup = row.isNullLink(columnInfo.f) ? null : realm.get(UnitDetailsDb.class, row.getLink(columnInfo.f), Collections.<String>emptyList());
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call takes effect, so each proxy reads the context once and later calls
        // keep the state already built.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ExtraDbColumnInfo) context.getColumnInfo();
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

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row with both links.
    public static Pairing n5(Realm realm, Pairing object, boolean update, HashMap cache, Set flags) {
        // Frozen objects, and proxies with no Realm, fall through and are copied. A live proxy
        // whose Realm has a different b throws, and one whose Realm has the same c.c path is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm other = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (other != null) {
                if (other.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (other.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // A source object already copied earlier in the same call, for example one reached twice
        // through links, gets that copy back.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (Pairing) cached;
        }
        ExtraDbColumnInfo columnInfo = (ExtraDbColumnInfo) realm.C.a(Pairing.class);
        OsObjectBuilder builder = new OsObjectBuilder(realm.V(Pairing.class), flags);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold the new row and the column info while the proxy is constructed. It
        // is cleared right after, so no later construction picks it up.
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        ExtraDbRealmProxy proxy = new ExtraDbRealmProxy();
        context.clear();
        // The copy is cached before its links are followed, so a link that leads back to object
        // resolves to this proxy instead of being copied again.
        cache.put(object, proxy);
        StateItem stateItem = object.stateItem;
        if (stateItem != null) {
            StateItem linked = (StateItem) cache.get(stateItem);
            // stateItem is copied through CraftExtraDbRealmProxy.l5, which gets no update flag.
            // itemGroup below goes through ScormExtraDbRealmProxy.copyOrUpdate with update passed
            // on.
            proxy.setStateItem(linked != null ? linked : CraftExtraDbRealmProxy.l5(realm, (CraftExtraDbColumnInfo) realm.C.a(StateItem.class), stateItem, cache, flags));
        }
        UnitDetailsDb itemGroup = object.itemGroup;
        if (itemGroup != null) {
            UnitDetailsDb linked = (UnitDetailsDb) cache.get(itemGroup);
            proxy.setItemGroup(linked != null ? linked : ScormExtraDbRealmProxy.copyOrUpdate(realm, (ScormExtraDbColumnInfo) realm.C.a(UnitDetailsDb.class), itemGroup, update, cache, flags));
        }
        return proxy;
    }

    public final void setStateItem(StateItem value) {
        setLink(columnInfo.e, value);
        stateItem = value;
    }

    public final void setItemGroup(UnitDetailsDb value) {
        setLink(columnInfo.f, value);
        itemGroup = value;
    }

    private void setLink(long column, RealmModel value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(column);
        } else {
            // A non-null value must be a RealmObjectProxy, or the cast throws ClassCastException.
            // The link stores that proxy's row key.
            proxyState.getRow$realm().setLink(column, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    // Writes object into a new row and returns the row's key; one already in this Realm keeps its key.
    public static long o5(v_2 realm, Pairing object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            // An object already managed by a Realm with this path returns its own key and is not
            // added to the cache.
            if (state.getRealm$realm() != null && state.getRealm$realm().c.c.equals(realm.c.c)) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.V(Pairing.class);
        long tablePtr = table.a;
        ExtraDbColumnInfo columnInfo = (ExtraDbColumnInfo) realm.C.a(Pairing.class);
        long rowKey = OsObject.createRow(table);
        // The new key is cached before the links are written, so objects met again through links
        // map to this row.
        cache.put(object, rowKey);
        if (object.stateItem != null) {
            Long key = (Long) cache.get(object.stateItem);
            // A null link is left unwritten. Otherwise the linked key comes from the cache, or
            // from CraftExtraDbRealmProxy.m5 called with the same cache.
            Table.nativeSetLink(tablePtr, columnInfo.e, rowKey, key != null ? key : CraftExtraDbRealmProxy.m5(realm, object.stateItem, cache), false);
        }
        if (object.itemGroup != null) {
            Long key = (Long) cache.get(object.itemGroup);
            Table.nativeSetLink(tablePtr, columnInfo.f, rowKey, key != null ? key : ScormExtraDbRealmProxy.insertOrUpdate((Realm) realm, object.itemGroup, cache), false);
        }
        return rowKey;
    }

    // Writes every object the iterator still holds, as o5 does; one already written in this call is skipped.
    public static void p5(v_2 realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            Pairing object = (Pairing) objects.next();
            // The cache also holds objects written earlier as links, so those are skipped too. A
            // managed object that is not cached still goes through o5, which returns its key.
            if (!cache.containsKey(object)) {
                o5(realm, object, cache);
            }
        }
    }
}
