/*
 * Maps the GamificationBadgeDb model onto a Realm table of six nullable string columns. The static
 * schema describes the table, the getters read the current row through proxyState and columnInfo,
 * and the static p5, q5 and r5 copy or insert source objects into a Realm. T4 fills columnInfo and
 * proxyState from the thread-local context in e_2.h, which p5 prepares just before it constructs a
 * proxy and calls a() on right after. hashCode, equals and toString identify a proxy by its Realm
 * path, table name and object key. The insert methods share a HashMap cache from source object to
 * proxy (p5) or row key (q5, r5), and p5 and r5 read it to avoid copying one source object twice.
 */
package io.realm;

import app.domain.gamification.GamificationBadgeDb;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class GamificationBadgeDbRealmProxy extends GamificationBadgeDb implements io.realm.internal.x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Built once when the class loads, from the six STRING properties listed in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo j = createExpectedObjectSchemaInfo();
    /**
     * Set by T4 from the thread-local context; its fields e through j hold the column indexes of
     * the six properties, in schema order.
     */
    public GamificationBadgeDbColumnInfo columnInfo;
    /**
     * The getters read the row in b, and c.c.c is the Realm path that hashCode, equals and the
     * insert methods compare.
     */
    public u_2 proxyState;

    public GamificationBadgeDbRealmProxy() {
        proxyState.b();
    }

    /**
     * The capacity 6 matches the six properties added below; each is a STRING with all three flags
     * false, and the insert methods write nulls into these columns with nativeSetNull.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GamificationBadgeDb", 6);
        builder.addPersistedProperty("", "badge_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "badge_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "badge_criteria", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "badge_image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issued_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issued_on_timestamp", RealmFieldType.STRING, false, false, false);
        return builder.buildSchemaInfo();
    }

    @Override
    public final void T4() {
        // The guard makes initialization happen once per proxy; later calls leave the existing
        // state and column info untouched.
        if (proxyState != null) {
            return;
        }
        // The context comes from the thread-local e_2.h, whose b() p5 calls with the realm, the
        // new row and the column info just before it constructs a proxy on the same thread.
        d_2 context = (d_2) e_2.h.get();
        this.columnInfo = (GamificationBadgeDbColumnInfo) context.c;
        u_2 state = new u_2();
        this.proxyState = state;
        state.c = context.a;
        state.b = context.b;
        state.d = context.d;
        state.e = context.e;
    }

    @Override
    public final String realmGet$badge_name() {
        // Every getter first calls b() on proxyState.c and then reads the string at its own column
        // from the row in proxyState.b; the five getters below differ only in the column index (f
        // through j).
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.e);
    }

    @Override
    public final String realmGet$badge_type() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.f);
    }

    @Override
    public final String realmGet$badge_criteria() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.g);
    }

    @Override
    public final String realmGet$badge_image() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.h);
    }

    @Override
    public final String realmGet$issued_on() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.i);
    }

    @Override
    public final String realmGet$issued_on_timestamp() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.j);
    }

    @Override
    public final u_2 v3() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.c.c.c;
        String tableName = proxyState.b.getTable().n();
        long rowIndex = proxyState.b.getObjectKey();

        // For example, with a null path and table name and object key 5, the result is
        // (17*31+0)*31+0+5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The upper 32 bits of the key are XORed into the lower ones, so a key of 2^32+1 gives
        // (2^32+1)^1 = 2^32, which is 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another GamificationBadgeDbRealmProxy can be equal; a plain GamificationBadgeDb
        // never is.
        if (getClass() != o.getClass()) return false;
        GamificationBadgeDbRealmProxy aGamificationBadgeDb = (GamificationBadgeDbRealmProxy)o;

        e_2 realm = proxyState.c;
        e_2 otherRealm = aGamificationBadgeDb.proxyState.c;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared in a null-safe way, so two null paths count as the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // O() and the version ID must also match, so two proxies of the same row at different
        // versions are unequal; hashCode leaves these out and still gives equal objects equal
        // hashes.
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.b.getTable().n();
        String otherTableName = aGamificationBadgeDb.proxyState.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b.getObjectKey() == aGamificationBadgeDb.proxyState.b.getObjectKey();
    }

    /**
     * Returns a managed GamificationBadgeDb in realm for newObject, writing a new row only when
     * newObject is not already a proxy at realm's path and is not yet in cache.
     */
    public static GamificationBadgeDb p5(v_2 realm, GamificationBadgeDbColumnInfo columnInfo, GamificationBadgeDb newObject, HashMap cache, Set flags) {
        // A proxy whose Realm has a different b than realm is rejected with
        // IllegalArgumentException before anything is written; one with the same b and the same
        // path is returned unchanged.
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
        // A source object copied earlier with the same cache gets back its stored proxy, so shared
        // references produce one row.
        io.realm.internal.x_2 cachedRealmObject = (io.realm.internal.x_2) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GamificationBadgeDb) cachedRealmObject;
        }

        io.realm.internal.x_2 realmObject = (io.realm.internal.x_2) cache.get(newObject);
        GamificationBadgeDb result;
        if (realmObject != null) {
            result = (GamificationBadgeDb) realmObject;
        } else {
            Table table = realm.V(GamificationBadgeDb.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.U(columnInfo.e, newObject.realmGet$badge_name());
            builder.U(columnInfo.f, newObject.realmGet$badge_type());
            builder.U(columnInfo.g, newObject.realmGet$badge_criteria());
            builder.U(columnInfo.h, newObject.realmGet$badge_image());
            builder.U(columnInfo.i, newObject.realmGet$issued_on());
            builder.U(columnInfo.j, newObject.realmGet$issued_on_timestamp());

            // Create the underlying object and cache it
            UncheckedRow row = builder.W();
            // The context gets the new row before the proxy is constructed, and a() is called only
            // afterward, so the constructor runs while the context describes this row.
            d_2 newContext = (d_2) objectContext.get();
            newContext.b(realm, row, realm.C.a(GamificationBadgeDb.class), false, Collections.emptyList());
            result = new GamificationBadgeDbRealmProxy();
            newContext.a();
            // Caching the proxy lets later lookups with the same source object reuse it instead of
            // inserting again.
            cache.put(newObject, result);
        }
        return result;
    }

    /**
     * Inserts one object and returns its object key without building a proxy; an object already
     * managed at realm's path only yields its existing key, and nothing is written.
     */
    public static long q5(v_2 realm, GamificationBadgeDb object, HashMap cache) {
        if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object)) {
            io.realm.internal.x_2 proxy = (io.realm.internal.x_2) object;
            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                return proxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.V(GamificationBadgeDb.class);
        long tableNativePtr = table.a;
        GamificationBadgeDbColumnInfo columnInfo = (GamificationBadgeDbColumnInfo) realm.C.a(GamificationBadgeDb.class);
        long createRow = OsObject.createRow(table);
        // The new key goes into the cache before any field is set; this method writes the cache
        // but never reads it.
        cache.put(object, createRow);
        String badgeName = object.realmGet$badge_name();
        long badgeNameColumn = columnInfo.e;
        // Each property follows the same pattern: a non-null value is written with nativeSetString
        // and a null with nativeSetNull, using the table's native pointer and the column index
        // from columnInfo.
        if (badgeName != null) {
            Table.nativeSetString(tableNativePtr, badgeNameColumn, createRow, badgeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, badgeNameColumn, createRow, false);
        }
        String badgeType = object.realmGet$badge_type();
        long badgeTypeColumn = columnInfo.f;
        if (badgeType != null) {
            Table.nativeSetString(tableNativePtr, badgeTypeColumn, createRow, badgeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, badgeTypeColumn, createRow, false);
        }
        String badgeCriteria = object.realmGet$badge_criteria();
        long badgeCriteriaColumn = columnInfo.g;
        if (badgeCriteria != null) {
            Table.nativeSetString(tableNativePtr, badgeCriteriaColumn, createRow, badgeCriteria, false);
        } else {
            Table.nativeSetNull(tableNativePtr, badgeCriteriaColumn, createRow, false);
        }
        String badgeImage = object.realmGet$badge_image();
        long badgeImageColumn = columnInfo.h;
        if (badgeImage != null) {
            Table.nativeSetString(tableNativePtr, badgeImageColumn, createRow, badgeImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, badgeImageColumn, createRow, false);
        }
        String issuedOn = object.realmGet$issued_on();
        long issuedOnColumn = columnInfo.i;
        if (issuedOn != null) {
            Table.nativeSetString(tableNativePtr, issuedOnColumn, createRow, issuedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, issuedOnColumn, createRow, false);
        }
        String issuedOnTimestamp = object.realmGet$issued_on_timestamp();
        long issuedOnTimestampColumn = columnInfo.j;
        if (issuedOnTimestamp != null) {
            Table.nativeSetString(tableNativePtr, issuedOnTimestampColumn, createRow, issuedOnTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, issuedOnTimestampColumn, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of q5 over an iterator; it returns nothing, and the keys it creates or finds are
     * left only in cache.
     */
    public static void r5(v_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.V(GamificationBadgeDb.class);
        long tableNativePtr = table.a;
        GamificationBadgeDbColumnInfo columnInfo = (GamificationBadgeDbColumnInfo) realm.C.a(GamificationBadgeDb.class);
        while (objects.hasNext()) {
            GamificationBadgeDb object = (GamificationBadgeDb) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding unmanaged a, b, a
            // creates two rows and leaves cache holding a and b with their keys.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object)) {
                io.realm.internal.x_2 proxy = (io.realm.internal.x_2) object;
                if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                    // A managed object at the same path is recorded with its existing key instead
                    // of being copied.
                    cache.put(object, proxy.v3().b.getObjectKey());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            String badgeName = object.realmGet$badge_name();
            long badgeNameColumn = columnInfo.e;
            if (badgeName != null) {
                Table.nativeSetString(tableNativePtr, badgeNameColumn, createRow, badgeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, badgeNameColumn, createRow, false);
            }
            String badgeType = object.realmGet$badge_type();
            long badgeTypeColumn = columnInfo.f;
            if (badgeType != null) {
                Table.nativeSetString(tableNativePtr, badgeTypeColumn, createRow, badgeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, badgeTypeColumn, createRow, false);
            }
            String badgeCriteria = object.realmGet$badge_criteria();
            long badgeCriteriaColumn = columnInfo.g;
            if (badgeCriteria != null) {
                Table.nativeSetString(tableNativePtr, badgeCriteriaColumn, createRow, badgeCriteria, false);
            } else {
                Table.nativeSetNull(tableNativePtr, badgeCriteriaColumn, createRow, false);
            }
            String badgeImage = object.realmGet$badge_image();
            long badgeImageColumn = columnInfo.h;
            if (badgeImage != null) {
                Table.nativeSetString(tableNativePtr, badgeImageColumn, createRow, badgeImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, badgeImageColumn, createRow, false);
            }
            String issuedOn = object.realmGet$issued_on();
            long issuedOnColumn = columnInfo.i;
            if (issuedOn != null) {
                Table.nativeSetString(tableNativePtr, issuedOnColumn, createRow, issuedOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, issuedOnColumn, createRow, false);
            }
            String issuedOnTimestamp = object.realmGet$issued_on_timestamp();
            long issuedOnTimestampColumn = columnInfo.j;
            if (issuedOnTimestamp != null) {
                Table.nativeSetString(tableNativePtr, issuedOnTimestampColumn, createRow, issuedOnTimestamp, false);
                // This continue stands in for the else branch used by the earlier properties, so a
                // non-null timestamp skips the nativeSetNull below.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, issuedOnTimestampColumn, createRow, false);
        }
    }

    @Override
    public final String toString() {
        // When p0_2.i5 returns false, no field is read and a fixed text is returned.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        // The output looks like GamificationBadgeDb =
        // proxy[{badge_name:Gold},{badge_type:null},...], with the six properties in schema order
        // and null written as the text null; each getter runs twice per property.
        StringBuilder stringBuilder = new StringBuilder("GamificationBadgeDb = proxy[");
        stringBuilder.append("{badge_name:");
        stringBuilder.append(realmGet$badge_name() != null ? realmGet$badge_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge_type:");
        stringBuilder.append(realmGet$badge_type() != null ? realmGet$badge_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge_criteria:");
        stringBuilder.append(realmGet$badge_criteria() != null ? realmGet$badge_criteria() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge_image:");
        stringBuilder.append(realmGet$badge_image() != null ? realmGet$badge_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issued_on:");
        stringBuilder.append(realmGet$issued_on() != null ? realmGet$issued_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issued_on_timestamp:");
        stringBuilder.append(realmGet$issued_on_timestamp() != null ? realmGet$issued_on_timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
