/*
 * Maps a RecipientRecord onto rows of the MessageRecipientInfoDb table. The static schema l
 * declares eight columns, the getters read the proxy's row through the keys in j, and setType
 * writes one cell back. The static s5 copies a detached or foreign record into a Realm, either
 * rewriting the row found by id or building a new one. t5 and u5 write one record or a stream of
 * records straight into native table cells and leave row keys in a caller-supplied cache, which
 * keeps a source record from being written twice while that map is shared; equals and hashCode
 * identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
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

import app.model.stringlists.RecipientRecord;

public final class MessageRecipientInfoDbRealmProxy extends RecipientRecord
        implements RealmObjectProxy {

    /**
     * Column keys for this table, copied from the thread-local context in T4; every getter and
     * setType indexes the row with them, by position rather than by getter name.
     */
    public MessageRecipientInfoDbColumnInfo j;
    /**
     * Per-object state, null until T4 runs; T4 fills it from the context and v3 returns it to s5,
     * t5, u5 and equals.
     */
    public u_2 k;

    /**
     * Built once in the static block and shared by all instances.
     */
    public static final OsObjectSchemaInfo l;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageRecipientInfoDb", 8);
        // id is the only INTEGER column and the only one whose fourth flag is true; s5, t5 and u5
        // all find rows by this column, and t5 and u5 create missing rows with it as the primary
        // key.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name_formatted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "first_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "last_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        // The only property given a non-empty first name, "_type" paired with "type"; the column
        // info resolves the same pair into l.
        builder.addPersistedProperty("_type", "type", RealmFieldType.STRING, false, false, false);

        l = builder.buildSchemaInfo();
    }


    public MessageRecipientInfoDbRealmProxy() {
        k.b();
    }


    @Override
    public final void T4() {
        // Returns early once state exists, so repeated calls keep the values taken on the first
        // call.
        if (k != null) {
            return;
        }

        // Reads the context from the BaseRealm.h thread-local, so T4 must run on that thread while
        // the context holds the values meant for this object.
        final d_2 context = (d_2) BaseRealm.h.get();
        this.j = (MessageRecipientInfoDbColumnInfo) context.c;

        k = new u_2();
        k.c = context.a;
        k.b = context.b;
        k.d = context.d;
        k.e = context.e;
    }


    @Override
    public final u_2 v3() {
        return k;
    }


    public static RecipientRecord s5(Realm realm,
                                     MessageRecipientInfoDbColumnInfo columnInfo,
                                     RecipientRecord object,
                                     boolean update, HashMap cache, Set fields) {
        // A record already attached to a realm with the same path as the target is returned
        // unchanged instead of being copied.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final u_2 otherProxyState = objectProxy.v3();
            if (otherProxyState.c != null) {
                // This check comes before the path check, so a record whose realm has a different
                // b throws even when the paths match.
                if (otherProxyState.c.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherProxyState.c.c.c.equals(realm.c.c)) {
                    return object;
                }
            }

        }
        d_2 objectContext = (d_2) BaseRealm.h.get();
        // A source already copied earlier with the same cache returns that copy, so repeated
        // sources map to one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipientRecord) cachedRealmObject;
        }

        RecipientRecord realmObject = null;

        if (update) {
            Table table = realm.V(RecipientRecord.class);
            long pkColumnKey = columnInfo.e;
            long rowKey;
            Number value = object.getRecipientId();
            // 根据主键查找对应的行
            if (value == null) {
                // A null id is matched against a row whose id cell is null, not looked up by
                // value.
                rowKey = Table.nativeFindFirstNull(table.a, pkColumnKey);
            } else {
                rowKey = table.f(pkColumnKey, value.longValue());
            }
            // -1 means no row holds this id, so the copy falls back to inserting a new row.
            if (rowKey == -1L) {
                // 表中没有找到
                update = false;
            } else {
                // The proxy is created between objectContext.b and objectContext.a; the finally
                // runs a() even when building the row or the proxy throws.
                try {
                    // 用找到的行创建代理对象
                    objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new MessageRecipientInfoDbRealmProxy();
                    // Cached before the fields are written, so later lookups of the same source in
                    // this operation get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // 如果发生了更新，执行更新
        if (update) {
            // 直接进行更新操作
            Table table = realm.V(RecipientRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, fields);

            // All eight values, id included, are written onto the found row by X(); the returned
            // object is the proxy made above, which reads the new values from that row.
            builder.P(columnInfo.e, object.getRecipientId());

            builder.U(columnInfo.f, object.getRecipientName());
            builder.U(columnInfo.g, object.getEmailAddress());
            builder.U(columnInfo.h, object.getPhoneNumber());
            builder.U(columnInfo.i, object.getDepartmentName());
            builder.U(columnInfo.j, object.getJobTitle());
            builder.U(columnInfo.k, object.getStreetAddress());
            builder.U(columnInfo.l, object.getTypeValue());

            builder.X();
        } else {
            RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
            if (existing != null) {
                return (RecipientRecord) existing;
            }

            Table table = realm.V(RecipientRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, fields);

            // Add all non-"object reference" fields
            builder.P(columnInfo.e, object.getRecipientId());
            builder.U(columnInfo.f, object.getRecipientName());
            builder.U(columnInfo.g, object.getEmailAddress());
            builder.U(columnInfo.h, object.getPhoneNumber());
            builder.U(columnInfo.i, object.getDepartmentName());
            builder.U(columnInfo.j, object.getJobTitle());
            builder.U(columnInfo.k, object.getStreetAddress());
            builder.U(columnInfo.l, object.getTypeValue());

            // Create the underlying object and cache it
            UncheckedRow row = builder.W();
            // The new row from W() is wrapped the same way as in the update branch, but with
            // column info taken from realm.C instead of the columnInfo argument.
            d_2 context = (d_2) BaseRealm.h.get();
            ColumnInfo columnInfoInsert = realm.C.a(RecipientRecord.class);
            context.b(realm, row, columnInfoInsert, false, Collections.emptyList());
            realmObject = new MessageRecipientInfoDbRealmProxy();
            context.a();

            // Cached after the proxy exists, so a later copy of the same source returns it through
            // the check near the top.
            cache.put(object, realmObject);
        }

        // Either branch returns a proxy: the one cached before the update, or the one wrapping the
        // new row.
        return realmObject;
    }


    /**
     * Writes one record directly into native cells and returns its row key; a record attached to a
     * realm with the same path is not written, and its existing object key is returned.
     */
    public static long t5(Realm realm, RecipientRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy &&
                !p0_2.h5(object) &&
                ((RealmObjectProxy) object).v3().c != null &&
                ((RealmObjectProxy) object).v3().c.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).v3().b.getObjectKey();
        }
        Table table = realm.V(RecipientRecord.class);
        long tableNativePtr = table.a;
        MessageRecipientInfoDbColumnInfo columnInfo = (MessageRecipientInfoDbColumnInfo) realm.C.a(RecipientRecord.class);
        long rowIndex;
        // The id doubles as the primary key, so it decides whether an existing row is rewritten or
        // a new one is made.
        Number pkProperty = object.getRecipientId();
        if (pkProperty == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
        } else {
            // The id is cast to Integer before widening to long, so any other Number subclass
            // throws ClassCastException here.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.e,
                    ((Integer) pkProperty).longValue());
        }
        // No row has this id, so one is created with the id as primary key; a matching row is
        // instead overwritten in place, never duplicated.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e,
                    object.getRecipientId());
        }
        // Here the cache maps the source record to a boxed row key, not to a proxy as in s5, so
        // the same map should not be shared between the two.
        cache.put(object, rowIndex);

        // 字段赋值

        String realmGet$recipientName = object.getRecipientName();
        // Each string column is either written or set null, so a null field clears whatever a
        // reused row held before.
        if (realmGet$recipientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f,
                    rowIndex, realmGet$recipientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f,
                    rowIndex, false);
        }

        String realmGet$emailAddress = object.getEmailAddress();
        if (realmGet$emailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g,
                    rowIndex, realmGet$emailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g,
                    rowIndex, false);
        }

        String realmGet$phoneNumber = object.getPhoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h,
                    rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h,
                    rowIndex, false);
        }

        String realmGet$departmentName = object.getDepartmentName();
        if (realmGet$departmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i,
                    rowIndex, realmGet$departmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i,
                    rowIndex, false);
        }

        String realmGet$jobTitle = object.getJobTitle();
        if (realmGet$jobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j,
                    rowIndex, realmGet$jobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j,
                    rowIndex, false);
        }

        String realmGet$streetAddress = object.getStreetAddress();
        if (realmGet$streetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k,
                    rowIndex, realmGet$streetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k,
                    rowIndex, false);
        }

        // getTypeValue's value goes into column l, the property named "_type" and "type" in the
        // schema.
        String realmGet$type = object.getTypeValue();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l,
                    rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l,
                    rowIndex, false);
        }
        // Key of the row that was found or created, the same value just stored in the cache.
        return rowIndex;
    }


    /**
     * Batch form of t5 over an iterator; nothing is returned, and the row key of every record
     * processed stays in the cache.
     */
    public static void u5(Realm realm, Iterator objects,
                          HashMap cache) {
        // Table, native pointer and column info are fetched once for the whole batch instead of
        // per record.
        Table table = realm.V(RecipientRecord.class);
        long tableNativePtr = table.a;
        MessageRecipientInfoDbColumnInfo columnInfo = (MessageRecipientInfoDbColumnInfo) realm.C.a(RecipientRecord.class);
        long rowIndex;
        RecipientRecord object = null;
        while (objects.hasNext()) {
            object = (RecipientRecord) objects.next();
            // Records already in the cache, from an earlier element or an earlier call with the
            // same map, are skipped, so a duplicate is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !p0_2.h5(object)
                    && ((RealmObjectProxy) object).v3().c != null
                    && ((RealmObjectProxy) object).v3().c.c.c
                    .equals(realm.c.c)) {
                // An attached record with the same path is only recorded under its object key; its
                // cells are not rewritten.
                cache.put(object,
                        ((RealmObjectProxy) object).v3().b.getObjectKey());
                continue;
            }
            if (object.getRecipientId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.e);
            } else {
                // Same Integer cast as in t5, so a non-Integer id throws partway through the
                // batch, after earlier records have been written.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.e,
                        ((Integer) object.getRecipientId()).longValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e,
                        object.getRecipientId());
            }
            // Stored before the columns are written, as in t5.
            cache.put(object, rowIndex);

            String realmGet$recipientName = object.getRecipientName();
            if (realmGet$recipientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f,
                        rowIndex, realmGet$recipientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f,
                        rowIndex, false);
            }

            String realmGet$emailAddress = object.getEmailAddress();
            if (realmGet$emailAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g,
                        rowIndex, realmGet$emailAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g,
                        rowIndex, false);
            }

            String realmGet$phoneNumber = object.getPhoneNumber();
            if (realmGet$phoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h,
                        rowIndex, realmGet$phoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h,
                        rowIndex, false);
            }

            String realmGet$departmentName = object.getDepartmentName();
            if (realmGet$departmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i,
                        rowIndex, realmGet$departmentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i,
                        rowIndex, false);
            }

            String realmGet$jobTitle = object.getJobTitle();
            if (realmGet$jobTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j,
                        rowIndex, realmGet$jobTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j,
                        rowIndex, false);
            }

            String realmGet$streetAddress = object.getStreetAddress();
            if (realmGet$streetAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k,
                        rowIndex, realmGet$streetAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k,
                        rowIndex, false);
            }

            String realmGet$type = object.getTypeValue();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l,
                        rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l,
                        rowIndex, false);
            }
        }
    }


    @Override
    @SuppressWarnings("cast")
    public final String getTypeValue() {
        // Getter
        k.c.b();
        // Every getter calls k.c.b() first and then reads the cell by its key in j; a null string
        // cell comes back as null.
        return (java.lang.String) k.b.getString(j.l);
    }


    @Override
    @SuppressWarnings("cast")
    public final String getStreetAddress() {
        // Getter
        k.c.b();
        return (java.lang.String) k.b.getString(j.k);
    }


    @Override
    @SuppressWarnings("cast")
    public final String getPhoneNumber() {
        // Getter
        k.c.b();
        // getPhoneNumber reads key h, the first_name column; the getter names differ from the
        // column names, so the key used, not the name, decides which cell each getter returns.
        return (java.lang.String) k.b.getString(j.h);
    }


    @Override
    @SuppressWarnings("cast")
    public final Integer getRecipientId() {
        // Getter
        k.c.b();
        // A null id cell gives null instead of 0, matching the null-id lookups in s5, t5 and u5.
        if (k.b.isNull(j.e)) {
            return null;
        }
        // The stored long is narrowed to int, keeping the low 32 bits: a stored 4294967297 reads
        // back as 1.
        return (int) k.b.getLong(j.e);
    }


    @Override
    @SuppressWarnings("cast")
    public final String getDepartmentName() {
        // Getter
        k.c.b();
        return (java.lang.String) k.b.getString(j.i);
    }


    @Override
    @SuppressWarnings("cast")
    public final String getRecipientName() {
        // Getter
        k.c.b();
        return (java.lang.String) k.b.getString(j.f);
    }


    @Override
    @SuppressWarnings("cast")
    public final String getEmailAddress() {
        // Getter
        k.c.b();
        // getEmailAddress reads key g, the name_formatted column.
        return (java.lang.String) k.b.getString(j.g);
    }


    @Override
    @SuppressWarnings("cast")
    public final String getJobTitle() {
        // Getter
        k.c.b();
        return (java.lang.String) k.b.getString(j.j);
    }


    @Override
    public final void setType(String value) {
        // Setter：构造期间只在接受默认值时写入
        if (k.a) {
            if (!k.d) {
                return;
            }
            Row row = k.b;
            row.getTable().B(j.l, row.getObjectKey(), value);
        } else {
            // Otherwise, as in the getters, k.c.b() is called before setString writes column l.
            k.c.b();
            k.b.setString(j.l, value);
        }

    }


    @Override
    public final boolean equals(Object obj) {
        // Two distinct proxy objects for the same row compare equal: realm path, O() result and
        // version ID must match, then table name and object key.
        if (this == obj) {
            return true;
        }
        // Any other type, including an unmanaged RecipientRecord with the same values, is never
        // equal to a proxy.
        if (!(obj instanceof MessageRecipientInfoDbRealmProxy)) {
            return false;
        }

        MessageRecipientInfoDbRealmProxy otherProxy = (MessageRecipientInfoDbRealmProxy) obj;

        BaseRealm otherRealm = otherProxy.k.c;
        BaseRealm thisRealm = k.c;
        String path = thisRealm.c.c;
        String otherPath = otherRealm.c.c;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (thisRealm.O() != otherRealm.O()) {
            return false;
        }
        // The version IDs must match, so the same row read at two different versions compares
        // unequal.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = k.b.getTable().n();
        String otherTableName = otherProxy.k.b.getTable().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Object key is compared last, once the realm and table are known to be the same.
        if (k.b.getObjectKey() != otherProxy.k.b.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = k.c.c.c;
        String tableName = k.b.getTable().n();
        long rowIndex = k.b.getObjectKey();

        // Combines path, table name and object key with the usual 17 and 31 scheme, covering the
        // fields equals compares except O() and the version, so equal proxies get equal hashes;
        // the key's 32-bit halves are XORed, so key 0x100000002 contributes 1 ^ 2 = 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    @Override
    public final String toString() {
        // Returns "Invalid object" when p0_2.i5 is false, before any getter touches the row.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageRecipientInfoDb = proxy[");

        // Labels are the schema column names while values come from the getters, so the label
        // name_formatted shows getEmailAddress; each getter runs twice, once for the null test and
        // once for the value.
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(getRecipientId() != null ? getRecipientId() : "null").
                append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(getRecipientName() != null ? getRecipientName() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name_formatted").append(":");
        stringBuilder.append(getEmailAddress() != null ? getEmailAddress() : "null")
                .append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("first_name").append(":");
        stringBuilder.append(getPhoneNumber() != null ? getPhoneNumber() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("last_name").append(":");
        stringBuilder.append(getDepartmentName() != null ? getDepartmentName() : "null")
                .append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("user_name").append(":");
        stringBuilder.append(getJobTitle() != null ? getJobTitle() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("avatar").append(":");
        stringBuilder.append(getStreetAddress() != null ? getStreetAddress() : "null")
                .append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("_type").append(":");
        stringBuilder.append(getTypeValue() != null ? getTypeValue() : "null").append("}");
        // The closing bracket ends the list opened by "proxy[", whose entries are each wrapped in
        // braces and split by commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
