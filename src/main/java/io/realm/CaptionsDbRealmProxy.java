/*
 * Backs a CaptionSettingsDb with a row in the CaptionsDb table; getters and setters go through
 * proxyState, which holds the realm (c) and the row (b), and through columnInfo, which holds the
 * column keys. T4 has to fill proxyState from the thread-local context in e_2.h before the
 * constructor runs, and copy sets that context just before it creates a proxy. The static copy,
 * insert and insertAll write unmanaged objects into a Realm. They share one cache keyed by source
 * object, so an object reached twice, or through a cycle, is written only once.
 */
package io.realm;

import app.model2.CaptionSettingsDb;
import app.model2.ContentItem;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for CaptionSettingsDb. The nullable boolean "show" is read through realmGet$enabled, and the list
 * stored internally as "_entries" is read through realmGet$captions. Column e holds the boolean
 * and column f holds the list.
 */
public final class CaptionsDbRealmProxy extends CaptionSettingsDb implements io.realm.internal.x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public CaptionsDbColumnInfo columnInfo;
    public u_2 proxyState;
    /**
     * Lazily built wrapper over the native list in column f; once set, every later
     * realmGet$captions call returns it.
     */
    public k0_2 captionsList;

    public CaptionsDbRealmProxy() {
        // proxyState is set only by T4, so T4 must have run first; otherwise this call throws
        // NullPointerException.
        proxyState.b();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CaptionsDb", 2);
        builder.addPersistedProperty("", "show", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("_entries", "entries", RealmFieldType.LIST, "CaptionsEntryDb");
        return builder.buildSchemaInfo();
    }

    @Override
    public final void T4() {
        // Injection happens at most once; a proxy that already has state keeps it.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copy fills through newContext.b just before it constructs a
        // proxy.
        d_2 context = (d_2) e_2.h.get();
        this.columnInfo = (CaptionsDbColumnInfo) context.c;
        u_2 state = new u_2();
        this.proxyState = state;
        state.c = context.a;
        state.b = context.b;
        state.d = context.d;
        state.e = context.e;
    }

    @Override
    public final Boolean realmGet$enabled() {
        proxyState.c.b();
        // A null column maps to a null Boolean, so an unset value stays distinct from false.
        if (proxyState.b.isNull(columnInfo.e)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.e);
    }

    @Override
    public final k0_2 realmGet$captions() {
        proxyState.c.b();
        // use the cached value if available
        if (captionsList != null) {
            return captionsList;
        } else {
            // The first call wraps the row's list in column f as a list of ContentItem and caches
            // the wrapper in captionsList.
            OsList osList = proxyState.b.getModelList(columnInfo.f);
            captionsList = new k0_2(proxyState.c, osList, ContentItem.class);
            return captionsList;
        }
    }

    @Override
    public final void realmSet$captions(k0_2 value) {
        u_2 state = proxyState;
        int i = 0;
        // While the object is still being built, the setter writes nothing unless state.d is true
        // and "_entries" is not in the excluded set state.e.
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("_entries")) {
                return;
            }
            // When value.o() is false, the items are rebuilt into a new list. Each non-null item
            // that is not already a proxy is replaced by the result of realm.S, and null items are
            // kept as they are.
            if (!value.o()) {
                v_2 realm = (v_2) proxyState.c;
                k0_2 managedList = new k0_2();
                for (ContentItem item : (Iterable<ContentItem>) value) {
                    if (item != null && !(item instanceof io.realm.internal.x_2)) {
                        item = (ContentItem) realm.S(item);
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        proxyState.c.b();
        OsList osList = proxyState.b.getModelList(columnInfo.f);
        if (value.size() == osList.V()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            ContentItem linkedObject;
            // The update clause runs after the body, so it uses the linkedObject just fetched and
            // passed to proxyState.a; its return value becomes the next index.
            for (int index = 0; index < objects; index = StringUtils.setRowAndAdvance(((io.realm.internal.x_2) linkedObject).v3().b, osList, index, index, 1)) {
                linkedObject = (ContentItem) value.get(index);
                proxyState.a(linkedObject);
            }
        } else {
            // With different sizes the list is emptied first, then each item is appended in order,
            // again advancing i through the helper's return value.
            osList.H();
            int objects = value.size();
            ContentItem linkedObject;
            for (; i < objects; i = StringUtils.addRowAndAdvance(((io.realm.internal.x_2) linkedObject).v3().b, osList, i, 1)) {
                linkedObject = (ContentItem) value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final u_2 v3() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the realm path, the table name and the object key, which equals
        // also compares, so equal proxies hash alike.
        String realmName = proxyState.c.c.c;
        String tableName = proxyState.b.getTable().n();
        long rowIndex = proxyState.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 0x100000002 gives
        // 0x100000003, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only two CaptionsDbRealmProxy instances can be equal; a subclass or a plain
        // CaptionSettingsDb never is.
        if (getClass() != o.getClass()) return false;
        CaptionsDbRealmProxy aCaptionsDb = (CaptionsDbRealmProxy)o;

        e_2 realm = proxyState.c;
        e_2 otherRealm = aCaptionsDb.proxyState.c;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        // The same row seen at different realm versions compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.b.getTable().n();
        String otherTableName = aCaptionsDb.proxyState.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after path, O(), version and table all match.
        return proxyState.b.getObjectKey() == aCaptionsDb.proxyState.b.getObjectKey();
    }

    /**
     * The list is filled only after the new row is cached. Each source entry uses its cached copy
     * when there is one; otherwise it goes to CaptionsEntryDbRealmProxy.l5 with the same cache and flags, so a repeated
     * entry maps to a single target. A null source list leaves the new list empty. The update flag
     * is not read.
     */
    public static CaptionSettingsDb copy(Realm realm, CaptionsDbColumnInfo columnInfo, CaptionSettingsDb newObject, boolean update, HashMap cache, Set flags) {
        // An argument that is already a proxy of a Realm with the same path is returned as is. One
        // bound to a Realm with a different b value is rejected before anything is written.
        if (newObject instanceof io.realm.internal.x_2 && !p0_2.h5(newObject)) {
            io.realm.internal.x_2 proxy = (io.realm.internal.x_2) newObject;
            if (proxy.v3().c != null) {
                e_2 otherRealm = proxy.v3().c;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContext = e_2.h;
        d_2 context = (d_2) objectContext.get();
        io.realm.internal.x_2 cachedRealmObject = (io.realm.internal.x_2) cache.get(newObject);
        // An object already copied in the same call returns its existing copy, which keeps cycles
        // from recursing forever.
        if (cachedRealmObject != null) {
            return (CaptionSettingsDb) cachedRealmObject;
        }

        io.realm.internal.x_2 realmObject = (io.realm.internal.x_2) cache.get(newObject);
        CaptionSettingsDb result;
        if (realmObject != null) {
            result = (CaptionSettingsDb) realmObject;
        } else {
            Table table = realm.V(CaptionSettingsDb.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.N(columnInfo.e, newObject.realmGet$enabled());

            // Create the underlying object and cache it before setting any object/objectlist references
            UncheckedRow row = builder.W();
            d_2 newContext = (d_2) objectContext.get();
            u0_2 schema = realm.C;
            // Sets the thread-local context so that the constructor below reads this row through
            // T4; newContext.a() follows right after construction.
            newContext.b(realm, row, schema.a(CaptionSettingsDb.class), false, Collections.emptyList());
            CaptionsDbRealmProxy realmObjectCopy = new CaptionsDbRealmProxy();
            result = realmObjectCopy;
            newContext.a();
            // Cached before the list is filled, so an entry that leads back to newObject resolves
            // to this copy instead of a new one.
            cache.put(newObject, result);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            k0_2 capnsList = newObject.realmGet$captions();
            if (capnsList != null) {
                k0_2 captionsRealmList = realmObjectCopy.realmGet$captions();
                // Starts from an empty list so the copy holds exactly the source entries, in
                // source order, duplicates included.
                captionsRealmList.clear();
                for (int i = 0; i < capnsList.size(); i++) {
                    ContentItem capnsItem = (ContentItem) capnsList.get(i);
                    ContentItem cacheCapns = (ContentItem) cache.get(capnsItem);
                    if (cacheCapns == null) {
                        cacheCapns = CaptionsEntryDbRealmProxy.l5(realm, (CaptionsEntryDbColumnInfo) schema.a(ContentItem.class), capnsItem, cache, flags);
                    }
                    captionsRealmList.add(cacheCapns);
                }
            }
        }
        return result;
    }

    /**
     * Writes the boolean, or null, then the list. When the sizes match, list items are set by
     * index; otherwise the list is cleared and appended. A null source list only clears it. Each
     * entry key comes from cache, or else from CaptionsEntryDbRealmProxy.m5.
     */
    public static long insert(Realm realm, CaptionSettingsDb object, HashMap cache) {
        // A proxy already stored in a Realm with the same path is not written again; its existing
        // object key is returned.
        if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object)) {
            io.realm.internal.x_2 proxy = (io.realm.internal.x_2) object;
            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                return proxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.V(CaptionSettingsDb.class);
        long tableNativePtr = table.a;
        CaptionsDbColumnInfo columnInfo = (CaptionsDbColumnInfo) realm.C.a(CaptionSettingsDb.class);
        long createRow = OsObject.createRow(table);
        // The key is cached before the list is written, so a reference back to this object reuses
        // createRow.
        cache.put(object, createRow);
        Boolean show = object.realmGet$enabled();
        if (show != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, createRow, show, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
        }
        // Opens the new row's list column f for writing.
        OsList osList = new OsList(table.p(createRow), columnInfo.f);
        k0_2 capnsList = object.realmGet$captions();
        if (capnsList != null && capnsList.size() == osList.V()) {
            int objects = capnsList.size();
            ContentItem capnsItem;
            Long cacheItemIndex;
            // The update clause uses the key looked up in the body. A cache miss falls back to
            // CaptionsEntryDbRealmProxy.m5 before the item is written at i.
            for (int i = 0; i < objects; i = StringUtils.setKeyAndAdvance(cacheItemIndex == null ? Long.valueOf(CaptionsEntryDbRealmProxy.m5(realm, capnsItem, cache)) : cacheItemIndex, osList, i, i, 1)) {
                capnsItem = (ContentItem) capnsList.get(i);
                cacheItemIndex = (Long) cache.get(capnsItem);
            }
        } else {
            osList.H();
            if (capnsList != null) {
                for (ContentItem capnsItem : (Iterable<ContentItem>) capnsList) {
                    Long cacheItemIndex = (Long) cache.get(capnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CaptionsEntryDbRealmProxy.m5(realm, capnsItem, cache);
                    }
                    // Appends the entry's key; a key found in the cache means that entry was
                    // already written in this call.
                    osList.k(cacheItemIndex);
                }
            }
        }
        return createRow;
    }

    /**
     * Works like insert on each element of objects, but looks up the table and column keys once
     * and returns nothing; the new keys stay in cache.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.V(CaptionSettingsDb.class);
        long tableNativePtr = table.a;
        CaptionsDbColumnInfo columnInfo = (CaptionsDbColumnInfo) realm.C.a(CaptionSettingsDb.class);
        while (objects.hasNext()) {
            CaptionSettingsDb object = (CaptionSettingsDb) objects.next();
            // An object already in cache, from an earlier element or a nested write, is skipped,
            // so duplicates in objects produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object)) {
                io.realm.internal.x_2 proxy = (io.realm.internal.x_2) object;
                if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                    // A proxy already in this Realm gets its existing key recorded in cache and no
                    // new row.
                    cache.put(object, proxy.v3().b.getObjectKey());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            Boolean show = object.realmGet$enabled();
            if (show != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, createRow, show, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
            }
            OsList osList = new OsList(table.p(createRow), columnInfo.f);
            k0_2 capnsList = object.realmGet$captions();
            if (capnsList != null && capnsList.size() == osList.V()) {
                int size = capnsList.size();
                ContentItem capnsItem;
                Long cacheItemIndex;
                for (int i = 0; i < size; i = StringUtils.setKeyAndAdvance(cacheItemIndex == null ? Long.valueOf(CaptionsEntryDbRealmProxy.m5(realm, capnsItem, cache)) : cacheItemIndex, osList, i, i,
                        1)) {
                    capnsItem = (ContentItem) capnsList.get(i);
                    cacheItemIndex = (Long) cache.get(capnsItem);
                }
                // The equal-size path has already written every item, so the clear-and-append path
                // below is skipped.
                continue;
            }
            osList.H();
            if (capnsList != null) {
                for (ContentItem capnsItem : (Iterable<ContentItem>) capnsList) {
                    Long cacheItemIndex = (Long) cache.get(capnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CaptionsEntryDbRealmProxy.m5(realm, capnsItem, cache);
                    }
                    osList.k(cacheItemIndex);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // A proxy that p0_2.i5 rejects prints a fixed marker instead of reading its row.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CaptionsDb = proxy[");
        stringBuilder.append("{show:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_entries:");
        // Only the list's size is printed, not its entries.
        stringBuilder.append("RealmList<CaptionsEntryDb>[").append(realmGet$captions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
