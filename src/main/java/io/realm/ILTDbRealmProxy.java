/*
 * Backs a UnitMultisessionDb with a row of the ILTDb table, whose static schema declares one
 * object link and one list link. The static m5 copies an object into a Realm as a new row and
 * proxy. n5 inserts one object and o5 inserts a sequence, both working with object keys instead of
 * proxies. Each uses a cache map from source objects to their copies or keys, filled before links
 * are followed, so an object reached twice is written once. Getters and setters read and write the
 * row through the ProxyState in e and the column keys in d, both set in realm$injectObjectContext.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.MultisessionDb;
import app.model2.Progress;
import app.model2.UnitMultisessionDb;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class ILTDbRealmProxy extends UnitMultisessionDb
        implements RealmObjectProxy {
    /**
     * Schema of the ILTDb class, built once in the static block below.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext.
     */
    public ILTDbColumnInfo d;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    public ProxyState e;
    /**
     * Wrapper created on the first getMultisessions call and returned again on later calls.
     */
    public RealmList f;

    static {
        // Declares two properties, matching the count passed here: _instructor_reply as a single
        // link to InstructorReplyDb and _multisessions as a list of ILTMultisessionDb. The first
        // name of each pair is the one ILTDbColumnInfo uses to look up the column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ILTDb", 2);
        builder.addLinkProperty("_instructor_reply", "instructor_reply", RealmFieldType.OBJECT, "InstructorReplyDb");
        builder.addLinkProperty("_multisessions", "multisessions", RealmFieldType.LIST, "ILTMultisessionDb");
        g = builder.build();
    }

    /**
     * Returns a Realm-backed copy of object. An object already managed by a Realm with the same
     * path is returned as is, and one whose Realm has a different b value is rejected. Anything
     * else gets a new row whose links are copied recursively. cache maps each source object to its
     * copy, so shared and cyclic references resolve to one copy.
     */
    public static UnitMultisessionDb m5(Realm realm, UnitMultisessionDb object, boolean update, HashMap cache, Set flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.h5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().c;
                // This check runs before the path comparison, so a mismatched b value throws even
                // when the paths are equal.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path string means the object already lives in this Realm, so no copy is
                // made. A managed object from another path falls through and is copied.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.h;
        d_2 currentContext = (d_2) objectContext.get();
        // An object copied earlier in the same call tree is returned without creating a second
        // row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitMultisessionDb) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        UnitMultisessionDb realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (UnitMultisessionDb) cachedCopy;
        } else {
            Table table = realm.getTable(UnitMultisessionDb.class);
            // The new row's context goes into the thread-local that realm$injectObjectContext
            // reads from BaseRealm.h. So copyContext.b must run before new ILTDbRealmProxy() and
            // copyContext.a() after it.
            UncheckedRow row = new OsObjectBuilder(table, flags).W();
            d_2 copyContext = (d_2) objectContext.get();
            u0_2 schema = realm.C;
            copyContext.b(realm, row, schema.a(UnitMultisessionDb.class), false, Collections.emptyList());
            ILTDbRealmProxy proxyObject = new ILTDbRealmProxy();
            realmObjectCopy = proxyObject;
            copyContext.a();
            // Registered before the links are copied, so a link chain that leads back to object
            // finds this proxy in the cache instead of recursing forever.
            cache.put(object, realmObjectCopy);

            Progress sessionConfig = object.getSessionConfig();
            Progress sessionConfigCopy;
            // A null link stays null. Otherwise the linked Progress is taken from the cache or
            // copied through InstructorReplyDbRealmProxy.m5 with its column info.
            if (sessionConfig == null) {
                sessionConfigCopy = null;
            } else {
                Progress cachesessionConfig = (Progress) cache.get(sessionConfig);
                sessionConfigCopy = cachesessionConfig != null
                        ? cachesessionConfig
                        : InstructorReplyDbRealmProxy.m5(realm, (InstructorReplyDbColumnInfo) schema.a(Progress.class), sessionConfig, cache, flags);
            }
            proxyObject.p5(sessionConfigCopy);

            RealmList multisessionsList = object.getMultisessions();
            // A null source list leaves the new row's list untouched. Each element is reused from
            // the cache or copied through MultisessionDbRealmProxy.copyOrUpdate.
            if (multisessionsList != null) {
                RealmList multisessionsCopyList = proxyObject.getMultisessions();
                multisessionsCopyList.clear();
                for (int i = 0; i < multisessionsList.size(); i++) {
                    MultisessionDb multisessionsItem = (MultisessionDb) multisessionsList.get(i);
                    MultisessionDb cacheItemmultisessions = (MultisessionDb) cache.get(multisessionsItem);
                    if (cacheItemmultisessions == null) {
                        cacheItemmultisessions = MultisessionDbRealmProxy.copyOrUpdate(realm, (MultisessionDbColumnInfo) schema.a(MultisessionDb.class), multisessionsItem, update, cache, flags);
                    }
                    multisessionsCopyList.add(cacheItemmultisessions);
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new ILTDb row without creating a proxy and returns its object key. A
     * managed object from a Realm with the same path just returns its existing key.
     */
    public static long n5(Realm realm, UnitMultisessionDb object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.h5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().c != null && proxy.realmGet$proxyState().c.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().b.getObjectKey();
            }
        }

        Table table = realm.getTable(UnitMultisessionDb.class);
        long tableNativePtr = table.a;
        ILTDbColumnInfo columnInfo = (ILTDbColumnInfo) realm.C.a(UnitMultisessionDb.class);
        long key = OsObject.createRow(table);
        // The key is cached before the links are written, so a cycle back to object reuses this
        // row.
        cache.put(object, key);

        Progress sessionConfig = object.getSessionConfig();
        // The link target is inserted first if it has no key yet, and its key is then written into
        // column e. A null Progress clears the link instead.
        if (sessionConfig != null) {
            Long cachesessionConfig = (Long) cache.get(sessionConfig);
            if (cachesessionConfig == null) {
                cachesessionConfig = InstructorReplyDbRealmProxy.n5(realm, sessionConfig, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, key, cachesessionConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, key);
        }

        OsList multisessionsOsList = new OsList(table.p(key), columnInfo.f);
        RealmList multisessionsList = object.getMultisessions();
        // When the source size equals multisessionsOsList.V(), each index is rewritten in place:
        // with three items, indices 0, 1 and 2 receive their keys through setKeyAndAdvance.
        // Otherwise H() runs on the list and each key is passed to k() in source order.
        if (multisessionsList != null && multisessionsList.size() == multisessionsOsList.V()) {
            int objectCount = multisessionsList.size();
            for (int i = 0; i < objectCount; ) {
                MultisessionDb multisessionsItem = (MultisessionDb) multisessionsList.get(i);
                Long cacheItemIndexmultisessions = (Long) cache.get(multisessionsItem);
                if (cacheItemIndexmultisessions == null) {
                    cacheItemIndexmultisessions = MultisessionDbRealmProxy.insert(realm, multisessionsItem, cache);
                }
                // stores the key at index i and returns the next index
                i = StringUtils.setKeyAndAdvance(cacheItemIndexmultisessions, multisessionsOsList, i, i, 1);
            }
        } else {
            // This branch also runs for a null source list, in which case only H() runs.
            multisessionsOsList.H();
            if (multisessionsList != null) {
                for (MultisessionDb multisessionsItem : (Iterable<MultisessionDb>) multisessionsList) {
                    Long cacheItemIndexmultisessions = (Long) cache.get(multisessionsItem);
                    if (cacheItemIndexmultisessions == null) {
                        cacheItemIndexmultisessions = MultisessionDbRealmProxy.insert(realm, multisessionsItem, cache);
                    }
                    multisessionsOsList.k(cacheItemIndexmultisessions);
                }
            }
        }

        return key;
    }

    /**
     * Bulk form of n5 over every object the iterator yields, sharing one table, one column info
     * and one cache. Nothing is returned, and the new keys are left in cache.
     */
    public static void o5(Realm realm, Iterator objectList, HashMap cache) {
        Table table = realm.getTable(UnitMultisessionDb.class);
        long tableNativePtr = table.a;
        ILTDbColumnInfo columnInfo = (ILTDbColumnInfo) realm.C.a(UnitMultisessionDb.class);
        UnitMultisessionDb object = null;
        while (objectList.hasNext()) {
            object = (UnitMultisessionDb) objectList.next();
            // Objects that already have a key, from earlier in the batch or as a link target, are
            // skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm with the same path only records its existing key.
            if ((object instanceof RealmObjectProxy) && !RealmObject.h5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().c != null && proxy.realmGet$proxyState().c.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.realmGet$proxyState().b.getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);

            Progress sessionConfig = object.getSessionConfig();
            if (sessionConfig != null) {
                Long cachesessionConfig = (Long) cache.get(sessionConfig);
                if (cachesessionConfig == null) {
                    cachesessionConfig = InstructorReplyDbRealmProxy.n5(realm, sessionConfig, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, key, cachesessionConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, key);
            }

            // List handling matches n5: an in-place rewrite when the sizes are equal, otherwise
            // H() followed by k() for each item.
            OsList multisessionsOsList = new OsList(table.p(key), columnInfo.f);
            RealmList multisessionsList = object.getMultisessions();
            if (multisessionsList != null && multisessionsList.size() == multisessionsOsList.V()) {
                int objectCount = multisessionsList.size();
                for (int i = 0; i < objectCount; ) {
                    MultisessionDb multisessionsItem = (MultisessionDb) multisessionsList.get(i);
                    Long cacheItemIndexmultisessions = (Long) cache.get(multisessionsItem);
                    if (cacheItemIndexmultisessions == null) {
                        cacheItemIndexmultisessions = MultisessionDbRealmProxy.insert(realm, multisessionsItem, cache);
                    }
                    // stores the key at index i and returns the next index
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexmultisessions, multisessionsOsList, i, i, 1);
                }
            } else {
                multisessionsOsList.H();
                if (multisessionsList != null) {
                    for (MultisessionDb multisessionsItem : (Iterable<MultisessionDb>) multisessionsList) {
                        Long cacheItemIndexmultisessions = (Long) cache.get(multisessionsItem);
                        if (cacheItemIndexmultisessions == null) {
                            cacheItemIndexmultisessions = MultisessionDbRealmProxy.insert(realm, multisessionsItem, cache);
                        }
                        multisessionsOsList.k(cacheItemIndexmultisessions);
                    }
                }
            }
        }
    }

    /**
     * e has no initializer, so a value assigned to it during superclass construction is kept. This
     * call needs e to be non-null by then.
     */
    public ILTDbRealmProxy() {
        e.b();
    }

    /**
     * Binds the proxy to the context the caller stored in BaseRealm.h: column info from context.c,
     * and fields a, b, d and e copied into a new ProxyState. It returns at once when e is already
     * set, so repeated calls keep the first binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (e != null) {
            return;
        }

        d_2 context = (d_2) BaseRealm.h.get();
        this.d = (ILTDbColumnInfo) context.c;
        ProxyState proxyState = new ProxyState();
        this.e = proxyState;
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, O() result, the version ID of
     * their Realms' e, table name and object key. The same row read at two versions therefore
     * compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ILTDbRealmProxy otherObj = (ILTDbRealmProxy) o;

        BaseRealm realm1 = e.c;
        BaseRealm realm2 = otherObj.e.c;
        String path1 = realm1.c.c;
        String path2 = realm2.c.c;
        // The comparison is null-safe, and two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (realm1.O() != realm2.O()) {
            return false;
        }
        if (!realm1.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }

        String tableName1 = e.b.getTable().n();
        String tableName2 = otherObj.e.b.getTable().n();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }
        if (e.b.getObjectKey() != otherObj.e.b.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Mixes path, table name and object key with the usual 17/31 scheme. All three are also
     * compared by equals, so equal proxies hash equally. Version and O() are left out of the hash.
     */
    @Override
    public final int hashCode() {
        String realmName = e.c.c.c;
        String tableName = e.b.getTable().n();
        long objKey = e.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves: for key 1L<<32 the
        // halves are 0 and 1, so this term is 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return e;
    }

    /**
     * Returns null for an empty link. Otherwise it passes Progress.class and the stored link key
     * to the Realm's y method and casts the result.
     */
    @Override
    public final Progress getSessionConfig() {
        e.c.b();
        if (e.b.isNullLink(d.e)) {
            return null;
        }
        ProxyState proxyState = e;
        return (Progress) proxyState.c.y(Progress.class, proxyState.b.getLink(d.e), Collections.emptyList());
    }

    /**
     * The RealmList over column f is built on the first call and kept in field f, so later calls
     * return the same instance.
     */
    @Override
    public final RealmList getMultisessions() {
        e.c.b();
        RealmList multisessionsList = this.f;
        if (multisessionsList != null) {
            return multisessionsList;
        }
        OsList osList = e.b.getModelList(d.f);
        return this.f = new RealmList(e.c, osList, MultisessionDb.class);
    }

    /**
     * Replaces the list stored in column f with the items of value.
     */
    @Override
    public final void setMultisessions(RealmList value) {
        ProxyState proxyState = e;
        // When proxyState.a is set, the call returns early unless proxyState.d is true and
        // proxyState.e lacks _multisessions. A value for which o() is false is then rebuilt as a
        // new RealmList, with non-proxy items passed through realm.S.
        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_multisessions")) return;
            if (value != null && !value.o()) {
                final Realm realm = (Realm) this.e.c;
                final RealmList original = value;
                value = new RealmList();
                for (MultisessionDb item : (Iterable<MultisessionDb>) original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (MultisessionDb) realm.S(item);
                    }
                    value.add(item);
                }
            }
        }

        e.c.b();
        OsList osList = e.b.getModelList(d.f);
        // A null value counts as zero items: if V() is also 0 nothing changes, otherwise H() runs
        // and nothing is added.
        int objects = value == null ? 0 : value.size();
        // Equal sizes rewrite each index i with item i through setRowAndAdvance. Otherwise H()
        // runs and the items are appended one by one through addRowAndAdvance. Every item is
        // passed to e.a before its row is used.
        if (objects == osList.V()) {
            for (int i = 0; i < objects; ) {
                MultisessionDb linkedObject = (MultisessionDb) value.get(i);
                e.a(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().b, osList, i, i, 1);
            }
        } else {
            osList.H();
            for (int i = 0; i < objects; ) {
                MultisessionDb linkedObject = (MultisessionDb) value.get(i);
                e.a(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().b, osList, i, 1);
            }
        }
    }

    /**
     * Sets or clears the _instructor_reply link in column d.e. m5 calls it to attach the copied
     * link target.
     */
    public final void p5(Progress value) {
        ProxyState proxyState = e;
        BaseRealm realm = proxyState.c;
        Realm realmFromAdapter = (Realm) realm;
        // When proxyState.a is set, the same early returns as in setMultisessions apply, and a
        // non-proxy value is passed through S first. The target key is then written through the
        // table's y method instead of row.setLink.
        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_instructor_reply")) return;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Progress) realmFromAdapter.S(value);
            }

            ProxyState currentState = e;
            Row row = currentState.b;
            if (value == null) {
                row.nullifyLink(d.e);
                return;
            }
            currentState.a(value);
            row.getTable().y(d.e,
                    row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().b.getObjectKey());
            return;
        }

        // Otherwise realm.b() runs before the row is touched. A null value clears the link, and
        // any other value is passed to e.a and linked by its object key.
        realm.b();
        if (value == null) {
            e.b.nullifyLink(d.e);
            return;
        }
        e.a(value);

        e.b.setLink(d.e, ((RealmObjectProxy) value).realmGet$proxyState().b.getObjectKey());
    }

    /**
     * Prints only the linked class name or null and the list's size, never the contents of either.
     * When i5 reports false it returns "Invalid object" instead.
     */
    @Override
    public final String toString() {
        if (!RealmObject.i5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ILTDb = proxy[");
        stringBuilder.append("{_instructor_reply:");
        stringBuilder.append(getSessionConfig() != null ? "InstructorReplyDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_multisessions:");
        stringBuilder.append("RealmList<ILTMultisessionDb>[").append(getMultisessions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
