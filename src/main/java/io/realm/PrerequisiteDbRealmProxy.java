/*
 * Backs a PrerequisiteDb row with an Attempt subclass. A static block declares the three-column
 * schema, the getters read course_id, course_name and rule_set through the column keys in e, and
 * the static methods m5, n5 and o5 write other objects into the table. T4 fills e and the state f
 * from the thread-local context in e_2.h, which m5 sets through newContext.b just before it
 * constructs a proxy. The getters, equals, hashCode and v3 all read that state. Equality and
 * hashing go by realm path, table name and object key, not by field values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.x_2;
import app.model2.Attempt;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class PrerequisiteDbRealmProxy extends Attempt implements x_2, io.realm.internal.RealmObjectProxy {
  /**
   * These column keys are cast from the context's c field by T4; the getters index the row with
   * e.e, e.f and e.g.
   */
  public PrerequisiteDbColumnInfo e;

  /**
   * In the per-object state, field b is the row that the getters read and that equals compares by
   * key, and field c is the e_2 instance whose path (c.c) feeds equals and hashCode.
   */
  public u_2 f;

  public static final OsObjectSchemaInfo g;

  static {
    // The 3 passed here must match the number of properties added below, and the order must match
    // PrerequisiteDbColumnInfo. The two INTEGER columns are read back as int.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrerequisiteDb", 3);
    builder.addPersistedProperty("", "course_id", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "course_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rule_set", RealmFieldType.INTEGER, false, false, false);
    g = builder.buildSchemaInfo();
  }

  @Override
  public final void T4() {
    // The body runs only while f is still null, so later calls leave the existing state and column
    // info as they are.
    if (this.f == null) {
      d_2 context = (d_2)e_2.h.get();
      this.e = (PrerequisiteDbColumnInfo)context.c;
      u_2 state = new u_2();
      this.f = state;
      state.c = context.a;
      state.b = context.b;
      state.d = context.d;
      state.e = context.e;
    }
  }

  public static Attempt m5(v_2 realm, PrerequisiteDbColumnInfo columnInfo, Attempt object, HashMap cache, Set flags) {
    // A proxy that h5 reports as frozen skips this block and is copied in the same way as an
    // unmanaged object.
    if(object instanceof x_2 && !p0_2.h5(object)) {
      x_2 proxy = (x_2)object;
      if(proxy.v3().c != null) {
        e_2 sourceRealm = proxy.v3().c;
        // The b fields of the source and target realms must match; a mismatch throws instead of
        // copying.
        if(sourceRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // When the path is the same, the object already lives in the target and is returned as is,
        // with no new row.
        if(sourceRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }

    ThreadLocal objectContext = e_2.h;
    d_2 context = (d_2)objectContext.get();
    // An object met earlier in the same copy, such as a repeated element, gets its earlier copy
    // back, so duplicates produce one row.
    x_2 cachedProxy = (x_2)cache.get(object);
    if(cachedProxy != null) {
      return (Attempt)cachedProxy;
    } else {
      x_2 cachedCopy = (x_2)cache.get(object);
      Attempt copy;
      if(cachedCopy != null) {
        copy = (Attempt)cachedCopy;
      } else {
        Table table = realm.V(Attempt.class);
        // The builder sets course_id and rule_set with P and course_name with U, in the column
        // order e, f, g, and W then produces the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P(columnInfo.e, object.getAttemptNumberValue());
        builder.U(columnInfo.f, object.getStatusValue());
        builder.P(columnInfo.g, object.getScoreValue());
        UncheckedRow row = builder.W();
        // newContext.b must run before the constructor so that T4 can pick up the realm, row and
        // column info, and a is called on the context only after the proxy exists.
        d_2 newContext = (d_2)objectContext.get();
        newContext.b(realm, row, realm.C.a(Attempt.class), false, Collections.emptyList());
        copy = new PrerequisiteDbRealmProxy();
        newContext.a();
        // Caching the copy under the original lets later references to the same object reuse it.
        cache.put(object, copy);
      }
      return copy;
    }
  }

  /**
   * Inserts one object by writing straight through the native table pointer and returns its row
   * key. It stores the key in the cache but never reads the cache first, so two calls for the same
   * unmanaged object create two rows.
   */
  public static long n5(v_2 realm, Attempt object, HashMap cache) {
    if(object instanceof x_2 && !p0_2.h5(object)) {
      x_2 proxy = (x_2)object;
      if(proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
        // A managed, unfrozen object whose realm path equals this realm's path is not rewritten;
        // its existing object key is returned instead.
        return proxy.v3().b.getObjectKey();
      }
    }

    Table table = realm.V(Attempt.class);
    long tablePtr = table.a;
    PrerequisiteDbColumnInfo columnInfo = (PrerequisiteDbColumnInfo)realm.C.a(Attempt.class);
    long rowKey = OsObject.createRow(table);
    // The key is cached before the columns are written, so the entry exists even if a later setter
    // throws.
    cache.put(object, Long.valueOf(rowKey));
    Number courseId = object.getAttemptNumberValue();
    // Each column gets either the value or an explicit null, so a null getter result stores null
    // rather than a default. Numbers are widened with longValue, so Integer 5 is written as 5L.
    if(courseId != null) {
      Table.nativeSetLong(tablePtr, columnInfo.e, rowKey, courseId.longValue(), false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
    }

    String courseName = object.getStatusValue();
    if(courseName != null) {
      Table.nativeSetString(tablePtr, columnInfo.f, rowKey, courseName, false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
    }

    Number ruleSet = object.getScoreValue();
    if(ruleSet != null) {
      Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, ruleSet.longValue(), false);
    } else {
      Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
    }

    return rowKey;
  }

  /**
   * Bulk form of n5 for an iterator of Attempt objects. The table, its pointer and the column info
   * are fetched once, and objects already in the cache are skipped. Every other object either has
   * its existing key recorded or gets a new row whose key is cached.
   */
  public static void o5(v_2 realm, Iterator objects, HashMap cache) {
    Table table = realm.V(Attempt.class);
    long tablePtr = table.a;
    PrerequisiteDbColumnInfo columnInfo = (PrerequisiteDbColumnInfo)realm.C.a(Attempt.class);

    while(objects.hasNext()) {
      Attempt object = (Attempt)objects.next();
      if(!cache.containsKey(object)) {
        long rowKey;
        if(object instanceof x_2 && !p0_2.h5(object)) {
          x_2 proxy = (x_2)object;
          if(proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
            // The existing key is recorded without writing anything, so the cache covers every
            // object seen, written or not.
            cache.put(object, proxy.v3().b.getObjectKey());
            continue;
          }
        }

        rowKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowKey));
        Number courseId = object.getAttemptNumberValue();
        if(courseId != null) {
          Table.nativeSetLong(tablePtr, columnInfo.e, rowKey, courseId.longValue(), false);
        } else {
          Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }

        String courseName = object.getStatusValue();
        if(courseName != null) {
          Table.nativeSetString(tablePtr, columnInfo.f, rowKey, courseName, false);
        } else {
          Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }

        Number ruleSet = object.getScoreValue();
        if(ruleSet != null) {
          Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, ruleSet.longValue(), false);
        } else {
          Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
      }
    }

  }

  @Override
  public final boolean equals(Object other) {
    // The same reference is equal at once. Otherwise other must be exactly this class, and then
    // the realm paths (two nulls count as equal), the results of O(), the version IDs, the table
    // names and finally the object keys must all match.
    if(this == other) {
      return true;
    } else if(other == null) {
      return false;
    } else if(PrerequisiteDbRealmProxy.class != other.getClass()) {
      return false;
    } else {
      PrerequisiteDbRealmProxy otherProxy = (PrerequisiteDbRealmProxy)other;
      e_2 realm = this.f.c;
      e_2 otherRealm = otherProxy.f.c;
      String path = realm.c.c;
      String otherPath = otherRealm.c.c;
      if(path != null) {
        if(!path.equals(otherPath)) {
          return false;
        }
      } else if(otherPath != null) {
        return false;
      }

      if(realm.O() != otherRealm.O()) {
        return false;
      } else if(!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
        return false;
      } else {
        String tableName = this.f.b.getTable().n();
        String otherTableName = otherProxy.f.b.getTable().n();
        if(tableName != null) {
          if(!tableName.equals(otherTableName)) {
            return false;
          }
        } else if(otherTableName != null) {
          return false;
        }

        return this.f.b.getObjectKey() == otherProxy.f.b.getObjectKey();
      }
    }
  }

  @Override
  public final int hashCode() {
    // Combines the hashes of the path and table name (0 for null) with the 64-bit key folded to an
    // int. With both names null and key 5 the result is 31 * (31 * 527) + 5 = 506452. A key of
    // 2^32 + 1 folds to (2^32 + 1) ^ 1 = 2^32, whose int value is 0.
    u_2 state = this.f;
    String path = state.c.c.c;
    String tableName = state.b.getTable().n();
    long objectKey = this.f.b.getObjectKey();
    return (31 * (31 * (527 + (path != null?path.hashCode():0)) + (tableName != null?tableName.hashCode():0))) + (int)(objectKey ^ objectKey >>> 32);
  }

  @Override
  public final Integer getAttemptNumberValue() {
    this.f.c.b();
    // A null cell gives null; otherwise the stored long is narrowed to int, so 2^32 + 7 reads back
    // as 7. rule_set is read the same way.
    return this.f.b.isNull(this.e.e)?null:Integer.valueOf((int)this.f.b.getLong(this.e.e));
  }

  @Override
  public final String getStatusValue() {
    this.f.c.b();
    // course_name is returned as whatever String the row holds, with no null check here.
    return this.f.b.getString(this.e.f);
  }

  @Override
  public final Integer getScoreValue() {
    this.f.c.b();
    return this.f.b.isNull(this.e.g)?null:Integer.valueOf((int)this.f.b.getLong(this.e.g));
  }

  @Override
  public final String toString() {
    // An object that i5 reports as invalid, meaning a proxy whose row is null or no longer valid,
    // prints as Invalid object.
    if(!p0_2.i5(this)) {
      return "Invalid object";
    } else {
      StringBuilder builder = new StringBuilder("PrerequisiteDb = proxy[{course_id:");
      // Null values print as the text null. For example, course_id 4 with course_name null gives
      // PrerequisiteDb = proxy[{course_id:4},{course_name:null}, before rule_set is appended.
      Object value = this.getAttemptNumberValue() != null?this.getAttemptNumberValue():"null";
      builder.append(value);
      builder.append("},");
      builder.append("{course_name:");
      value = this.getStatusValue() != null?this.getStatusValue():"null";
      builder.append(value);
      builder.append("},");
      builder.append("{rule_set:");
      value = this.getScoreValue() != null?this.getScoreValue():"null";
      return StringUtils.buildString(builder, value, "}]");
    }
  }

  @Override
  public final u_2 v3() {
    // Returns the state that p0_2.h5, p0_2.i5 and the static copy methods read through v3().b and
    // v3().c.
    return this.f;
  }

  public PrerequisiteDbRealmProxy() {
    this.f.b();
  }
}
