/*
 * Maps a Token onto a row of the Realm table CraftDb, whose one string column published_url holds
 * the value of fetchValue. Static k5 copies a Token into a Realm and returns a new proxy, while l5
 * and m5 write rows through native table calls and return only row keys. Each path first reuses an
 * object that is already a proxy of a Realm with the same c.c string. A proxy reads its row
 * through state d, which T4 fills once from the thread-local context e_2.h.
 */
package io.realm;

import app.model2.Token;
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

public final class CraftDbRealmProxy extends Token
    implements RealmObjectProxy {
  public static final OsObjectSchemaInfo e;
  /**
   * Column indices copied from the context in T4; e is the published_url column read by
   * fetchValue.
   */
  public CraftDbColumnInfo c;
  /**
   * Stays null until T4 runs, and T4 returns at once when it is set, so it is filled only once.
   */
  public u_2 d;

  // Schema of the CraftDb table with its single published_url column.
  static {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CraftDb", 1);
    builder.addPersistedProperty("", "published_url", RealmFieldType.STRING, false, false, false);
    e = builder.build();
  }

  /**
   * Returns newObject itself when it is a proxy of a Realm with the same c.c string. Otherwise it
   * returns the proxy cached for it, or writes a new row and wraps it. Throws
   * IllegalArgumentException when the two Realms differ in b.
   */
  public static Token k5(v_2 realm, CraftDbColumnInfo columnInfo, Token newObject, HashMap cache, Set flags) {
    if (newObject instanceof RealmObjectProxy && !p0_2.h5(newObject)) {
      final RealmObjectProxy otherProxy = (RealmObjectProxy) newObject;
      if (otherProxy.v3().c != null) {
        final e_2 otherRealm = otherProxy.v3().c;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return newObject;
        }
      }
    }
    ThreadLocal contextHolder = e_2.h;
    final d_2 objectContext = (d_2) contextHolder.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Token) cachedRealmObject;
    }

    Token realmObject;
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
    if (cachedCopy != null) {
      realmObject = (Token) cachedCopy;
    } else {
      Table table = realm.V(Token.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // The value from fetchValue goes into column columnInfo.e, and W then yields the new row.
      builder.U(columnInfo.e, newObject.fetchValue());

      UncheckedRow row = builder.W();
      d_2 context = (d_2) contextHolder.get();
      // The realm, new row and column info go into the same thread-local context that T4 copies
      // from, before the proxy is created; context.a runs after construction.
      context.b(realm, row, realm.C.a(Token.class), false, Collections.<String> emptyList());
      realmObject = new CraftDbRealmProxy();
      context.a();

      cache.put(newObject, (RealmObjectProxy) realmObject);
    }

    return realmObject;
  }

  /**
   * Inserts one Token and returns its row key, or returns the existing key for a proxy of this
   * Realm. No proxy is made, and the cache maps the object to a key rather than a proxy.
   */
  public static long l5(v_2 realm, Token object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
      final RealmObjectProxy otherProxy = (RealmObjectProxy) object;
      if (otherProxy.v3().c != null && otherProxy.v3().c.c.c.equals(realm.c.c)) {
        return otherProxy.v3().b.getObjectKey();
      }
    }
    Table table = realm.V(Token.class);
    long tableNativePtr = table.a;
    CraftDbColumnInfo columnInfo = (CraftDbColumnInfo) realm.C.a(Token.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$publishedUrl = object.fetchValue();
    long publishedUrlColumnIndex = columnInfo.e;
    // A null value is stored as a null cell, not as an empty string.
    if (realmGet$publishedUrl != null) {
      Table.nativeSetString(tableNativePtr, publishedUrlColumnIndex, rowIndex, realmGet$publishedUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, publishedUrlColumnIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of l5 that looks up the table and column info once. It skips objects already in
   * cache, so a Token repeated in the iterator gets one row.
   */
  public static void m5(v_2 realm, Iterator objects, HashMap cache) {
    Table table = realm.V(Token.class);
    long tableNativePtr = table.a;
    CraftDbColumnInfo columnInfo = (CraftDbColumnInfo) realm.C.a(Token.class);
    while (objects.hasNext()) {
      Token object = (Token) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
        final RealmObjectProxy otherProxy = (RealmObjectProxy) object;
        if (otherProxy.v3().c != null && otherProxy.v3().c.c.c.equals(realm.c.c)) {
          cache.put(object, otherProxy.v3().b.getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$publishedUrl = object.fetchValue();
      long publishedUrlColumnIndex = columnInfo.e;
      if (realmGet$publishedUrl != null) {
        Table.nativeSetString(tableNativePtr, publishedUrlColumnIndex, rowIndex, realmGet$publishedUrl, false);
        continue;
      }
      Table.nativeSetNull(tableNativePtr, publishedUrlColumnIndex, rowIndex, false);
    }
  }

  /**
   * Builds d from the thread-local context: column info goes to c, and four context fields go to
   * the new state.
   */
  @Override
  public final void T4() {
    if (d != null) {
      return;
    }
    final d_2 context = (d_2) e_2.h.get();
    c = (CraftDbColumnInfo) context.c;
    u_2 state = new u_2();
    d = state;
    state.c = context.a;
    state.b = context.b;
    state.d = context.d;
    state.e = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public final String fetchValue() {
    // The row is read on every call with nothing cached, so toString, which calls this twice,
    // reads twice.
    d.c.b();
    return (java.lang.String) d.b.getString(c.e);
  }

  /**
   * Seed 17, factor 31, and a null name counts as 0. The long key is folded by xor of its halves,
   * so key 5 adds 5 and key 4294967297 adds 0.
   */
  @Override
  public final int hashCode() {
    String realmName = d.c.c.c;
    String tableName = d.b.getTable().n();
    long rowIndex = this.d.b.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Requires the same path (two nulls match), the same O() result, the same e.getVersionID(), the
   * same table name and the same key. hashCode ignores the version, so equal proxies still hash
   * alike.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;
    CraftDbRealmProxy aCraftDb = (CraftDbRealmProxy)o;

    e_2 thisRealm = d.c;
    e_2 otherRealm = aCraftDb.d.c;
    String path = thisRealm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.O() != otherRealm.O()) return false;
    if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = d.b.getTable().n();
    String otherTableName = aCraftDb.d.b.getTable().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.b.getObjectKey() != aCraftDb.d.b.getObjectKey()) return false;

    return true;
  }

  @Override
  public final String toString() {
    if (!p0_2.i5(this)) {
      return "Invalid object";
    }
    return android.support.v4.media.d_2.j(new StringBuilder("CraftDb = proxy[{published_url:"),
        fetchValue() != null ? fetchValue() : "null", "}]");
  }

  @Override
  public final u_2 v3() {
    return d;
  }

  public CraftDbRealmProxy() {
    d.b();
  }
}
