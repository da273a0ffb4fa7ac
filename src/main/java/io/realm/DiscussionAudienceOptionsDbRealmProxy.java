/*
 * Stands in for a MessageRecipients row that holds two lists of links to RecipientRecord rows,
 * kept in the "_courses" and "_groups" columns and exposed as to- and cc-recipients. An instance
 * takes its realm, row and column keys from the object context in realm$injectObjectContext. The
 * getters wrap each link list in a RealmList kept per instance, and the setters rewrite those
 * lists. The static copyOrUpdate builds a new proxy and copies both lists through a shared cache
 * of proxies, while insert and insertAll write rows directly and cache row keys. Identity rests on
 * the realm's c.c string, the table name and the object key.
 */
package io.realm;

import app.storage.model.MessageRecipients;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.stringlists.RecipientRecord;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class DiscussionAudienceOptionsDbRealmProxy extends MessageRecipients
    implements RealmObjectProxy {

    /**
     * Built once in the static block at the end of the class, listing the two list fields with
     * "MessageRecipientInfoDb" as their target.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned in realm$injectObjectContext from the context's column info; the getters and
     * setters read the list column keys from it, so that call must have run first.
     */
    public DiscussionAudienceOptionsDbColumnInfo columnInfo;
    public ProxyState<MessageRecipients> proxyState;
    /**
     * Null until the first getToRecipients call, which stores the RealmList it builds here; later
     * calls return that same instance. groupsCache works the same way for getCcRecipients.
     */
    public RealmList<RecipientRecord> coursesCache;
    public RealmList<RecipientRecord> groupsCache;

    /**
     * proxyState has no initializer, so it must already be set when this line runs, or the call
     * throws NullPointerException; copyOrUpdate prepares the object context just before
     * constructing a proxy.
     */
    public DiscussionAudienceOptionsDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a repeated call never rebinds it to another
        // row or realm.
        if (this.proxyState != null) {
            return;
        }

        // The cast requires the context's column info to be a
        // DiscussionAudienceOptionsDbColumnInfo; the realm, row, default-value flag and excluded
        // fields below all come from the same context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DiscussionAudienceOptionsDbColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<RecipientRecord> getToRecipients() {
        proxyState.getRealm$realm().b();
        if (coursesCache != null) {
            return coursesCache;
        }
        // Only the first call reads the link list at coursesIndex from the row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coursesIndex);
        coursesCache = new RealmList<>(proxyState.getRealm$realm(), osList, RecipientRecord.class);
        return coursesCache;
    }

    @Override
    public RealmList<RecipientRecord> getCcRecipients() {
        proxyState.getRealm$realm().b();
        if (groupsCache != null) {
            return groupsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupsIndex);
        groupsCache = new RealmList<>(proxyState.getRealm$realm(), osList, RecipientRecord.class);
        return groupsCache;
    }

    /**
     * Writes the given items as the row's "_courses" links. Each non-null item must be a
     * RealmObjectProxy by the time of the write, because its row is read through a cast; a plain
     * object left in the list throws ClassCastException.
     */
    @Override
    public void setToRecipients(RealmList<RecipientRecord> value) {
        // While the object is still under construction, a value is applied only if the context
        // accepts default values and "_courses" is not among the excluded fields; otherwise the
        // setter returns without writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_courses")) {
                return;
            }
            // Copies the list, keeping null items and existing proxies as they are and replacing
            // every other item with the result of realm.T before the write below.
            if (value != null && !value.o()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RecipientRecord> original = value;
                value = new RealmList<>();
                Iterator<RecipientRecord> it = original.iterator();
                while (it.hasNext()) {
                    RecipientRecord item = it.next();
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add((RecipientRecord) realm.T(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().b();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.coursesIndex);
        // A null value counts as zero items. Example: a null value against a list for which
        // links.V() returns 3 takes the else branch, where links.H() runs and no item is added.
        int objects = value == null ? 0 : value.size();
        if (objects == links.V()) {
            // Same length: overwrite each element in place
            for (int i = 0; i < objects; ) {
                RecipientRecord linkedObject = value.get(i);
                // Each item is passed to checkValidObject before its row is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), links, i, i, 1);
            }
        } else {
            // In this branch links.H() runs first, and each item's row is then passed to
            // addRowAndAdvance, whose return value again drives the counter.
            links.H();
            for (int i = 0; i < objects; ) {
                RecipientRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), links, i, 1);
            }
        }
    }

    /**
     * Same steps as setToRecipients, applied to the "_groups" column at groupsIndex and checking
     * "_groups" against the excluded fields.
     */
    @Override
    public void setCcRecipients(RealmList<RecipientRecord> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_groups")) {
                return;
            }
            if (value != null && !value.o()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RecipientRecord> original = value;
                value = new RealmList<>();
                Iterator<RecipientRecord> it = original.iterator();
                while (it.hasNext()) {
                    RecipientRecord item = it.next();
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add((RecipientRecord) realm.T(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().b();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.groupsIndex);
        int objects = value == null ? 0 : value.size();
        if (objects == links.V()) {
            // Same length: overwrite each element in place
            for (int i = 0; i < objects; ) {
                RecipientRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), links, i, i, 1);
            }
        } else {
            links.H();
            for (int i = 0; i < objects; ) {
                RecipientRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm(), links, i, 1);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed copy of object. A non-frozen proxy whose realm has the same c.c string as
     * this one is returned as is; otherwise a new row and proxy are made and both lists copied.
     * The cache maps source objects to their copies and is shared with the nested
     * MessageRecipientInfoDbRealmProxy.s5 calls; update is passed only to s5, and flags go to the
     * OsObjectBuilder and to s5.
     */
    public static MessageRecipients copyOrUpdate(Realm realm, MessageRecipients object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Proxies from a realm whose b field differs from this realm's are refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this pass returns its earlier copy, so an object reached
        // twice, including through the nested copies, maps to one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageRecipients) cachedRealmObject;
        }

        MessageRecipients realmObject = null;
        Object mapValue = cache.get(object);
        if (mapValue != null) {
            realmObject = (MessageRecipients) mapValue;
        } else {
            Table table = realm.V(MessageRecipients.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            UncheckedRow row = builder.W();

            // The context must be set before new DiscussionAudienceOptionsDbRealmProxy() and is paired with objectContext.a() right
            // after.
            objectContext.set(realm, row, realm.C.a(MessageRecipients.class), false, Collections.<String> emptyList());
            realmObject = new DiscussionAudienceOptionsDbRealmProxy();
            objectContext.a();
            // Registered before the lists are copied, so any nested copy that looks up this source
            // object gets this proxy instead of making a second one.
            cache.put(object, (RealmObjectProxy) realmObject);

            // A null source list leaves the new object's list untouched; a non-null one is cleared
            // and refilled in the same order.
            RealmList<RecipientRecord> coursesList = object.getToRecipients();
            if (coursesList != null) {
                RealmList<RecipientRecord> coursesRealmList = realmObject.getToRecipients();
                coursesRealmList.clear();
                for (int i = 0; i < coursesList.size(); i++) {
                    RecipientRecord coursesItem = coursesList.get(i);
                    // Items already copied are reused from the cache; others are copied through s5
                    // with the RecipientRecord column info. Example: a source list [r1, r2] where
                    // only r1 is cached yields [cached copy of r1, s5 result for r2].
                    RecipientRecord cacheCourses = (RecipientRecord) cache.get(coursesItem);
                    if (cacheCourses != null) {
                        coursesRealmList.add(cacheCourses);
                    } else {
                        coursesRealmList.add(MessageRecipientInfoDbRealmProxy.s5(realm, (MessageRecipientInfoDbColumnInfo) realm.C.a(RecipientRecord.class), coursesItem, update, cache, flags));
                    }
                }
            }

            // The cc list follows the same steps through getCcRecipients.
            RealmList<RecipientRecord> groupsList = object.getCcRecipients();
            if (groupsList != null) {
                RealmList<RecipientRecord> groupsRealmList = realmObject.getCcRecipients();
                groupsRealmList.clear();
                for (int i = 0; i < groupsList.size(); i++) {
                    RecipientRecord groupsItem = groupsList.get(i);
                    RecipientRecord cacheGroups = (RecipientRecord) cache.get(groupsItem);
                    if (cacheGroups != null) {
                        groupsRealmList.add(cacheGroups);
                    } else {
                        groupsRealmList.add(MessageRecipientInfoDbRealmProxy.s5(realm, (MessageRecipientInfoDbColumnInfo) realm.C.a(RecipientRecord.class), groupsItem, update, cache, flags));
                    }
                }
            }

        }
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. A non-frozen
     * proxy already in this realm (same c.c string) just returns its existing key. Here the cache
     * maps objects to Long row keys, and item lookups cast to Long, so the same map must not also
     * hold proxies from copyOrUpdate.
     */
    public static long insert(Realm realm, MessageRecipients object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().c.c.equals(realm.c.c)) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.V(MessageRecipients.class);
        DiscussionAudienceOptionsDbColumnInfo columnInfo = (DiscussionAudienceOptionsDbColumnInfo) realm.C.a(MessageRecipients.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the lists are written, so nested t5 calls that reach this object again
        // find its key instead of inserting another row.
        cache.put(object, rowIndex);
        OsList coursesOsList = new OsList(table.p(rowIndex), columnInfo.coursesIndex);
        RealmList<RecipientRecord> coursesList = object.getToRecipients();
        // If the source list's size matches what coursesOsList.V() reports for the new row, keys
        // are set position by position through setKeyAndAdvance; otherwise coursesOsList.H() runs
        // and every key is passed to k in order. A null source list takes the second path and adds
        // nothing.
        if (coursesList != null && coursesList.size() == coursesOsList.V()) {
            int objectCount = coursesList.size();
            for (int i = 0; i < objectCount; ) {
                RecipientRecord coursesItem = coursesList.get(i);
                // A missing cache entry means the item has not been written in this pass, so t5 is
                // called for it and its returned key is used.
                Long cacheItemIndexCourses = (Long) cache.get(coursesItem);
                if (cacheItemIndexCourses == null) {
                    cacheItemIndexCourses = MessageRecipientInfoDbRealmProxy.t5(realm, coursesItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexCourses, coursesOsList, i, i, 1);
            }
        } else {
            coursesOsList.H();
            if (coursesList != null) {
                for (RecipientRecord coursesItem : coursesList) {
                    Long cacheItemIndexCourses = (Long) cache.get(coursesItem);
                    if (cacheItemIndexCourses == null) {
                        cacheItemIndexCourses = MessageRecipientInfoDbRealmProxy.t5(realm, coursesItem, cache);
                    }
                    coursesOsList.k(cacheItemIndexCourses);
                }
            }
        }


        // The "_groups" list is written the same way with the same cache, so an item found there
        // is not written again.
        OsList groupsOsList = new OsList(table.p(rowIndex), columnInfo.groupsIndex);
        RealmList<RecipientRecord> groupsList = object.getCcRecipients();
        if (groupsList != null && groupsList.size() == groupsOsList.V()) {
            int objectCount = groupsList.size();
            for (int i = 0; i < objectCount; ) {
                RecipientRecord groupsItem = groupsList.get(i);
                Long cacheItemIndexGroups = (Long) cache.get(groupsItem);
                if (cacheItemIndexGroups == null) {
                    cacheItemIndexGroups = MessageRecipientInfoDbRealmProxy.t5(realm, groupsItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexGroups, groupsOsList, i, i, 1);
            }
        } else {
            groupsOsList.H();
            if (groupsList != null) {
                for (RecipientRecord groupsItem : groupsList) {
                    Long cacheItemIndexGroups = (Long) cache.get(groupsItem);
                    if (cacheItemIndexGroups == null) {
                        cacheItemIndexGroups = MessageRecipientInfoDbRealmProxy.t5(realm, groupsItem, cache);
                    }
                    groupsOsList.k(cacheItemIndexGroups);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each object from the iterator, with the table and
     * column info fetched once before the loop. Nothing is returned; each object's row key is left
     * in the cache.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.V(MessageRecipients.class);
        DiscussionAudienceOptionsDbColumnInfo columnInfo = (DiscussionAudienceOptionsDbColumnInfo) realm.C.a(MessageRecipients.class);
        MessageRecipients object = null;
        while (objects.hasNext()) {
            object = (MessageRecipients) objects.next();
            // An object already in the cache, from an earlier item or an earlier call sharing the
            // map, is skipped so it is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A proxy already in this realm is not written again; its existing key goes into
                // the cache so later lookups resolve to it.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().c.c.equals(realm.c.c)) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object gets the same row and list writes as in insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            OsList coursesOsList = new OsList(table.p(rowIndex), columnInfo.coursesIndex);
            RealmList<RecipientRecord> coursesList = object.getToRecipients();
            if (coursesList != null && coursesList.size() == coursesOsList.V()) {
                int objectCount = coursesList.size();
                for (int i = 0; i < objectCount; ) {
                    RecipientRecord coursesItem = coursesList.get(i);
                    Long cacheItemIndexCourses = (Long) cache.get(coursesItem);
                    if (cacheItemIndexCourses == null) {
                        cacheItemIndexCourses = MessageRecipientInfoDbRealmProxy.t5(realm, coursesItem, cache);
                    }
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexCourses, coursesOsList, i, i, 1);
                }
            } else {
                coursesOsList.H();
                if (coursesList != null) {
                    for (RecipientRecord coursesItem : coursesList) {
                        Long cacheItemIndexCourses = (Long) cache.get(coursesItem);
                        if (cacheItemIndexCourses == null) {
                            cacheItemIndexCourses = MessageRecipientInfoDbRealmProxy.t5(realm, coursesItem, cache);
                        }
                        coursesOsList.k(cacheItemIndexCourses);
                    }
                }
            }

            OsList groupsOsList = new OsList(table.p(rowIndex), columnInfo.groupsIndex);
            RealmList<RecipientRecord> groupsList = object.getCcRecipients();
            if (groupsList != null && groupsList.size() == groupsOsList.V()) {
                int objectCount = groupsList.size();
                for (int i = 0; i < objectCount; ) {
                    RecipientRecord groupsItem = groupsList.get(i);
                    Long cacheItemIndexGroups = (Long) cache.get(groupsItem);
                    if (cacheItemIndexGroups == null) {
                        cacheItemIndexGroups = MessageRecipientInfoDbRealmProxy.t5(realm, groupsItem, cache);
                    }
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexGroups, groupsOsList, i, i, 1);
                }
            } else {
                groupsOsList.H();
                if (groupsList != null) {
                    for (RecipientRecord groupsItem : groupsList) {
                        Long cacheItemIndexGroups = (Long) cache.get(groupsItem);
                        if (cacheItemIndexGroups == null) {
                            cacheItemIndexGroups = MessageRecipientInfoDbRealmProxy.t5(realm, groupsItem, cache);
                        }
                        groupsOsList.k(cacheItemIndexGroups);
                    }
                }
            }

        }
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters below read the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscussionAudienceOptionsDb = proxy[");
        stringBuilder.append("{_courses:");
        // Only list sizes are printed, and calling the getters fills the per-instance list caches.
        // Example: two to-recipients and no cc-recipients give "DiscussionAudienceOptionsDb =
        // proxy[{_courses:RealmList<MessageRecipientInfoDb>[2]},{_groups:RealmList<MessageRecipientInfoDb>[0]}]".
        stringBuilder.append("RealmList<MessageRecipientInfoDb>[").append(getToRecipients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_groups:");
        stringBuilder.append("RealmList<MessageRecipientInfoDb>[").append(getCcRecipients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same realm string, table name and object key that equals compares, so equal
        // proxies get equal hashes; equals additionally checks O() and the version ID, which only
        // narrows equality.
        String realmName = proxyState.getRealm$realm().c.c;
        String tableName = proxyState.getRow$realm().getTable().n();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Example: key
        // 0x1_00000002 gives 0x1_00000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)  {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain MessageRecipients or any other
        // subclass never is.
        if (o == null || getClass() != o.getClass()) return false;

        DiscussionAudienceOptionsDbRealmProxy aMessageRecipients = (DiscussionAudienceOptionsDbRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMessageRecipients.proxyState.getRealm$realm();
        String path1 = currentRealm.c.c;
        String path2 = otherRealm.c.c;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Besides matching c.c strings, both realms must agree on O() and have equal version IDs,
        // so the same row read at two different versions compares unequal.
        if (currentRealm.O() != otherRealm.O()) return false;
        if (!currentRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().n();
        String otherTableName = aMessageRecipients.proxyState.getRow$realm().getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table matching, the object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aMessageRecipients.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    static {
        // Declares the table "DiscussionAudienceOptionsDb" with a field count of 2, matching the
        // two list fields added next, each holding links to "MessageRecipientInfoDb" rows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscussionAudienceOptionsDb", 2);
        builder.a("_courses", "courses", RealmFieldType.LIST, "MessageRecipientInfoDb");
        builder.a("_groups", "groups", RealmFieldType.LIST, "MessageRecipientInfoDb");
        expectedObjectSchemaInfo = builder.d();
    }

}
