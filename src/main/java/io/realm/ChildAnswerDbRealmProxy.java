/*
 * Backs a ParentLink with a row of the ChildAnswerDb table that holds an integer id and a link to
 * an AnswersDb row. realm$injectObjectContext fills proxyState from BaseRealm.objectContext, and
 * it has to run before the constructor, which calls into proxyState. fetchParent and setAnswers
 * read and write the link. copyOrUpdate, insert and insertAll write unmanaged objects into a
 * Realm, sharing a cache keyed by source object, so a shared or cyclic AnswersDb is written once
 * by AnswersDbRealmProxy.
 */
package io.realm;

import app.model2.ParentLink;
import app.model2.AnswersDb;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for ParentLink: an integer id column and a single link, _answers, pointing to an
 * AnswersDb row read as AnswersDb.
 */
public final class ChildAnswerDbRealmProxy extends ParentLink
    implements RealmObjectProxy {

    /**
     * Assigned by the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public ChildAnswerDbColumnInfo columnInfo;
    public ProxyState<ParentLink> proxyState;

    public ChildAnswerDbRealmProxy() {
        // Throws NullPointerException unless realm$injectObjectContext has set proxyState first.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect; later calls keep the existing state.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChildAnswerDbColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public AnswersDb fetchParent() {
        proxyState.getRealm$realm().b();
        // A null link gives null; otherwise the realm's y method resolves the linked key to an
        // AnswersDb object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.answersIndex)) {
            return null;
        }
        return (AnswersDb) proxyState.getRealm$realm().y(AnswersDb.class, proxyState.getRow$realm().getLink(columnInfo.answersIndex), Collections.<String>emptyList());
    }

    @Override
    public int getId() {
        proxyState.getRealm$realm().b();
        // The stored long is narrowed to int, keeping its low 32 bits: 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void setAnswers(AnswersDb value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is under construction, the write is skipped unless default values are
        // accepted and "_answers" is not an excluded field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_answers")) {
                return;
            }
            // An unmanaged AnswersDb is first copied into the realm with realm.S so that it has a
            // row key to link to.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (AnswersDb) realm.S(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.answersIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Under construction, the link is written through the row's table, passing this row's
            // key and the target's key.
            row.getTable().y(columnInfo.answersIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else {
            // Outside construction, a null value clears the link; any other value is checked and
            // its row key is linked.
            proxyState.getRealm$realm().b();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.answersIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.answersIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static ParentLink copyOrUpdate(Realm realm, ChildAnswerDbColumnInfo columnInfo, ParentLink object, boolean update, Map cache, Set flags) {
        // A proxy already in a Realm with the same path is returned unchanged. One from a Realm
        // with a different b value is refused with IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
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
        Object cachedRealmObject = cache.get(object);
        // An object already copied in this call returns its existing copy, which keeps cycles from
        // recursing forever.
        if (cachedRealmObject != null) {
            return (ParentLink) cachedRealmObject;
        }

        ParentLink realmObject = null;
        Object mapValue = cache.get(object);
        if (mapValue != null) {
            realmObject = (ParentLink) mapValue;
        } else {
            Table table = realm.V(ParentLink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The id goes into the builder before the row is created, so the row starts out
            // holding it.
            builder.P(columnInfo.idIndex, object.getId());

            UncheckedRow row = builder.W();

            // The context must be set before new ChildAnswerDbRealmProxy() and is paired with objectContext.a() right
            // after.
            objectContext.set(realm, row, realm.C.a(ParentLink.class), false, Collections.<String> emptyList());
            ChildAnswerDbRealmProxy proxyObject = new ChildAnswerDbRealmProxy();
            objectContext.a();
            // Cached before the link is set, so an AnswersDb that leads back to this object reuses
            // this copy.
            cache.put(object, proxyObject);

            AnswersDb answersObj = object.fetchParent();
            if (answersObj != null) {
                // A parent already copied in this call is reused; otherwise it is copied with
                // AnswersDbRealmProxy.copy using the same cache and flags.
                AnswersDb cacheanswers = (AnswersDb) cache.get(answersObj);
                if (cacheanswers != null) {
                    // The proxy's constructor has already marked construction finished, so these
                    // setAnswers calls take the branch that writes the link directly.
                    proxyObject.setAnswers(cacheanswers);
                } else {
                    // update is only forwarded to AnswersDbRealmProxy.copyOrUpdate; this method
                    // does not read it itself.
                    proxyObject.setAnswers(AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realm.C.a(AnswersDb.class), answersObj, update, cache, flags));
                }
            } else {
                proxyObject.setAnswers(null);
            }
            realmObject = proxyObject;

        }
        return realmObject;
    }

    public static long insert(Realm realm, ParentLink object, HashMap cache) {
        // A proxy already stored in a Realm with the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().c.c.equals(realm.c.c)) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.V(ParentLink.class);
        long tableNativePtr = table.getNativePtr();
        ChildAnswerDbColumnInfo columnInfo = (ChildAnswerDbColumnInfo) realm.C.a(ParentLink.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the link is written, so an AnswersDb that refers back to this
        // object reuses rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);

        AnswersDb answersObj = object.fetchParent();
        if (answersObj != null) {
            Long cacheanswers = (Long) cache.get(answersObj);
            if (cacheanswers == null) {
                // A parent not yet written in this call is inserted now, and its new key is
                // linked.
                cacheanswers = AnswersDbRealmProxy.insert(realm, answersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.answersIndex, rowIndex, cacheanswers, false);
        } else {
            // A null parent leaves the link column explicitly empty.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.answersIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Does insert's work for each element, looking up the table and column keys once; the keys are
     * left in cache rather than returned.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.V(ParentLink.class);
        long tableNativePtr = table.getNativePtr();
        ChildAnswerDbColumnInfo columnInfo = (ChildAnswerDbColumnInfo) realm.C.a(ParentLink.class);
        ParentLink object = null;
        while (objects.hasNext()) {
            object = (ParentLink) objects.next();
            // An object already seen in this batch, or already written as a nested parent, is
            // skipped, so a repeated element gives one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().c.c.equals(realm.c.c)) {
                    // A proxy already in this Realm only has its existing key recorded.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);

            AnswersDb answersObj = object.fetchParent();
            if (answersObj != null) {
                Long cacheanswers = (Long) cache.get(answersObj);
                if (cacheanswers == null) {
                    cacheanswers = AnswersDbRealmProxy.insert(realm, answersObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.answersIndex, rowIndex, cacheanswers, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.answersIndex, rowIndex);
            }

        }
    }

    @Override
    public String toString() {
        // An invalid object prints a marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildAnswerDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_answers:");
        // Only whether the link is set is printed, as the type name or null.
        stringBuilder.append(fetchParent() != null ? "AnswersDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, which equals
        // also checks, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().c.c;
        String tableName = proxyState.getRow$realm().getTable().n();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 0x100000002 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)  {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChildAnswerDbRealmProxy aParentLink = (ChildAnswerDbRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aParentLink.proxyState.getRealm$realm();
        String path1 = currentRealm.c.c;
        String path2 = otherRealm.c.c;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (currentRealm.O() != otherRealm.O()) return false;
        // The same row seen at different realm versions compares unequal.
        if (!currentRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().n();
        String otherTableName = aParentLink.proxyState.getRow$realm().getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aParentLink.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    static {
        // The 2 matches the id and _answers properties added below, with _answers linking to the
        // AnswersDb class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildAnswerDb", 2);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.a("_answers", "answers", RealmFieldType.OBJECT, "AnswersDb");
        expectedObjectSchemaInfo = builder.d();
    }

}
