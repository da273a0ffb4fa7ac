/*
 * Maps a TextBlock onto a row of the Realm table UnitVideoSourceDb, whose one string column url
 * holds the value of fetchText. Static k5 copies a TextBlock into a Realm and returns a proxy over
 * the new row. l5 writes one row through native table calls and returns its key. Both reuse an
 * object that already proxies a Realm with the same c.c string. Each proxy keeps its row and realm
 * in d, filled by T4 from the thread-local context e_2.h, and fetchText reads column c.e from that
 * row.
 */
package io.realm;

import app.model2.TextBlock;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class UnitVideoSourceDbRealmProxy extends TextBlock
    implements RealmObjectProxy {
  public static final OsObjectSchemaInfo e;
  /**
   * Set by T4 from the context; its e field is the url column.
   */
  public UnitVideoSourceDbColumnInfo c;
  /**
   * Null until T4 runs; T4 leaves it alone once set.
   */
  public u_2 d;

  // Schema of the UnitVideoSourceDb table with its single url column.
  static {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitVideoSourceDb", 1);
    builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
    e = builder.build();
  }

  /**
   * Throws IllegalArgumentException for a proxy whose Realm differs from realm in b. It returns
   * such a proxy unchanged when the c.c strings match. Otherwise it returns the cached proxy or
   * creates one.
   */
  public static TextBlock k5(v_2 realm, UnitVideoSourceDbColumnInfo columnInfo, TextBlock newObject, HashMap cache, Set flags) {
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
    // Keyed by the source object, so the same TextBlock copied twice maps to one row and one
    // proxy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TextBlock) cachedRealmObject;
    }

    TextBlock realmObject;
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
    if (cachedCopy != null) {
      realmObject = (TextBlock) cachedCopy;
    } else {
      Table table = realm.V(TextBlock.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // url is taken from fetchText and set on the builder before W creates the row.
      builder.U(columnInfo.e, newObject.fetchText());

      UncheckedRow row = builder.W();
      d_2 context = (d_2) contextHolder.get();
      // Filled before the proxy is constructed because T4 takes its column info, row and realm
      // from this same thread-local context.
      context.b(realm, row, realm.C.a(TextBlock.class), false, Collections.<String> emptyList());
      realmObject = new UnitVideoSourceDbRealmProxy();
      context.a();

      cache.put(newObject, (RealmObjectProxy) realmObject);
    }

    return realmObject;
  }

  /**
   * Returns the existing key for a proxy of this Realm. Otherwise it creates a row, caches object
   * to key, and stores url as a string or as null. Unlike k5, it makes no proxy.
   */
  public static long l5(v_2 realm, TextBlock object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
      final RealmObjectProxy otherProxy = (RealmObjectProxy) object;
      if (otherProxy.v3().c != null && otherProxy.v3().c.c.c.equals(realm.c.c)) {
        return otherProxy.v3().b.getObjectKey();
      }
    }
    Table table = realm.V(TextBlock.class);
    long tableNativePtr = table.a;
    UnitVideoSourceDbColumnInfo columnInfo = (UnitVideoSourceDbColumnInfo) realm.C.a(TextBlock.class);
    long rowIndex = OsObject.createRow(table);
    // The cache holds a row key here, while k5 stores proxies in it.
    cache.put(object, rowIndex);
    String realmGet$url = object.fetchText();
    long urlColumnIndex = columnInfo.e;
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, urlColumnIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, urlColumnIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public final void T4() {
    if (d != null) {
      return;
    }
    final d_2 context = (d_2) e_2.h.get();
    c = (UnitVideoSourceDbColumnInfo) context.c;
    u_2 state = new u_2();
    d = state;
    state.c = context.a;
    state.b = context.b;
    state.d = context.d;
    state.e = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public final String fetchText() {
    // Reads from the row each call; toString calls it twice.
    d.c.b();
    return (java.lang.String) d.b.getString(c.e);
  }

  @Override
  public final int hashCode() {
    // A null realm path or table name contributes 0. For example, row key 7 adds 7 after the xor
    // of its high and low halves.
    String realmName = d.c.c.c;
    String tableName = d.b.getTable().n();
    long rowIndex = this.d.b.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;
    UnitVideoSourceDbRealmProxy aUnitVideoSourceDb = (UnitVideoSourceDbRealmProxy)o;

    e_2 thisRealm = d.c;
    e_2 otherRealm = aUnitVideoSourceDb.d.c;
    String path = thisRealm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.O() != otherRealm.O()) return false;
    if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = d.b.getTable().n();
    String otherTableName = aUnitVideoSourceDb.d.b.getTable().n();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.b.getObjectKey() != aUnitVideoSourceDb.d.b.getObjectKey()) return false;

    return true;
  }

  @Override
  public final String toString() {
    // When p0_2.i5 is false, a fixed text is returned without reading url.
    if (!p0_2.i5(this)) {
      return "Invalid object";
    }
    // A null url appears as the text null.
    return android.support.v4.media.d_2.j(new StringBuilder("UnitVideoSourceDb = proxy[{url:"),
        fetchText() != null ? fetchText() : "null", "}]");
  }

  @Override
  public final u_2 v3() {
    return d;
  }

  public UnitVideoSourceDbRealmProxy() {
    d.b();
  }
}
