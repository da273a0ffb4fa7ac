/*
 * Backs a GamificationStats object with a row of table "GamificationDb", which has four integer
 * columns and a list of GamificationBadgeDb links; its schema is built once into j. The getters
 * and setBadges read and write through g, the column keys, and h, which T4 builds on its first
 * call from the context in BaseRealm.h. p5 copies an object into the Realm: it builds the row,
 * puts it into that context while a proxy is constructed around it, then copies the badges. q5
 * inserts one object straight into the table and returns its row key, and r5 does the same for
 * each object of an iterator. All three take a cache from source objects to copies or row keys, so
 * badges already handled in a call are reused instead of being written again.
 */
package io.realm;

import app.domain.gamification.GamificationBadgeDb;
import app.domain.gamification.GamificationStats;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class GamificationDbRealmProxy extends GamificationStats
        implements RealmObjectProxy {

    /**
     * Schema of table "GamificationDb", built once at class load. It has four INTEGER properties
     * and a LIST of links to "GamificationBadgeDb" named "_badges"/"badges"; the 5 matches these
     * five properties.
     */
    public static final OsObjectSchemaInfo j;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GamificationDb", 5);
        builder.addPersistedProperty("", "points", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "certifications_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "badges_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("_badges", "badges", RealmFieldType.LIST, "GamificationBadgeDb");
        j = builder.buildSchemaInfo();
    }

    /**
     * g holds the column keys and h what T4 builds from the context. i caches the RealmList that
     * getBadges returns.
     */
    public GamificationDbColumnInfo g;
    public u_2 h;
    public RealmList i;

    /**
     * h must be set before this body runs, because the body calls h.b() at once. T4 sets h from
     * the context that p5 fills just before calling new.
     */
    public GamificationDbRealmProxy() {
        h.b();
    }

    @Override
    public final void T4() {
        // Only the first call builds h; later calls return without reading the context again.
        if (h != null) return;

        // The context's c gives the column info, and its a, b, d and e fill h. p5 runs ct.a() once
        // the proxy exists.
        final d_2 context = (d_2) BaseRealm.h.get();
        g = (GamificationDbColumnInfo) context.c;
        h = new u_2();
        h.c = context.a;
        h.b = context.b;
        h.d = context.d;
        h.e = context.e;
    }

    @Override
    public final u_2 v3() {
        return h;
    }

    @Override
    public final Integer getPoints() {
        h.c.b();
        if (h.b.isNull(g.e)) {
            return null;
        }
        return (int) h.b.getLong(g.e);
    }

    @Override
    public final Integer getLevel() {
        h.c.b();
        if (h.b.isNull(g.f)) {
            return null;
        }
        return (int) h.b.getLong(g.f);
    }

    @Override
    public final Integer getRank() {
        h.c.b();
        if (h.b.isNull(g.g)) {
            return null;
        }
        return (int) h.b.getLong(g.g);
    }

    @Override
    public final Integer getStreak() {
        h.c.b();
        if (h.b.isNull(g.h)) {
            return null;
        }
        return (int) h.b.getLong(g.h);
    }

    @Override
    public final RealmList getBadges() {
        h.c.b();
        // The list wrapper is built on the first call and reused after that, so callers share one
        // RealmList instance.
        if (i != null) {
            return i;
        } else {
            OsList osList = h.b.getModelList(g.i);
            i = new k0_2(h.c, osList, GamificationBadgeDb.class);
            return i;
        }
    }

    @Override
    public final void setBadges(RealmList value) {
        // While h.a is set, the call does nothing unless h.d is true and "_badges" is not in h.e,
        // the set that T4 copies from the context's e.
        if (h.a) {
            if (!h.d) {
                return;
            }
            if (h.e.contains("_badges")) {
                return;
            }
            // an unmanaged list gets its unmanaged items copied into the Realm first
            if (value != null && !value.o()) {
                Realm realm = (Realm) h.c;
                RealmList original = value;
                value = new k0_2();
                for (GamificationBadgeDb item : (Iterable<GamificationBadgeDb>) original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (GamificationBadgeDb) realm.S(item);
                    }
                    value.add(item);
                }
            }
        }

        h.c.b();
        OsList osList = h.b.getModelList(g.i);
        // When the new list has as many items as the stored one, each slot is set in place. A null
        // value or a size change goes through osList.H() and then adds each item, so for a null
        // value the call ends right after H().
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                GamificationBadgeDb linkedObject = (GamificationBadgeDb) value.get(i);
                h.a(linkedObject);
                // Each item must be a RealmObjectProxy, and h.a(linkedObject) runs on it before
                // its row is used. The loop index moves only by what StringUtils.setRowAndAdvance
                // returns.
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).v3().b, osList, i, i, 1);
            }
        } else {
            osList.H();
            if (value == null) return;
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                GamificationBadgeDb linkedObject = (GamificationBadgeDb) value.get(i);
                h.a(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).v3().b, osList, i, 1);
            }
        }
    }


    @Override
    public final String toString() {
        // When p0_2.i5 rejects this object, nothing is read and the fixed text is returned.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GamificationDb = proxy[");
        stringBuilder.append("{points:");
        stringBuilder.append(getPoints() != null ? getPoints() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(getLevel() != null ? getLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certifications_count:");
        stringBuilder.append(getRank() != null ? getRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badges_count:");
        stringBuilder.append(getStreak() != null ? getStreak() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_badges:");
        // The badge list shows only its size, for example RealmList<GamificationBadgeDb>[3]. Each
        // non-null getter above is called twice, so each value is read twice.
        stringBuilder.append("RealmList<GamificationBadgeDb>[").append(getBadges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = h.c.c.c;
        String tableName = h.b.getTable().n();
        long rowIndex = h.b.getObjectKey();

        // The hash mixes the path h.c.c.c, the table name from n() and the object key, with null
        // strings adding 0. The long key is folded as (int)(k ^ (k >>> 32)), so key 5 adds 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GamificationDbRealmProxy aGamificationStats = (GamificationDbRealmProxy) o;

        String path = h.c.c.c;
        String otherPath = aGamificationStats.h.c.c.c;
        // Two proxies are equal only when the path, the O() of their Realms, the version ID, the
        // table name and the object key all match. Because of the version check, the same row seen
        // at two versions is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        BaseRealm realm = h.c;
        BaseRealm otherRealm = aGamificationStats.h.c;
        if (realm.O() != otherRealm.O()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = h.b.getTable().n();
        String otherTableName = aGamificationStats.h.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (h.b.getObjectKey() != aGamificationStats.h.b.getObjectKey()) return false;

        return true;
    }

    public static GamificationStats p5(Realm realm, GamificationDbColumnInfo columnInfo, GamificationStats object, boolean update, HashMap cache, Set excludeFields) {
        // A live proxy whose Realm has a different b throws, and one whose Realm has the same c.c
        // path is returned as is. Objects for which p0_2.h5 is true, and proxies with no Realm,
        // are copied.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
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
        // A source object copied earlier in this call gets its earlier copy back.
        if (cachedRealmObject != null) {
            return (GamificationStats) cachedRealmObject;
        } else {
            GamificationStats realmObject = (GamificationStats) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            }
            Table table = realm.V(GamificationStats.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            // The four integer values go into the builder, nulls included, before W() yields the
            // row.
            builder.P(columnInfo.e, object.getPoints());
            builder.P(columnInfo.f, object.getLevel());
            builder.P(columnInfo.g, object.getRank());
            builder.P(columnInfo.h, object.getStreak());
            UncheckedRow row = builder.W();
            // The context holds the row and the column info while the proxy is constructed,
            // because T4 reads them from there; ct.a() follows right after construction.
            ct.b(realm, row, realm.C.a(GamificationStats.class), false, Collections.<String>emptyList());
            GamificationDbRealmProxy gamificationDb = new GamificationDbRealmProxy();
            realmObject = gamificationDb;
            ct.a();
            // Because the copy is cached before its badges, any later lookup of object in this
            // call returns this copy.
            cache.put(object, gamificationDb);
            final RealmList badgesList = object.getBadges();

            if (badgesList != null) {
                RealmList badgesRealmList = gamificationDb.getBadges();
                // The managed badge list is cleared and then refilled in the source list's order.
                // A null source list skips this block, so the badge list is not touched.
                badgesRealmList.clear();
                for (int i = 0; i < badgesList.size(); i++) {
                    GamificationBadgeDb badgesItem = (GamificationBadgeDb) badgesList.get(i);
                    GamificationBadgeDb cachebadges = (GamificationBadgeDb) cache.get(badgesItem);
                    if (cachebadges != null) {
                        badgesRealmList.add(cachebadges);
                    } else {
                        // Badges not yet copied go through GamificationBadgeDbRealmProxy.p5 with the same cache, so
                        // repeated badges map to one copy.
                        badgesRealmList.add(GamificationBadgeDbRealmProxy.p5(realm, (GamificationBadgeDbColumnInfo) realm.C.a(GamificationBadgeDb.class), badgesItem, cache, excludeFields));
                    }
                }
            }
            return realmObject;
        }
    }

    public static long q5(Realm realm, GamificationStats object, HashMap cache) {
        // A live object from a Realm with the same path returns its own key, without a cache
        // entry; any other object gets a new row.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.v3().c != null && objectProxy.v3().c.c.c.equals(realm.c.c)) {
                return objectProxy.v3().b.getObjectKey();
            }
        }

        Table table = realm.V(GamificationStats.class);
        long tableNativePtr = table.a;
        GamificationDbColumnInfo columnInfo = (GamificationDbColumnInfo) realm.C.a(GamificationStats.class);
        long keyIndex = OsObject.createRow(table);
        // The key is cached before any badge is written, so a later lookup of object in this call
        // finds this key.
        cache.put(object, Long.valueOf(keyIndex));
        Number realmGetterresult$points = object.getPoints();
        // Each integer value is widened to long and written, or the column is set to null; for
        // example, -5 is stored as -5L.
        if (realmGetterresult$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, keyIndex, realmGetterresult$points.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, keyIndex, false);
        }
        Number realmGetterresult$level = object.getLevel();
        if (realmGetterresult$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, keyIndex, realmGetterresult$level.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, keyIndex, false);
        }
        Number realmGetterresult$rank = object.getRank();
        if (realmGetterresult$rank != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, keyIndex, realmGetterresult$rank.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, keyIndex, false);
        }
        Number realmGetterresult$streak = object.getStreak();
        if (realmGetterresult$streak != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, keyIndex, realmGetterresult$streak.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, keyIndex, false);
        }

        // The list is built from table.p(keyIndex) and the badge column columnInfo.i.
        OsList osListselectedImages = new OsList(table.p(keyIndex), columnInfo.i);
        RealmList selectedimagesList = object.getBadges();


        // A null source list, or one whose size differs from V(), goes through H(), and then each
        // badge key is added with k. For example, 3 badges against a V() of 0 take this path.
        if (selectedimagesList == null || selectedimagesList.size() != osListselectedImages.V()) {
            osListselectedImages.H();
            if (selectedimagesList != null) {
                for (GamificationBadgeDb selectedimagesItem : (Iterable<GamificationBadgeDb>) selectedimagesList) {
                    // Badges seen before reuse their cached key. Others are inserted through
                    // GamificationBadgeDbRealmProxy.q5 with the same cache.
                    Long cacheItemIndexselectedImages = (Long) cache.get(selectedimagesItem);
                    if (cacheItemIndexselectedImages == null) {
                        cacheItemIndexselectedImages = GamificationBadgeDbRealmProxy.q5(realm, selectedimagesItem, cache);
                    }
                    osListselectedImages.k(cacheItemIndexselectedImages);
                }
            }
        } else {
            int objectCount = selectedimagesList.size();
            // With equal sizes each position is overwritten in place. Badge keys come from the
            // cache, or from GamificationBadgeDbRealmProxy.q5, which inserts the badge and may add more cache entries.
            for (int i = 0; i < objectCount; ) {
                GamificationBadgeDb selectedimagesItem = (GamificationBadgeDb) selectedimagesList.get(i);
                Long cacheItemIndexselectedImages = (Long) cache.get(selectedimagesItem);
                if (cacheItemIndexselectedImages == null) {
                    cacheItemIndexselectedImages = GamificationBadgeDbRealmProxy.q5(realm, selectedimagesItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexselectedImages, osListselectedImages, i, i, 1);
            }
        }
        return keyIndex;
    }

    /**
     * Inserts every remaining object of the iterator. The table, its pointer and the column info
     * are looked up once for the whole loop.
     */
    public static void r5(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.V(GamificationStats.class);
        long tableNativePtr = table.a;
        GamificationDbColumnInfo columnInfo = (GamificationDbColumnInfo) realm.C.a(GamificationStats.class);
        GamificationStats object = null;
        while (iterator.hasNext()) {
            object = (GamificationStats) iterator.next();

            // Objects already written in this call are skipped.
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Unlike q5, an object already in this Realm gets its key cached here, so a later
                // repeat of it in the iterator is skipped by the check above.
                if (objectProxy.v3().c != null && objectProxy.v3().c.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.v3().b.getObjectKey());
                    continue;
                }
            }

            // From here the row is written exactly as in q5, whose steps are repeated inline, so
            // any change to the columns or the badge list must be made in both methods.
            long keyIndex = OsObject.createRow(table);
            cache.put(object, Long.valueOf(keyIndex));
            Number realmGetterresult$points = object.getPoints();
            if (realmGetterresult$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, keyIndex, realmGetterresult$points.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, keyIndex, false);
            }
            Number realmGetterresult$level = object.getLevel();
            if (realmGetterresult$level != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, keyIndex, realmGetterresult$level.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, keyIndex, false);
            }
            Number realmGetterresult$rank = object.getRank();
            if (realmGetterresult$rank != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, keyIndex, realmGetterresult$rank.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, keyIndex, false);
            }
            Number realmGetterresult$streak = object.getStreak();
            if (realmGetterresult$streak != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, keyIndex, realmGetterresult$streak.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, keyIndex, false);
            }
            OsList osListselectedImages = new OsList(table.p(keyIndex), columnInfo.i);
            RealmList selectedimagesList = object.getBadges();

            // The same list rule as in q5 applies: a null or differently sized source list is
            // rebuilt through H() and k, and a list of equal size is overwritten slot by slot.
            if (selectedimagesList == null || selectedimagesList.size() != osListselectedImages.V()) {
                osListselectedImages.H();
                if (selectedimagesList != null) {
                    for (GamificationBadgeDb selectedimagesItem : (Iterable<GamificationBadgeDb>) selectedimagesList) {
                        Long cacheItemIndexselectedImages = (Long) cache.get(selectedimagesItem);
                        if (cacheItemIndexselectedImages == null) {
                            cacheItemIndexselectedImages = GamificationBadgeDbRealmProxy.q5(realm, selectedimagesItem, cache);
                        }
                        osListselectedImages.k(cacheItemIndexselectedImages);
                    }
                }
            } else {
                int objectCount = selectedimagesList.size();
                for (int i = 0; i < objectCount; ) {
                    GamificationBadgeDb selectedimagesItem = (GamificationBadgeDb) selectedimagesList.get(i);
                    Long cacheItemIndexselectedImages = (Long) cache.get(selectedimagesItem);
                    if (cacheItemIndexselectedImages == null) {
                        cacheItemIndexselectedImages = GamificationBadgeDbRealmProxy.q5(realm, selectedimagesItem, cache);
                    }
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexselectedImages, osListselectedImages, i, i, 1);
                }
            }
        }
    }
}
