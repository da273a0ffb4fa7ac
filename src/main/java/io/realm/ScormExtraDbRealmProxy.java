/*
 * Backs UnitDetailsDb objects with rows of the ScormExtraDb table: five scalar columns and two
 * lists linking to ObjectivesDb and InteractionsDb rows. copyOrUpdate turns a detached object
 * graph into managed proxies, creating one row per object and following both lists through the
 * other proxies' copyOrUpdate, while the two insertOrUpdate methods write rows directly through
 * Table natives and cache row keys. Both paths share a per-call cache keyed by source object,
 * filled before the lists are followed so shared or cyclic items map to one row. A proxy is bound
 * to its row by realm$injectObjectContext reading the thread's object context, which copyOrUpdate
 * sets only around the constructor call. Accessors then read and write that row, and equals and
 * hashCode identify a proxy by Realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.ContentRef;
import app.model2.Profile;
import app.model2.UnitDetailsDb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ScormExtraDbRealmProxy extends UnitDetailsDb implements RealmObjectProxy {
    /**
     * Schema the proxy expects, built once in the static block with its properties in the same
     * order as the column-key fields.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ScormExtraDbColumnInfo columnInfo;
    public ProxyState<UnitDetailsDb> proxyState;
    /**
     * Created lazily by getObjectives and reused afterwards; null until the first call.
     */
    public RealmList<ContentRef> objectivesList;
    /**
     * Same lazy cache, for getInteractions.
     */
    public RealmList<Profile> interactionsList;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScormExtraDb", 7);
        builder.addPersistedProperty("", "suspend_data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lesson_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lesson_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "session_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        // The lists name their target tables ObjectivesDb and InteractionsDb, while the Java
        // element types are ContentRef and Profile.
        builder.addPersistedLinkProperty("_objectives", "objectives", RealmFieldType.LIST, "ObjectivesDb");
        builder.addPersistedLinkProperty("_interactions", "interactions", RealmFieldType.LIST, "InteractionsDb");
        expectedObjectSchemaInfo = builder.build();
    }

    public ScormExtraDbRealmProxy() {
        // proxyState is only assigned in realm$injectObjectContext, so that must already have run
        // or this throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the existing state, so a proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ScormExtraDbColumnInfo) objectContext.getColumnInfo();
        ProxyState<UnitDetailsDb> proxyState = new ProxyState<>();
        this.proxyState = proxyState;
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    public static UnitDetailsDb copyOrUpdate(Realm realm, ScormExtraDbColumnInfo columnInfo, UnitDetailsDb realmObject, boolean update, HashMap cache, Set flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying between Realm instances on different threads is refused with
                // IllegalArgumentException before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An unfrozen proxy of a Realm with the same path is already managed here and is
                // returned as is; frozen proxies and those from other paths are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> localContext = BaseRealm.objectContext;
        localContext.get();
        // A proxy cached earlier in this call is returned, so an object reached twice, for example
        // listed under two parents, gets one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (UnitDetailsDb) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
        UnitDetailsDb result;
        if (cachedCopy != null) {
            result = (UnitDetailsDb) cachedCopy;
        } else {
            Table table = realm.getTable(UnitDetailsDb.class);
            // Only the five scalar values go through the builder; the two lists are filled once
            // the proxy exists, because they are written through its own list accessors.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.typeIndex, realmObject.getType());
            builder.addString(columnInfo.titleIndex, realmObject.getTitle3());
            builder.addString(columnInfo.descriptionIndex, realmObject.getDescription());
            builder.addString(columnInfo.slugIndex, realmObject.getSlug2());
            builder.addInteger(columnInfo.positionIndex, realmObject.getPosition());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = localContext.get();
            RealmSchema schema = realm.getSchema();
            // The context holds this realm, row and column info only while the constructor runs,
            // so realm$injectObjectContext binds the new proxy to the fresh row; the context is
            // cleared straight after.
            objectContext.set(realm, row, schema.getColumnInfo(UnitDetailsDb.class), false, Collections.<String>emptyList());
            ScormExtraDbRealmProxy managedCopy = new ScormExtraDbRealmProxy();
            objectContext.clear();
            // Caching before the lists are followed lets an item whose lists lead back to this
            // object find this proxy instead of recursing forever.
            cache.put(realmObject, managedCopy);
            RealmList<ContentRef> objectivesList = realmObject.getObjectives();
            if (objectivesList != null) {
                RealmList<ContentRef> objectivesManagedCopy = managedCopy.getObjectives();
                // Clearing first makes the stored list end up with exactly the source items, in
                // source order.
                objectivesManagedCopy.clear();
                for (int i = 0; i < objectivesList.size(); i++) {
                    ContentRef objectivesItem = objectivesList.get(i);
                    ContentRef cachedObjectives = (ContentRef) cache.get(objectivesItem);
                    if (cachedObjectives == null) {
                        // Items not yet copied are copied with the same update flag, cache and
                        // flags; the result is a managed proxy ready to be linked.
                        cachedObjectives = ObjectivesDbRealmProxy.copyOrUpdate(realm, (ObjectivesDbColumnInfo) schema.getColumnInfo(ContentRef.class), objectivesItem, update, cache, flags);
                    }
                    objectivesManagedCopy.add(cachedObjectives);
                }
            }
            RealmList<Profile> interactionsList = realmObject.getInteractions();
            if (interactionsList != null) {
                RealmList<Profile> interactionsManagedCopy = managedCopy.getInteractions();
                interactionsManagedCopy.clear();
                for (int i = 0; i < interactionsList.size(); i++) {
                    Profile interactionsItem = interactionsList.get(i);
                    Profile cachedInteractions = (Profile) cache.get(interactionsItem);
                    if (cachedInteractions == null) {
                        // InteractionsDbRealmProxy.copyOrUpdate is called here without the update
                        // flag.
                        cachedInteractions = InteractionsDbRealmProxy.copyOrUpdate(realm, (InteractionsDbColumnInfo) schema.getColumnInfo(Profile.class), interactionsItem, cache, flags);
                    }
                    interactionsManagedCopy.add(cachedInteractions);
                }
            }
            result = managedCopy;
        }
        return result;
    }

    public static long insertOrUpdate(Realm realm, UnitDetailsDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen proxy already in a Realm with this path keeps its row: its key is
            // returned and nothing is written or cached.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UnitDetailsDb.class);
        long tableNativePtr = table.getNativePtr();
        ScormExtraDbColumnInfo columnInfo = (ScormExtraDbColumnInfo) realm.getSchema().getColumnInfo(UnitDetailsDb.class);
        // A new row is created for every object past that check; nothing is searched, so calling
        // this twice for one object without a shared cache gives two rows.
        long objKey = OsObject.createRow(table);
        // The cache maps objects to row keys (Long) and is filled before the lists, so cycles
        // through the lists end at this key.
        cache.put(object, objKey);
        // Each nullable field is written as null or as its value; position goes in as a long.
        String type = object.getType();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String title = object.getTitle3();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        String slug = object.getSlug2();
        if (slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, objKey, slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, objKey, false);
        }
        Integer position = object.getPosition();
        if (position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, position.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
        }
        // The list is opened on the row just created, so it starts empty.
        OsList objectivesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.objectivesIndex);
        RealmList<ContentRef> objectivesList = object.getObjectives();
        // The in-place branch runs only when the sizes already match; on a new row that means an
        // empty source, so 0 equals 0 and the loop does nothing, while a source of 2 items takes
        // the else branch, which removes all links and appends 2.
        if (objectivesList != null && objectivesList.size() == objectivesOsList.size()) {
            // Same length: overwrite the stored links in place
            int size = objectivesList.size();
            for (int i = 0; i < size; i++) {
                ContentRef objectivesItem = objectivesList.get(i);
                Long cacheItemIndex = (Long) cache.get(objectivesItem);
                if (cacheItemIndex == null) {
                    // An item not yet in the cache is inserted with the same cache, and its new
                    // key is linked.
                    cacheItemIndex = ObjectivesDbRealmProxy.insert(realm, objectivesItem, cache);
                }
                objectivesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null source list leaves the stored list empty.
            objectivesOsList.removeAll();
            if (objectivesList != null) {
                for (ContentRef objectivesItem : objectivesList) {
                    Long cacheItemIndex = (Long) cache.get(objectivesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ObjectivesDbRealmProxy.insert(realm, objectivesItem, cache);
                    }
                    objectivesOsList.addRow(cacheItemIndex);
                }
            }
        }
        OsList interactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.interactionsIndex);
        RealmList<Profile> interactionsList = object.getInteractions();
        // Interactions follow the same size-match rule and cache reuse as objectives.
        if (interactionsList != null && interactionsList.size() == interactionsOsList.size()) {
            int size = interactionsList.size();
            for (int i = 0; i < size; i++) {
                Profile interactionsItem = interactionsList.get(i);
                Long cacheItemIndex = (Long) cache.get(interactionsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = InteractionsDbRealmProxy.insert(realm, interactionsItem, cache);
                }
                interactionsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            interactionsOsList.removeAll();
            if (interactionsList != null) {
                for (Profile interactionsItem : interactionsList) {
                    Long cacheItemIndex = (Long) cache.get(interactionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InteractionsDbRealmProxy.insert(realm, interactionsItem, cache);
                    }
                    interactionsOsList.addRow(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // Table, native pointer and column info are fetched once for the whole batch rather than
        // once per object.
        Table table = realm.getTable(UnitDetailsDb.class);
        long tableNativePtr = table.getNativePtr();
        ScormExtraDbColumnInfo columnInfo = (ScormExtraDbColumnInfo) realm.getSchema().getColumnInfo(UnitDetailsDb.class);
        while (objects.hasNext()) {
            UnitDetailsDb object = (UnitDetailsDb) objects.next();
            // Objects already written in this call, for instance a duplicate in the iterator, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already in this Realm is not rewritten; only its existing key is
                    // cached, so list items that point at it reuse that key.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object is written as the single-object insertOrUpdate writes it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String type = object.getType();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            String title = object.getTitle3();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String description = object.getDescription();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
            }
            String slug = object.getSlug2();
            if (slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, objKey, slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, objKey, false);
            }
            Integer position = object.getPosition();
            if (position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, position.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
            }
            OsList objectivesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.objectivesIndex);
            RealmList<ContentRef> objectivesList = object.getObjectives();
            // Same per-list rule as the single-object method: a matching size overwrites in place,
            // any other size rebuilds the list.
            if (objectivesList != null && objectivesList.size() == objectivesOsList.size()) {
                int size = objectivesList.size();
                for (int i = 0; i < size; i++) {
                    ContentRef objectivesItem = objectivesList.get(i);
                    Long cacheItemIndex = (Long) cache.get(objectivesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ObjectivesDbRealmProxy.insert(realm, objectivesItem, cache);
                    }
                    objectivesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                objectivesOsList.removeAll();
                if (objectivesList != null) {
                    for (ContentRef objectivesItem : objectivesList) {
                        Long cacheItemIndex = (Long) cache.get(objectivesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ObjectivesDbRealmProxy.insert(realm, objectivesItem, cache);
                        }
                        objectivesOsList.addRow(cacheItemIndex);
                    }
                }
            }
            OsList interactionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.interactionsIndex);
            RealmList<Profile> interactionsList = object.getInteractions();
            if (interactionsList != null && interactionsList.size() == interactionsOsList.size()) {
                int size = interactionsList.size();
                for (int i = 0; i < size; i++) {
                    Profile interactionsItem = interactionsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(interactionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InteractionsDbRealmProxy.insert(realm, interactionsItem, cache);
                    }
                    interactionsOsList.setRow(i, cacheItemIndex);
                }
                // This continue only skips the else part below, which is the end of the loop body
                // either way.
                continue;
            }
            interactionsOsList.removeAll();
            if (interactionsList != null) {
                for (Profile interactionsItem : interactionsList) {
                    Long cacheItemIndex = (Long) cache.get(interactionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = InteractionsDbRealmProxy.insert(realm, interactionsItem, cache);
                    }
                    interactionsOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    @Override
    public final String getType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeIndex);
    }

    @Override
    public final String getTitle3() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    @Override
    public final String getDescription() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public final String getSlug2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.slugIndex);
    }

    @Override
    public final Integer getPosition() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null column yields null; any other value is narrowed from long to int, keeping its low
        // 32 bits.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.positionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.positionIndex));
    }

    @Override
    public final RealmList<ContentRef> getObjectives() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The first call wraps the row's list in a RealmList and keeps it in objectivesList; later
        // calls return that same instance.
        RealmList<ContentRef> realmList = this.objectivesList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.objectivesIndex);
        RealmList<ContentRef> realmList2 = new RealmList<>(ContentRef.class, osList, this.proxyState.getRealm$realm());
        this.objectivesList = realmList2;
        return realmList2;
    }

    @Override
    public final void setObjectives(RealmList<ContentRef> value) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            // During construction the list is written only when defaults are accepted and
            // _objectives is not among the excluded fields; otherwise the call returns and the
            // stored list is left as it was.
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("_objectives")) {
                return;
            }
            // value must be non-null in this branch, since isManaged is called on it.
            if (!value.isManaged()) {
                // Copy unmanaged items into the Realm before linking them
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<ContentRef> realmList = new RealmList<>();
                Iterator<ContentRef> it = value.iterator();
                while (it.hasNext()) {
                    ContentRef item = it.next();
                    // Nulls and proxies are kept as they are; every other item is copied into the
                    // Realm with copyToRealm, which creates a row for it.
                    if (item == null || (item instanceof RealmObjectProxy)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.copyToRealm(item));
                    }
                }
                value = realmList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.objectivesIndex);
        // A matching length overwrites each slot in place; any other length, for example 3 stored
        // and 2 given, removes all links and appends the new ones; null just empties the list.
        if (value != null && value.size() == modelList.size()) {
            int objectCount = value.size();
            while (i < objectCount) {
                ContentRef linkedObject = value.get(i);
                // Each item must pass checkValidObject before its key is read, and the cast to
                // RealmObjectProxy needs a managed item.
                this.proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            while (i < objectCount) {
                ContentRef linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    @Override
    public final RealmList<Profile> getInteractions() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Cached like getObjectives: one RealmList instance per proxy, made on the first call.
        RealmList<Profile> realmList = this.interactionsList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.interactionsIndex);
        RealmList<Profile> realmList2 = new RealmList<>(Profile.class, osList, this.proxyState.getRealm$realm());
        this.interactionsList = realmList2;
        return realmList2;
    }

    @Override
    public final void setInteractions(RealmList<Profile> value) {
        int i = 0;
        if (this.proxyState.isUnderConstruction()) {
            // Same rules as setObjectives, with _interactions as the excluded-field name and
            // Profile items.
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("_interactions")) {
                return;
            }
            if (!value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<Profile> realmList = new RealmList<>();
                Iterator<Profile> it = value.iterator();
                while (it.hasNext()) {
                    Profile item = it.next();
                    if (item == null || (item instanceof RealmObjectProxy)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.copyToRealm(item));
                    }
                }
                value = realmList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.interactionsIndex);
        // Same in-place or rebuild rule as in setObjectives.
        if (value != null && value.size() == modelList.size()) {
            int objectCount = value.size();
            while (i < objectCount) {
                Profile linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            while (i < objectCount) {
                Profile linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can be equal; a subclass or a plain UnitDetailsDb
        // gives false.
        if (o == null || ScormExtraDbRealmProxy.class != o.getClass()) {
            return false;
        }
        ScormExtraDbRealmProxy aScormExtraDb = (ScormExtraDbRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aScormExtraDb.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; then frozen state and version must match too, so the
        // same row read at two different versions is not equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScormExtraDb.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Equal only when path, frozen state, version and table name all match and both rows have
        // the same object key.
        return this.proxyState.getRow$realm().getObjectKey() == aScormExtraDb.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public final int hashCode() {
        BaseRealm realm = this.proxyState.getRealm$realm();
        String realmPath = realm.getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        // Only path, table name and key feed the hash, and equal proxies share all three, so it
        // agrees with equals; the key's high and low halves are XORed. With both string hashes 0
        // and key 5: (527 + 0) * 31 = 16337, then 31 * 16337 + 5 = 506452.
        int result = (527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return (31 * (result + i)) + ((int) ((objKey >>> 32) ^ objKey));
    }

    @Override
    public final String toString() {
        // An invalid object prints the fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScormExtraDb = proxy[");
        stringBuilder.append("{suspend_data:");
        // Null values print as the word null, and lists print only their size, for example
        // RealmList<ObjectivesDb>[2].
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lesson_location:");
        stringBuilder.append(getTitle3() != null ? getTitle3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lesson_status:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{session_time:");
        stringBuilder.append(getSlug2() != null ? getSlug2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time:");
        stringBuilder.append(getPosition() != null ? getPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_objectives:");
        stringBuilder.append("RealmList<ObjectivesDb>[").append(getObjectives().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_interactions:");
        stringBuilder.append("RealmList<InteractionsDb>[").append(getInteractions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
