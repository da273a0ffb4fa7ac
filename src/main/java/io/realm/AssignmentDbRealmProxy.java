/*
 * Maps the "AssignmentDb" stored object onto the LinkedItem model: a static schema with one link
 * to "AssignmentReplyDb" plus a nullable integer and a nullable string. copyOrUpdate and the two
 * insert methods turn unmanaged objects into rows, sharing a cache keyed by source object so
 * linked replies are written once and cycles end. Instance accessors read and write the current
 * row through proxyState and columnInfo, which realm$injectObjectContext fills from the
 * thread-local object context. equals and hashCode both key on realm path, table name and object
 * key.
 */
package io.realm;

import util.StringUtils;
import app.model2.AssignmentReply;
import app.model2.LinkedItem;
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
import java.util.Set;

public final class AssignmentDbRealmProxy extends LinkedItem implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public AssignmentDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // The count of three matches the three properties added below, so the builder can size its
        // property list up front.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssignmentDb", 3);
        builder.addPersistedLinkProperty("_reply", "reply", RealmFieldType.OBJECT, "AssignmentReplyDb");
        // The three false flags mark this column as not a primary key, not indexed and not
        // required, so it may hold null, which insert writes when the timestamp is missing.
        builder.addPersistedProperty("", "graded_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.buildSchemaInfo();
    }

    /**
     * Returns a managed copy, reusing the proxy from the cache when the same source object was
     * already copied in this call tree. The update flag is only passed on to the reply copy.
     */
    public static LinkedItem copyOrUpdate(Realm realm, AssignmentDbColumnInfo columnInfo, LinkedItem object, boolean update, HashMap cache, Set excludeFields) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = proxy.realmGet$proxyState().realm;
                // Only a managed object from a different thread is rejected; one from the same
                // thread and path is returned unchanged below.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.objectContext;
        RealmObjectContext context = (RealmObjectContext) contextHolder.get();
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (LinkedItem) cached;
        }
        RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(object);
        LinkedItem result;
        if (cachedAgain != null) {
            result = (LinkedItem) cachedAgain;
        } else {
            // Only the timestamp and the title (stored as "comments") go through the builder; the
            // link is set after the row exists because the target may need its own row first.
            Table table = realm.getTable(LinkedItem.class);
            OsObjectBuilder objectBuilder = new OsObjectBuilder(table, excludeFields);
            objectBuilder.addInteger(columnInfo.f, object.fetchTimestamp());
            objectBuilder.addString(columnInfo.g, object.fetchTitle());
            UncheckedRow row = objectBuilder.createNewObject();
            RealmObjectContext context1 = (RealmObjectContext) contextHolder.get();
            RealmSchema schema = realm.schema;
            // The thread-local context must hold realm, row and column info before the proxy is
            // built, so the new proxy can pick them up when its context is injected; it is cleared
            // right after construction.
            context1.set(realm, row, schema.getColumnInfo(LinkedItem.class), false, Collections.emptyList());
            AssignmentDbRealmProxy proxy = new AssignmentDbRealmProxy();
            context1.clear();
            // The proxy is cached before the reply is copied so that a reply linking back to this
            // object finds this proxy instead of recursing without end.
            cache.put(object, proxy);
            AssignmentReply reply = object.fetchLink();
            AssignmentReply replyCopy;
            if (reply == null) {
                replyCopy = null;
            } else {
                // A reply already copied earlier in the same call is reused from the cache, so one
                // reply shared by several items still ends up as one row.
                replyCopy = (AssignmentReply) cache.get(reply);
                if (replyCopy == null) {
                    replyCopy = AssignmentReplyDbRealmProxy.o5(realm, (e2_2) schema.getColumnInfo(AssignmentReply.class), reply, update, cache, excludeFields);
                }
            }
            proxy.setLink(replyCopy);
            result = proxy;
        }
        return result;
    }

    /**
     * Writes the object straight into the table without building a proxy and returns its object
     * key; the cache here maps source objects to Long keys rather than to proxies.
     */
    public static long insert(Realm realm, LinkedItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // An object already managed by this Realm is not written again; its existing key
                // is returned.
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(LinkedItem.class);
        long tablePtr = table.nativeTableRefPtr;
        AssignmentDbColumnInfo columnInfo = (AssignmentDbColumnInfo) realm.schema.getColumnInfo(LinkedItem.class);
        long createRow = OsObject.createRow(table);
        // The key is cached before the reply is inserted so a reply that points back here resolves
        // to this row.
        cache.put(object, createRow);
        AssignmentReply reply = object.fetchLink();
        if (reply != null) {
            Long cachedKey = (Long) cache.get(reply);
            // A reply seen earlier reuses its cached key; otherwise it is inserted first so its
            // key exists before the link is written.
            Long replyKey = cachedKey == null ? Long.valueOf(AssignmentReplyDbRealmProxy.p5(realm, reply, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.e, createRow, replyKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.e, createRow);
        }
        // Each nullable value writes an explicit null when missing, so the new row never keeps a
        // stale or default value in these columns.
        Number number = object.fetchTimestamp();
        long gradedTimestampIndex = columnInfo.f;
        if (number != null) {
            Table.nativeSetLong(tablePtr, gradedTimestampIndex, createRow, number.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, gradedTimestampIndex, createRow, false);
        }
        String title = object.fetchTitle();
        long commentsIndex = columnInfo.g;
        if (title != null) {
            Table.nativeSetString(tablePtr, commentsIndex, createRow, title, false);
        } else {
            Table.nativeSetNull(tablePtr, commentsIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Same row writing as insert, applied to every element, with no keys returned; the table and
     * column info are looked up once for the whole loop.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.getTable(LinkedItem.class);
        long tablePtr = table.nativeTableRefPtr;
        AssignmentDbColumnInfo columnInfo = (AssignmentDbColumnInfo) realm.schema.getColumnInfo(LinkedItem.class);
        while (iterator.hasNext()) {
            LinkedItem object = (LinkedItem) iterator.next();
            // An element repeated in the iterator, or already written as someone's reply, is
            // skipped, so each distinct object yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Managed objects from this Realm are only recorded with their existing key,
                    // so later links to them still resolve.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            AssignmentReply reply = object.fetchLink();
            if (reply != null) {
                Long replyKey = (Long) cache.get(reply);
                if (replyKey == null) {
                    replyKey = AssignmentReplyDbRealmProxy.p5(realm, reply, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.e, createRow, replyKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.e, createRow);
            }
            Number number = object.fetchTimestamp();
            long gradedTimestampIndex = columnInfo.f;
            if (number != null) {
                Table.nativeSetLong(tablePtr, gradedTimestampIndex, createRow, number.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, gradedTimestampIndex, createRow, false);
            }
            String title = object.fetchTitle();
            long commentsIndex = columnInfo.g;
            if (title != null) {
                Table.nativeSetString(tablePtr, commentsIndex, createRow, title, false);
                // The continue skips the null write that follows for the missing-title case.
                continue;
            }
            Table.nativeSetNull(tablePtr, commentsIndex, createRow, false);
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (AssignmentDbColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState();
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            if (AssignmentDbRealmProxy.class == clazz) {
                AssignmentDbRealmProxy other = (AssignmentDbRealmProxy) o;
                BaseRealm realm = proxyState.realm;
                BaseRealm otherRealm = other.proxyState.realm;
                String realmPath = realm.configuration.canonicalPath;
                String otherRealmPath = otherRealm.configuration.canonicalPath;
                if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // A live object and the same row seen in another snapshot version compare unequal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState state = this.proxyState;
        String realmPath = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final AssignmentReply fetchLink() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.e)) {
            return null;
        }
        ProxyState state = this.proxyState;
        // The empty list means no fields are excluded on the fetched reply.
        return (AssignmentReply) state.realm.get(AssignmentReply.class, state.row.getLink(columnInfo.e), Collections.emptyList());
    }

    @Override
    public final String fetchTitle() {
        proxyState.realm.checkIfValid();
        // A null stored string is returned as null with no separate check.
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public final Long fetchTimestamp() {
        proxyState.realm.checkIfValid();
        // The null check comes first because getLong yields a primitive long and cannot report a
        // missing value.
        if (proxyState.row.isNull(columnInfo.f)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public final void setLink(AssignmentReply reply) {
        ProxyState state = this.proxyState;
        BaseRealm baseRealm = state.realm;
        Realm realm = (Realm) baseRealm;
        // While the object is still under construction the link is written as a default value.
        if (state.underConstruction) {
            // Defaults are dropped when the context does not accept them or when "_reply" is
            // listed among excluded fields.
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("_reply")) {
                return;
            }
            if (reply != null && !(reply instanceof RealmObjectProxy)) {
                // An unmanaged reply is copied into the Realm first, since a link can only target
                // an existing row.
                reply = (AssignmentReply) realm.copyToRealm(reply);
            }
            ProxyState state1 = this.proxyState;
            Row row = state1.row;
            if (reply == null) {
                row.nullifyLink(columnInfo.e);
                return;
            }
            // The reply must be a valid object of the same Realm before its key is written into
            // the link.
            state1.checkValidObject(reply);
            row.getTable().setLink(columnInfo.e, row.getObjectKey(), ((RealmObjectProxy) reply).realmGet$proxyState().row.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (reply == null) {
            this.proxyState.row.nullifyLink(columnInfo.e);
            return;
        }
        this.proxyState.checkValidObject(reply);
        this.proxyState.row.setLink(columnInfo.e, ((RealmObjectProxy) reply).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels use the stored names, so fetchTitle appears as "comments" and fetchTimestamp
        // as "graded_timestamp".
        return StringUtils.buildString(new StringBuilder("AssignmentDb = proxy[{_reply:")
                .append(fetchLink() != null ? "AssignmentReplyDb" : "null").append("},{graded_timestamp:")
                .append(fetchTimestamp() != null ? (Object) fetchTimestamp() : "null").append("},{comments:"), fetchTitle() != null ? fetchTitle() : "null",
                "}]");
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    public AssignmentDbRealmProxy() {
        proxyState.setConstructionFinished();
    }
}
