/*
 * Backs an AnswersDb object with a stored row. The getters and setters read and write two
 * link-list columns and one boolean column through proxyState and columnInfo, which
 * realm$injectObjectContext fills once from the context object read from BaseRealm.h. The static
 * copyOrUpdate builds a new row from a standalone object and then copies both lists, calling into
 * the proxies of the linked types. The static insert and insertList write rows directly and return
 * or cache row keys. Both paths share a caller-supplied cache, so an object reached twice maps to
 * one row. Equality and hashing compare realm path, table name and object key, never field values.
 */
package io.realm;

import app.model2.KeyValueEntry;
import app.model2.ParentLink;
import app.model2.AnswersDb;
import util.StringUtils;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a AnswersDb row in the "AnswersDb" table. It holds two link lists and one
 * boolean column.
 */
public final class AnswersDbRealmProxy extends AnswersDb
        implements RealmObjectProxy {

    /**
     * Schema this proxy expects for the "AnswersDb" table, built once when the class loads; the
     * count 3 given to the builder matches the three properties added below.
     */
    public static final io.realm.internal.OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "AnswersDb", 3
        );
        // The first argument of each link property is the stored name, and it is the same string,
        // "_answers" or "_childAnswers", that the setters look up in excludeFields.
        builder.addPersistedLinkProperty("_answers", "answers", io.realm.RealmFieldType.LIST, "AnswerDb");
        builder.addPersistedLinkProperty("_childAnswers", "childAnswers", io.realm.RealmFieldType.LIST, "ChildAnswerDb");
        // This boolean is the column that isShuffled reads through columnInfo.g, as toString's
        // isDragAndDropOrOrder label shows.
        builder.addPersistedProperty("", "isDragAndDropOrOrder", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.buildSchemaInfo();
    }

    /**
     * Column keys for this table as the accessors use them: e is the _answers list, f the
     * _childAnswers list and g the boolean.
     */
    public AnswersDbColumnInfo columnInfo;
    /**
     * Set once by realm$injectObjectContext; every accessor reaches the realm and the row through
     * it.
     */
    public ProxyState<AnswersDb> proxyState;
    /**
     * Lazily built wrappers for the two list columns, cached so that repeated getter calls return
     * the same RealmList instance.
     */
    public RealmList<KeyValueEntry> answersList;
    public RealmList<ParentLink> childAnswersList;

    public AnswersDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so a second call never replaces the realm,
        // row or column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate calls objectContext.b with the realm, the new row and the column info just
        // before it constructs a proxy, and calls objectContext.a just after, so this method reads
        // the context while those values are in place.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (AnswersDbColumnInfo) context.c;

        this.proxyState = new ProxyState<>();
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public RealmList<KeyValueEntry> getAnswers2() {
        // realm.b() runs before the cache check, so even a cached list is returned only after that
        // call completes.
        proxyState.realm.b();
        // use the cached value if available
        if (answersList != null) {
            return answersList;
        } else {
            // Built on first use from column e and kept in answersList; nothing in this class
            // resets the field.
            final OsList osList = proxyState.row.getModelList(columnInfo.e);
            answersList = new RealmList<>(proxyState.realm, osList, KeyValueEntry.class);
            return answersList;
        }
    }

    @Override
    public void setAnswers(RealmList<KeyValueEntry> answers) {
        // The checks in this block run only while the proxy is under construction; an ordinary
        // call goes straight to writing the list.
        if (proxyState.underConstruction) {
            // During construction the value is dropped unless defaults are accepted, and it is
            // also dropped when "_answers" is in excludeFields.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_answers")) {
                return;
            }

            // Items that are null or already proxies are kept as they are, and any other item is
            // replaced by the result of realm.S. For a list [p, x], where p is a proxy and x is a
            // plain object, the copy becomes [p, S(x)].
            if (answers != null && !answers.o()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<KeyValueEntry> unmanagedCopy = new RealmList<>();
                for (KeyValueEntry item: answers) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        unmanagedCopy.add(item);
                    } else {
                        unmanagedCopy.add((KeyValueEntry) realm.S(item));
                    }
                }
                answers = unmanagedCopy;
            }
        }

        // A null answers list is treated as empty, so the stored list is cleared.
        proxyState.realm.b();
        final OsList osList = proxyState.row.getModelList(columnInfo.e);
        // objects is 0 for null, so a null or empty input takes the in-place branch only when the
        // stored list is also empty; otherwise it reaches the H call and appends nothing.
        final int objects = answers == null ? 0 : answers.size();
        // When the input length equals the stored length, slots are rewritten by index; otherwise
        // the stored list goes through H and every item is appended in order.
        if (objects == osList.V()) {
            // The for header has no increment. i advances only through the helper's return value,
            // so the helper must return a larger index or the loop never ends.
            for (int i = 0; i < objects; ) {
                final KeyValueEntry linkedObject = answers.get(i);
                // Each item is checked before its proxy state is read, and the cast that follows
                // treats every item as a RealmObjectProxy.
                this.proxyState.checkValidObject(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.H();
            for (int i = 0; i < objects; ) {
                final KeyValueEntry linkedObject = answers.get(i);
                this.proxyState.checkValidObject(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<ParentLink> getChildAnswers() {
        // Same lazy caching as getAnswers2, but over column f into childAnswersList.
        proxyState.realm.b();
        // use the cached value if available
        if (childAnswersList != null) {
            return childAnswersList;
        } else {
            final OsList osList = proxyState.row.getModelList(columnInfo.f);
            childAnswersList = new RealmList<>(proxyState.realm, osList, ParentLink.class);
            return childAnswersList;
        }
    }

    @Override
    public void setChildAnswers(RealmList<ParentLink> childAnswers) {
        // Mirrors setAnswers for column f. It has the same construction checks keyed on
        // "_childAnswers", the same copy step for plain items, and the same choice between an
        // in-place write and an append write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_childAnswers")) {
                return;
            }

            if (childAnswers != null && !childAnswers.o()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<ParentLink> unmanagedCopy = new RealmList<>();
                for (ParentLink item: childAnswers) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        unmanagedCopy.add(item);
                    } else {
                        unmanagedCopy.add((ParentLink) realm.S(item));
                    }
                }
                childAnswers = unmanagedCopy;
            }
        }

        // A null childAnswers list is treated as empty, so the stored list is cleared.
        proxyState.realm.b();
        final OsList osList = proxyState.row.getModelList(columnInfo.f);
        final int objects = childAnswers == null ? 0 : childAnswers.size();
        // Example: two stored links and a two-item input rewrite slots 0 and 1, while a three-item
        // input goes through H and appends all three.
        if (objects == osList.V()) {
            for (int i = 0; i < objects; ) {
                final ParentLink linkedObject = childAnswers.get(i);
                this.proxyState.checkValidObject(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.H();
            // As above, i moves forward only through the helper's return value.
            for (int i = 0; i < objects; ) {
                final ParentLink linkedObject = childAnswers.get(i);
                this.proxyState.checkValidObject(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public boolean isShuffled() {
        proxyState.realm.b();
        // Reads the boolean column g with no null check and returns a primitive.
        return proxyState.row.getBoolean(columnInfo.g);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies a standalone AnswersDb into realm, including both lists. update is passed on only to
     * the child-answer copies.
     */
    public static AnswersDb copyOrUpdate(Realm realm, AnswersDbColumnInfo columnInfo, AnswersDb newObject, boolean update, Map cache, Set flags) {
        // An unfrozen proxy whose realm has the same path is returned unchanged. One whose realm's
        // b field differs from this realm's is rejected, as the exception message states for other
        // threads. Frozen proxies and standalone objects fall through and are copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }

        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The cache maps each source object to its managed copy, so an object reached twice during
        // one copy yields a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnswersDb) cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnswersDb) cachedRealmObject;
        } else {
            final Table table = realm.V(AnswersDb.class);
            // Only the boolean goes through the builder. The lists are filled after the proxy
            // exists, because adding needs the copy's managed lists.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.N(columnInfo.g, newObject.isShuffled());

            // Create the proxy object
            final UncheckedRow row = builder.W();
            @SuppressWarnings("RedundantCast")
            final BaseRealm.RealmObjectContext objectContext =
                    (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            // The context is set right before the proxy is constructed and reset by a() right
            // after, which is the window in which realm$injectObjectContext reads it.
            objectContext.b(realm, row, realm.C.a(AnswersDb.class), false, Collections.<String>emptyList());
            io.realm.AnswersDbRealmProxy realmObjectCopy = new io.realm.AnswersDbRealmProxy();
            objectContext.a();
            // The copy is cached before the lists are walked, so an item that links back to
            // newObject finds realmObjectCopy in the cache instead of starting another copy.
            cache.put(newObject, realmObjectCopy);

            RealmList<KeyValueEntry> answersList = newObject.getAnswers2();
            // A null source list leaves the copy's list as built, while a non-null one replaces
            // its contents. Example: source answers [a, b] with a already in the cache give
            // [cached a, copy of b].
            if (answersList != null) {
                RealmList<KeyValueEntry> answersRealmList = realmObjectCopy.getAnswers2();
                answersRealmList.clear();
                for (int i = 0; i < answersList.size(); i++) {
                    KeyValueEntry answersItem = answersList.get(i);
                    KeyValueEntry cacheanswers = (KeyValueEntry) cache.get(answersItem);
                    if (cacheanswers != null) {
                        answersRealmList.add(cacheanswers);
                    } else {
                        // The column info for KeyValueEntry is looked up for each uncached item
                        // and handed to the linked proxy's copyOrUpdate.
                        AnswerDbColumnInfo answerDbColumnInfo = (AnswerDbColumnInfo) realm.C.a(KeyValueEntry.class);
                        answersRealmList.add(AnswerDbRealmProxy.copyOrUpdate(realm, answerDbColumnInfo, answersItem, cache, flags));
                    }
                }
            }

            RealmList<ParentLink> childAnswersList = newObject.getChildAnswers();
            if (childAnswersList != null) {
                RealmList<ParentLink> childAnswersRealmList = realmObjectCopy.getChildAnswers();
                childAnswersRealmList.clear();
                for (int i = 0; i < childAnswersList.size(); i++) {
                    ParentLink childAnswersItem = childAnswersList.get(i);
                    ParentLink cachechildAnswers = (ParentLink) cache.get(childAnswersItem);
                    if (cachechildAnswers != null) {
                        childAnswersRealmList.add(cachechildAnswers);
                    } else {
                        ChildAnswerDbColumnInfo childAnswerDbColumnInfo = (ChildAnswerDbColumnInfo) realm.C.a(ParentLink.class);
                        // Each uncached child answer becomes a copy made by
                        // ChildAnswerDbRealmProxy.copyOrUpdate, and cached ones are reused as is.
                        childAnswersRealmList.add(ChildAnswerDbRealmProxy.copyOrUpdate(realm, childAnswerDbColumnInfo, childAnswersItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row without building a proxy and returns its row key. An unfrozen
     * proxy already in a realm with this path just returns its existing key, and nothing is
     * written.
     */
    public static long insert(Realm realm, AnswersDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }

        final Table table = realm.V(AnswersDb.class);
        final long tableNativePtr = table.a;
        final AnswersDbColumnInfo columnInfo = (AnswersDbColumnInfo) realm.C.a(AnswersDb.class);
        final long rowIndex = OsObject.createRow(table);
        // The key is cached before the lists are written, so a nested insert that consults the
        // cache finds this row instead of creating a second one.
        cache.put(object, rowIndex);

        OsList _answersOsList = new OsList(table.p(rowIndex), columnInfo.e);
        RealmList<KeyValueEntry> answersList = object.getAnswers2();
        // When the source length equals the stored length, each key is written at its index
        // through the helper; otherwise the stored list goes through H and each key is appended
        // with k. A null source list takes the second branch and appends nothing after H.
        if (answersList != null && answersList.size() == _answersOsList.V()) {
            int objectCount = answersList.size();
            for (int i = 0; i < objectCount; ) {
                KeyValueEntry answersItem = answersList.get(i);
                Long cacheItemIndexanswers = (Long) cache.get(answersItem);
                // An uncached answer is written through AnswerDbRealmProxy.insertOrUpdate, and the
                // key it returns becomes the link.
                if (cacheItemIndexanswers == null) {
                    cacheItemIndexanswers =  AnswerDbRealmProxy.insertOrUpdate(realm, answersItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexanswers, _answersOsList, i, i, 1);
            }
        } else {
            _answersOsList.H();
            if (answersList != null) {
                for (KeyValueEntry answersItem : answersList) {
                    Long cacheItemIndexanswers = (Long) cache.get(answersItem);
                    if (cacheItemIndexanswers == null) {
                        cacheItemIndexanswers =  AnswerDbRealmProxy.insertOrUpdate(realm, answersItem, cache);
                    }
                    _answersOsList.k(cacheItemIndexanswers);
                }
            }
        }

        OsList _childAnswersOsList = new OsList(table.p(rowIndex), columnInfo.f);
        RealmList<ParentLink> childAnswersList = object.getChildAnswers();
        if (childAnswersList != null && childAnswersList.size() == _childAnswersOsList.V()) {
            int objectCount = childAnswersList.size();
            for (int i = 0; i < objectCount; ) {
                ParentLink childAnswersItem = childAnswersList.get(i);
                Long cacheItemIndexchildAnswers = (Long) cache.get(childAnswersItem);
                if (cacheItemIndexchildAnswers == null) {
                    // Child answers go through ChildAnswerDbRealmProxy.insert rather than an
                    // insertOrUpdate call.
                    cacheItemIndexchildAnswers =  ChildAnswerDbRealmProxy.insert(realm, childAnswersItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexchildAnswers, _childAnswersOsList, i, i, 1);
            }
        } else {
            _childAnswersOsList.H();
            if (childAnswersList != null) {
                for (ParentLink childAnswersItem : childAnswersList) {
                    Long cacheItemIndexchildAnswers = (Long) cache.get(childAnswersItem);
                    if (cacheItemIndexchildAnswers == null) {
                        cacheItemIndexchildAnswers =  ChildAnswerDbRealmProxy.insert(realm, childAnswersItem, cache);
                    }
                    _childAnswersOsList.k(cacheItemIndexchildAnswers);
                }
            }
        }

        // The boolean is written last, after both lists, into column g of the new row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isShuffled(), false);
        return rowIndex;
    }

    /**
     * Writes every object from the iterator as insert does, but looks up the table and column info
     * once and returns nothing; the new keys are left in the cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.V(AnswersDb.class);
        final long tableNativePtr = table.a;
        final AnswersDbColumnInfo columnInfo = (AnswersDbColumnInfo) realm.C.a(AnswersDb.class);
        AnswersDb object = null;
        while (objects.hasNext()) {
            object = (AnswersDb) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // written earlier through a link, are inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // For an unfrozen proxy already in a realm with this path, only its existing key is
            // recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList _answersOsList = new OsList(table.p(rowIndex), columnInfo.e);
            RealmList<KeyValueEntry> answersList = object.getAnswers2();
            if (answersList != null && answersList.size() == _answersOsList.V()) {
                int objectCount = answersList.size();
                for (int i = 0; i < objectCount; ) {
                    KeyValueEntry answersItem = answersList.get(i);
                    Long cacheItemIndexanswers = (Long) cache.get(answersItem);
                    if (cacheItemIndexanswers == null) {
                        cacheItemIndexanswers =  AnswerDbRealmProxy.insertOrUpdate(realm, answersItem, cache);
                    }
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexanswers, _answersOsList, i, i, 1);
                }
            } else {
                _answersOsList.H();
                if (answersList != null) {
                    for (KeyValueEntry answersItem : answersList) {
                        Long cacheItemIndexanswers = (Long) cache.get(answersItem);
                        if (cacheItemIndexanswers == null) {
                            cacheItemIndexanswers =  AnswerDbRealmProxy.insertOrUpdate(realm, answersItem, cache);
                        }
                        _answersOsList.k(cacheItemIndexanswers);
                    }
                }
            }

            OsList _childAnswersOsList = new OsList(table.p(rowIndex), columnInfo.f);
            RealmList<ParentLink> childAnswersList = object.getChildAnswers();
            if (childAnswersList != null && childAnswersList.size() == _childAnswersOsList.V()) {
                int objectCount = childAnswersList.size();
                for (int i = 0; i < objectCount; ) {
                    ParentLink childAnswersItem = childAnswersList.get(i);
                    Long cacheItemIndexchildAnswers = (Long) cache.get(childAnswersItem);
                    if (cacheItemIndexchildAnswers == null) {
                        cacheItemIndexchildAnswers =  ChildAnswerDbRealmProxy.insert(realm, childAnswersItem, cache);
                    }
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexchildAnswers, _childAnswersOsList, i, i, 1);
                }
            } else {
                _childAnswersOsList.H();
                if (childAnswersList != null) {
                    for (ParentLink childAnswersItem : childAnswersList) {
                        Long cacheItemIndexchildAnswers = (Long) cache.get(childAnswersItem);
                        if (cacheItemIndexchildAnswers == null) {
                            cacheItemIndexchildAnswers =  ChildAnswerDbRealmProxy.insert(realm, childAnswersItem, cache);
                        }
                        _childAnswersOsList.k(cacheItemIndexchildAnswers);
                    }
                }
            }

            // Same ordering as insert: the boolean goes in after both lists for each object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isShuffled(), false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading the row. A valid one with two
        // answers, no child answers and a true flag prints AnswersDb =
        // proxy[{_answers:RealmList<AnswerDb>[2]},{_childAnswers:RealmList<ChildAnswerDb>[0]},{isDragAndDropOrOrder:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "AnswersDb = proxy[" +
                "{_answers:" +
                "RealmList<AnswerDb>[" + getAnswers2().size() + "]" +
                "}" +
                ",{_childAnswers:" +
                "RealmList<ChildAnswerDb>[" + getChildAnswers().size() + "]" +
                "}" +
                ",{isDragAndDropOrOrder:" +
                isShuffled() +
                "}" +
                "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AnswersDbRealmProxy can be equal; a standalone AnswersDb object never is.
        if (o == null || getClass() != o.getClass()) return false;

        AnswersDbRealmProxy aAnswersDb = (AnswersDbRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aAnswersDb.proxyState.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Equal proxies must match on realm path, the O() result and the version ID, then on table
        // name and object key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().n();
        String otherTableName = aAnswersDb.proxyState.row.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.row.getObjectKey() != aAnswersDb.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.realm.c.c;
        String tableName = proxyState.row.getTable().n();
        long objectKey = proxyState.row.getObjectKey();

        // Mixes path, table name and key, all of which equals also requires to match, so equal
        // proxies hash alike. The key is folded to 32 bits: key 5 gives 5, while key 4294967297
        // (2^32+1) xor 1 gives 2^32, whose int cast is 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }
}
