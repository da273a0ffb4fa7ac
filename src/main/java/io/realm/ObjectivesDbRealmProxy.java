/*
 * Maps ContentRef objects onto an "ObjectivesDb" table with two string columns and one link to a
 * ScoreDb table holding Quota objects. Getters and setScore go through proxyState, whose b is the
 * row and c the e_2 that owns it; T4 fills proxyState and columnInfo from the thread-local context
 * in e_2.h, which copyOrUpdate fills just before building a proxy. insert, insertList and
 * copyOrUpdate share a cache map from source objects to row keys or copies, so linked Quota
 * objects already seen reuse their entry instead of being written again. equals and hashCode
 * identify a proxy by realm path, table name and object key.
 */
package io.realm;

import app.model2.ContentRef;
import app.model2.Quota;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ObjectivesDbRealmProxy extends ContentRef implements io.realm.internal.x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Built once in the static block; describes three properties, matching the count passed to the
     * builder.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Supplies idIndex, statusIndex and scoreIndex for every row access; null until T4 runs.
     */
    public ObjectivesDbColumnInfo columnInfo;
    public u_2 proxyState;

    public ObjectivesDbRealmProxy() {
        proxyState.b();
    }

    @Override
    public final void T4() {
        // A second call keeps the values from the first context rather than re-reading the
        // thread-local.
        if (proxyState != null) {
            return;
        }

        // Unpack the values from the ThreadLocal
        final d_2 context = (d_2) e_2.h.get();
        // The context must already be filled for this class. Its column info is cast to ObjectivesDbColumnInfo, and
        // a different type fails here with ClassCastException.
        columnInfo = (ObjectivesDbColumnInfo) context.c;
        // Context field a becomes proxyState.c while b, d and e keep their letters, so getters
        // read the row from b and call b() on c.
        proxyState = new u_2();
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String getKeyValue() {
        // Each getter calls b() on proxyState.c before touching the row, the same step setScore's
        // second branch takes before writing.
        proxyState.c.b();
        // The result can be null; toString and insert both test for it.
        return (java.lang.String) proxyState.b.getString(columnInfo.idIndex);
    }

    @Override
    public final String getLabelValue() {
        proxyState.c.b();
        // The status column is what this getter returns, despite the name.
        return (java.lang.String) proxyState.b.getString(columnInfo.statusIndex);
    }

    @Override
    public final Quota getTargetEntity() {
        proxyState.c.b();
        // A null link returns null without asking proxyState.c for an object.
        if (proxyState.b.isNullLink(columnInfo.scoreIndex)) {
            return null;
        }
        // The link's object key is turned into a Quota through proxyState.c.y, with an empty list
        // as the last argument.
        return (Quota) proxyState.c.y(Quota.class, proxyState.b.getLink(columnInfo.scoreIndex), Collections.emptyList());
    }

    public final void setScore(Quota score) {
        final e_2 baseRealm = proxyState.c;
        final v_2 realm = (v_2) baseRealm;
        // proxyState.a selects between two write paths: one through the row's Table, and the
        // direct setLink path below.
        if (proxyState.a) {
            // With d false, or with "_score" listed in e, the call returns and the link is left
            // unchanged.
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("_score")) {
                return;
            }
            // A Quota that is not an x_2 is first passed through realm.S, so it has a row key to
            // link to.
            if (score != null && !(score instanceof io.realm.internal.x_2)) {
                score = (Quota) realm.S(score);
            }
            final io.realm.internal.z_2 row = proxyState.b;
            if (score == null) {
                row.nullifyLink(columnInfo.scoreIndex);
            } else {
                // proxyState.a(score) runs before the key is read, in both branches.
                proxyState.a(score);
                Table table = row.getTable();
                long columnIndex = columnInfo.scoreIndex;
                long targetIndex = row.getObjectKey();
                long sourceIndex = ((io.realm.internal.x_2) score).v3().b.getObjectKey();
                // Arguments are the link column, this row's key, then the score's key.
                table.y(columnIndex,  targetIndex, sourceIndex );
            }
            return;
        }

        // Without proxyState.a, b() is called on the e_2 before the row is written.
        baseRealm.b();
        if (score == null) {
            proxyState.b.nullifyLink(columnInfo.scoreIndex);
        } else {
            proxyState.a(score);
            proxyState.b.setLink(columnInfo.scoreIndex, ((io.realm.internal.x_2) score).v3().b.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // If p0_2.i5 rejects this object, no column is read.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        // For id "a1", null status and a linked score the result is ObjectivesDb =
        // proxy[{id:a1},{status:null},{_score:ScoreDb}].
        StringBuilder stringBuilder = new StringBuilder("ObjectivesDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getKeyValue() != null ? getKeyValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getLabelValue() != null ? getLabelValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_score:");
        // The linked object prints only as its type name, so toString never reads into Quota.
        stringBuilder.append(getTargetEntity() != null ? "ScoreDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final u_2 v3() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain ContentRef never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ObjectivesDbRealmProxy aObjectivesDb = (ObjectivesDbRealmProxy)o;

        e_2 realm = proxyState.c;
        e_2 otherRealm = aObjectivesDb.proxyState.c;
        // Paths are compared null-safely, then O() values, then version IDs, so the same key read
        // at different versions is not equal.
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.b.getTable().n();
        String otherTableName = aObjectivesDb.proxyState.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared last, after realm and table already match.
        if (proxyState.b.getObjectKey() != aObjectivesDb.proxyState.b.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Only path, table name and key feed the hash, a subset of what equals compares, so equal
        // proxies hash alike.
        String realmName = proxyState.c.c.c;
        String tableName = proxyState.b.getTable().n();
        long objectKey = proxyState.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; key 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));

        return result;
    }
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ObjectivesDb", 3);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        // The link carries the names "_score" and "score" and targets the ScoreDb table; setScore
        // checks e for "_score".
        builder.addPersistedLinkProperty("_score", "score", RealmFieldType.OBJECT, "ScoreDb");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * An x_2 not rejected by p0_2.h5, with a non-null e_2 whose path equals realm.c.c, is returned
     * by its existing key and nothing is written.
     */
    public static long insert(v_2 realm, ContentRef object, HashMap cache) {
        if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object) && ((io.realm.internal.x_2)object).v3().c != null && ((io.realm.internal.x_2)object).v3().c.c.c.equals(realm.c.c)) {
            return ((io.realm.internal.x_2)object).v3().b.getObjectKey();
        }
        Table table = realm.V(ContentRef.class);
        long tableNativePtr = table.a;
        ObjectivesDbColumnInfo columnInfo = (ObjectivesDbColumnInfo) realm.C.a(ContentRef.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before the link is written lets lookups later in this insert find this
        // row.
        cache.put(object, objKey);
        String realmGet$id = object.getKeyValue();
        if (realmGet$id != null) {
            // A null string is stored as an explicit null rather than skipped.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$status = object.getLabelValue();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }

        Quota scoreObj = object.getTargetEntity();
        if (scoreObj != null) {
            Long cache_score = (Long) cache.get(scoreObj);
            // A Quota not yet in the cache is inserted through ScoreDbRealmProxy.n5, and its key is used for
            // the link.
            if (cache_score == null) {
                cache_score = ScoreDbRealmProxy.n5(realm, scoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cache_score, false);
        } else {
            // A missing score clears the link column explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scoreIndex, objKey);
        }
        return objKey;
    }

    /**
     * Table and column info are looked up once for the whole iterator; objects already in the
     * cache are skipped entirely.
     */
    public static void insertList(v_2 realm, Iterator iterator, HashMap cache) {
        Table table = realm.V(ContentRef.class);
        long tableNativePtr = table.a;
        ObjectivesDbColumnInfo columnInfo = (ObjectivesDbColumnInfo) realm.C.a(ContentRef.class);
        ContentRef object = null;
        while (iterator.hasNext()) {
            object = (ContentRef) iterator.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object) && ((io.realm.internal.x_2)object).v3().c != null && ((io.realm.internal.x_2)object).v3().c.c.c.equals(realm.c.c)) {
                    // A managed object from the same path records its existing key and writes
                    // nothing.
                    cache.put(object, ((io.realm.internal.x_2)object).v3().b.getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$id = object.getKeyValue();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
                }
                String realmGet$status = object.getLabelValue();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
                }

                Quota scoreObj = object.getTargetEntity();
                if (scoreObj != null) {
                    Long cache_score = (Long) cache.get(scoreObj);
                    if (cache_score == null) {
                        cache_score = ScoreDbRealmProxy.n5(realm, scoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cache_score, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scoreIndex, objKey);
                }
            }
        }
    }

    /**
     * Objects managed by an e_2 whose b differs from realm.b throw; those with the same path are
     * returned as they are; anything else is copied into a new row.
     */
    @SuppressWarnings("cast")
    public static ContentRef copyOrUpdate(v_2 realm, ObjectivesDbColumnInfo columnInfo, ContentRef object, boolean update, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object)) {
            if (((io.realm.internal.x_2) object).v3().c != null) {
                final e_2 otherRealm = ((io.realm.internal.x_2) object).v3().c;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = e_2.h;
        final d_2 context = (d_2) objectContext.get();
        // A source object already copied in this pass returns its earlier copy.
        io.realm.internal.x_2 cachedRealmObject = (io.realm.internal.x_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentRef) cachedRealmObject;
        }
        io.realm.internal.x_2 realmObject = (io.realm.internal.x_2) cache.get(object);
        ContentRef realmObjectCopy;
        if (realmObject != null) {
            realmObjectCopy = (ContentRef) realmObject;
        } else {
            Table table = realm.V(ContentRef.class);
            // Flags go to the builder; U sets the two string columns and W creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.U(columnInfo.idIndex, object.getKeyValue());
            builder.U(columnInfo.statusIndex, object.getLabelValue());

            // Create the underlying object and cache it before setting any object references
            UncheckedRow row = builder.W();
            d_2 threadLocalContext = (d_2) objectContext.get();
            u0_2 schema = realm.C;
            // The context holds realm, the new row and its column info while the proxy is
            // constructed, and a() is called on it right after.
            threadLocalContext.b(realm, row, schema.a(ContentRef.class), false, Collections.emptyList());
            ObjectivesDbRealmProxy proxy = new ObjectivesDbRealmProxy();
            realmObjectCopy = proxy;
            threadLocalContext.a();
            // The copy is cached before the score is resolved, so lookups during that step find
            // it.
            cache.put(object, realmObjectCopy);

            // Finally set the link to the score object
            Quota scoreObj = object.getTargetEntity();
            Quota cache_score;
            if (scoreObj == null) {
                cache_score = null;
            } else {
                Quota cachedScore = (Quota) cache.get(scoreObj);
                // An uncached score is copied through ScoreDbRealmProxy.m5 using the same cache and flags.
                cache_score = cachedScore != null ? cachedScore : ScoreDbRealmProxy.m5(realm, (ScoreDbColumnInfo) schema.a(Quota.class), scoreObj, cache, flags);
            }
            // setScore runs on the new proxy and follows whichever write path its proxyState.a
            // selects.
            proxy.setScore(cache_score);
        }
        return realmObjectCopy;
    }

}
