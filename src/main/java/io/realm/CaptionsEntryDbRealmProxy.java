/*
 * Maps ContentItem objects onto a stored table named "CaptionsEntryDb" with two columns: an
 * integer file_id and a string url, both of which the insert code can set to null. The schema in h
 * is built once when the class loads. Instance getters read through the column indices in f and
 * the row held in g.b. The static helpers add objects in three ways: l5 copies one object and
 * returns a new proxy, m5 inserts one row and returns its key, and n5 inserts many rows. In all
 * three, the cache map stops an object from being stored twice within one call.
 */
package io.realm;

import app.model2.ContentItem;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CaptionsEntryDbRealmProxy extends ContentItem
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo h;

    static {
        // The count 2 matches the two properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CaptionsEntryDb", 2);
        builder.addPersistedProperty("", "file_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        h = builder.buildSchemaInfo();
    }

    public CaptionsEntryDbColumnInfo f;
    public u_2 g;


    public CaptionsEntryDbRealmProxy() {
        g.b();
    }

    @Override
    public final void T4() {
        // Only the first call fills f and g; later calls return at once and keep that state.
        if (g != null) {
            return;
        }

        final d_2 context = (d_2) BaseRealm.h.get();
        // The column info read from the context is what lets the getters find columns e and f.
        f = (CaptionsEntryDbColumnInfo) context.c;
        g = new u_2();
        g.c = context.a;
        g.b = context.b;
        g.d = context.d;
        g.e = context.e;
    }

    @Override
    public final u_2 v3() {
        return g;
    }

    /**
     * Two proxies are equal only when all of these match: exact class, realm path, O() result,
     * version ID, table name and object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Class<?> oClass = o.getClass();
        if (CaptionsEntryDbRealmProxy.class != oClass) return false;

        CaptionsEntryDbRealmProxy that = (CaptionsEntryDbRealmProxy) o;

        final BaseRealm realm = g.c;
        final BaseRealm otherRealm = that.g.c;
        final String tablePath = realm.c.c;
        final String otherTablePath = otherRealm.c.c;
        // This comparison handles null, so two null paths count as equal.
        if (tablePath != null ? !tablePath.equals(otherTablePath) : otherTablePath != null)
            return false;
        if (realm.O() != otherRealm.O())
            return false;
        // The same row read at two different versions compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        final String tableName = g.b.getTable().n();
        final String otherTableName = that.g.b.getTable().n();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (g.b.getObjectKey() != that.g.b.getObjectKey())
            return false;

        return true;
    }

    /**
     * Hashes the same realm path, table name and key that equals checks, so equal proxies always
     * get the same hash.
     */
    @Override
    public final int hashCode() {
        final String realmName = g.c.c.c;
        final String tableName = g.b.getTable().n();
        final long rowIndex = g.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example, key
        // 2^32+1 gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the object itself when it is a proxy whose realm has the same path. It throws when
     * that realm's b differs from this realm's b. Otherwise it returns a cached result or builds a
     * new row and proxy.
     */
    public static ContentItem l5(
        Realm realm,
        CaptionsEntryDbColumnInfo columnInfo,
        ContentItem object,
        HashMap cache,
        Set excludeFields
    ) {
        // Only proxies for which p0_2.h5 returns false can take the shortcut below.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.v3().c != null) {
                BaseRealm otherRealm = objectProxy.v3().c;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final d_2 ct = (d_2) BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentItem) cachedRealmObject;
        } else {
            ContentItem realmObject = (ContentItem) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            }

            Table table = realm.V(ContentItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            // Add all non-"object reference" fields
            builder.P(columnInfo.e, object.fetchPosition());
            // Position goes into column e and label into column f, the same mapping that the
            // getters read.
            builder.U(columnInfo.f, object.fetchLabel());

            UncheckedRow uncheckedRow = builder.W();
            d_2 baseCurrentRowObject = (d_2) BaseRealm.h.get();
            // The context is filled with this realm, the new row and the column info before the
            // proxy is built, and a() is called just after.
            baseCurrentRowObject.b(realm, uncheckedRow, realm.C.a(ContentItem.class), false, Collections.<String>emptyList());
            ContentItem currentRowObject = new CaptionsEntryDbRealmProxy();
            realmObject = currentRowObject;
            baseCurrentRowObject.a();

            // Caching by source object means that a later lookup of the same object in this map
            // returns this proxy instead of a second row.
            cache.put(object, realmObject);

            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row key. A proxy from a realm with the same path returns
     * its existing key and adds no row.
     */
    public static long m5(Realm realm, ContentItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.v3().c != null && objectProxy.v3().c.c.c.equals(realm.c.c)) {
                return objectProxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.V(ContentItem.class);
        long tableNativePtr = table.a;
        CaptionsEntryDbColumnInfo columnInfo = (CaptionsEntryDbColumnInfo) realm.C.a(ContentItem.class);

        //table insert
        long keyIndex = OsObject.createRow(table);
        // The key is recorded before any field is written, so the cache holds it even if a setter
        // fails.
        cache.put(object, Long.valueOf(keyIndex));


        Number realmGetterresultposition = object.fetchPosition();
        // A null Number is stored as a null cell instead of being unboxed.
        if (realmGetterresultposition != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, keyIndex, realmGetterresultposition.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, keyIndex, false);
        }
        String realmGetterresultlabel = object.fetchLabel();
        if (realmGetterresultlabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, keyIndex, realmGetterresultlabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, keyIndex, false);
        }

        return keyIndex;

    }

    /**
     * Inserts each object from the iterator. It returns nothing; the keys are left in the cache.
     */
    public static void n5(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.V(ContentItem.class);
        long tableNativePtr = table.a;
        CaptionsEntryDbColumnInfo columnInfo = (CaptionsEntryDbColumnInfo) realm.C.a(ContentItem.class);
        ContentItem object = null;
        while (iterator.hasNext()) {
            object = (ContentItem) iterator.next();

            // An object already in the cache is skipped, so an object repeated in the iterator
            // yields one row.
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy from a realm with the same path adds no row; its existing key is
                // recorded instead.
                if (objectProxy.v3().c != null && objectProxy.v3().c.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.v3().b.getObjectKey());
                    continue;
                }
            }

            long keyIndex = OsObject.createRow(table);
            cache.put(object, Long.valueOf(keyIndex));
            Number realmGetterresultposition = object.fetchPosition();
            if (realmGetterresultposition != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, keyIndex, realmGetterresultposition.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, keyIndex, false);
            }
            String realmGetterresultlabel = object.fetchLabel();
            if (realmGetterresultlabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, keyIndex, realmGetterresultlabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, keyIndex, false);
            }
        }
    }

    @Override
    public final Integer fetchPosition() {
        // g.c.b() runs before every read, in this getter and in fetchLabel.
        g.c.b();
        if (g.b.isNull(f.e)) {
            return null;
        } else {
            return (int) g.b.getLong(f.e);
        }
    }

    @Override
    public final String fetchLabel() {
        g.c.b();
        return g.b.getString(f.f);
    }

    @Override
    public final String toString() {
        // When p0_2.i5 returns false, no column is read. Otherwise, for file_id 3 and a null url,
        // the result is "CaptionsEntryDb = proxy[{file_id:3},{url:null}]".
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("CaptionsEntryDb = proxy[");

        stringBuilder.append("{file_id:");
        stringBuilder.append(fetchPosition() != null ? fetchPosition() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{url:");
        stringBuilder.append(fetchLabel() != null ? fetchLabel() : "null");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
