/*
 * Maps MessageSenderDb onto a stored type with a required integer id and four nullable strings:
 * name_formatted, first_name, last_name and avatar. o5 copies an unmanaged object into a v_2 realm
 * through OsObjectBuilder and wraps the new row in a proxy. p5 and q5 write rows straight into the
 * table by native handle and return or cache row keys. All three reuse an x_2 already in the same
 * realm path instead of writing. Each proxy reads its row through h, which T4 fills from the
 * thread's object context; equals and hashCode identify the row by realm path, table and key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.x_2;
import model.MessageSenderDb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class MessageSenderDbRealmProxy extends MessageSenderDb implements x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Schema for the five properties, built once in the static block when the class loads.
     */
    public static final OsObjectSchemaInfo i;
    /**
     * Column keys used throughout: e is id, f is name_formatted, g is first_name, h is last_name
     * and i is avatar, as the writers and getters pair them.
     */
    public MessageSenderDbColumnInfo g;
    /**
     * Null until T4 runs. T4's null check makes the binding happen once, and every getter, equals
     * and hashCode dereference h, so T4 must run first.
     */
    public u_2 h;

    /**
     * Copies the object into the given Realm, or returns it unchanged when it already belongs to that Realm.
     */
    public static MessageSenderDb o5(v_2 realm, MessageSenderDbColumnInfo columnInfo, MessageSenderDb object, HashMap cache, Set flags) {
        MessageSenderDb copy;
        if (object instanceof x_2 && !p0_2.h5(object)) {
            x_2 proxy = (x_2) object;
            // Only an object whose state has a non-null c is tied to a realm. Other objects fall
            // through and are copied.
            if (proxy.v3().c != null) {
                e_2 baseRealm = proxy.v3().c;
                // An object from a realm whose b differs from the target's is rejected with the
                // message below.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm path means the object already lives in this Realm, so it is
                // returned as is. A different path with a matching b goes on to be copied.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        e_2.h.get();
        // A hit returns the proxy made for this same source earlier in the current copy, so one
        // source never produces two rows.
        x_2 cachedProxy = (x_2) cache.get(object);
        if (cachedProxy != null) {
            return (MessageSenderDb) cachedProxy;
        }
        Table table = realm.V(MessageSenderDb.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // The int id is boxed for P, while the four strings go through U and may be null, since
        // the schema leaves them not required.
        osObjectBuilder.P(columnInfo.e, Integer.valueOf(object.getId()));
        osObjectBuilder.U(columnInfo.f, object.getNameFormatted());
        osObjectBuilder.U(columnInfo.g, object.getFirstName());
        osObjectBuilder.U(columnInfo.h, object.getLastName());
        osObjectBuilder.U(columnInfo.i, object.getAvatar());
        // W produces the row that the new proxy will point at.
        UncheckedRow row = osObjectBuilder.W();
        d_2 objectContext = (d_2) e_2.h.get();
        // The context gets realm, row and column info before the proxy is constructed, because T4
        // copies its fields from that context. a() is called only after construction.
        objectContext.b(realm, row, realm.C.a(MessageSenderDb.class), false, Collections.emptyList());
        copy = new MessageSenderDbRealmProxy();
        objectContext.a();
        // Keyed by the source object, so later lookups in the same operation reuse this proxy.
        cache.put(object, copy);
        return copy;
    }

    /**
     * Writes the object as a new row and returns its key, or returns the existing key of a managed object.
     */
    public static long p5(v_2 realm, MessageSenderDb object, HashMap cache) {
        if ((object instanceof x_2) && !p0_2.h5(object)) {
            x_2 proxy = (x_2) object;
            // A managed object in the same realm path needs no new row, so its existing key is
            // returned.
            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                return proxy.v3().b.getObjectKey();
            }
        }

        Table table = realm.V(MessageSenderDb.class);
        long tableHandle = table.a;
        MessageSenderDbColumnInfo columnInfo = (MessageSenderDbColumnInfo) realm.C.a(MessageSenderDb.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before any column is written.
        cache.put(object, rowKey);
        // id is required in the schema, so it is always written with nativeSetLong, widening the
        // int to long, and never with nativeSetNull.
        Table.nativeSetLong(tableHandle, columnInfo.e, rowKey, (long) object.getId(), false);
        String value = object.getNameFormatted();
        long columnKey = columnInfo.f;
        // Each nullable string takes one of two native calls. A null value gets an explicit
        // nativeSetNull, so the column is written either way.
        if (value != null) {
            Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
        }

        value = object.getFirstName();
        columnKey = columnInfo.g;
        if (value != null) {
            Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
        }

        value = object.getLastName();
        columnKey = columnInfo.h;
        if (value != null) {
            Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
        }

        value = object.getAvatar();
        columnKey = columnInfo.i;
        if (value != null) {
            Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
        }

        return rowKey;
    }

    /**
     * Writes every object not yet in the cache as a new row; managed objects only record their key.
     */
    public static void q5(v_2 realm, Iterator objects, HashMap cache) {
        // Table, handle and column info are looked up once for the whole batch.
        Table table = realm.V(MessageSenderDb.class);
        long tableHandle = table.a;
        MessageSenderDbColumnInfo columnInfo = (MessageSenderDbColumnInfo) realm.C.a(MessageSenderDb.class);

        while (objects.hasNext()) {
            MessageSenderDb object = (MessageSenderDb) objects.next();
            // Objects already cached are skipped. If the iterator yields one unmanaged sender
            // twice, only one row is written and one key stored.
            if (!cache.containsKey(object)) {
                if ((object instanceof x_2) && !p0_2.h5(object)) {
                    x_2 proxy = (x_2) object;
                    // A managed object in the same realm path only has its existing key recorded,
                    // with no row written.
                    if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.v3().b.getObjectKey());
                        continue;
                    }
                }

                // Each new row is filled the same way as in p5: a long id first, then the four
                // strings with null handled per column.
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableHandle, columnInfo.e, rowKey, (long) object.getId(), false);
                String value = object.getNameFormatted();
                long columnKey = columnInfo.f;
                if (value != null) {
                    Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
                }

                value = object.getFirstName();
                columnKey = columnInfo.g;
                if (value != null) {
                    Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
                }

                value = object.getLastName();
                columnKey = columnInfo.h;
                if (value != null) {
                    Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
                }

                value = object.getAvatar();
                columnKey = columnInfo.i;
                if (value != null) {
                    Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
                }
            }
        }

    }

    /**
     * Binds this proxy to the object context of the current thread, once.
     */
    @Override
    public final void T4() {
        // A second call keeps the first binding.
        if (this.h != null) {
            return;
        }
        d_2 objectContext = (d_2) e_2.h.get();
        // Column info and the four state fields come from the context that o5 fills just before
        // creating the proxy.
        this.g = (MessageSenderDbColumnInfo) objectContext.c;
        u_2 state = new u_2();
        this.h = state;
        state.c = objectContext.a;
        state.b = objectContext.b;
        state.d = objectContext.d;
        state.e = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to an instance of exactly this class that matches on realm path, O(), version
        // ID, table name and object key, checked in that order.
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class otherClass = o.getClass();
            if (MessageSenderDbRealmProxy.class != otherClass) {
                return false;
            } else {
                MessageSenderDbRealmProxy other = (MessageSenderDbRealmProxy) o;
                e_2 realm = this.h.c;
                e_2 otherRealm = other.h.c;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // The path compare is null-safe: two null paths count as equal.
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }

                // A matching path is not enough: both realms must also agree on O() and be at the
                // same version ID.
                if (realm.O() != otherRealm.O()) {
                    return false;
                } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                } else {
                    path = this.h.b.getTable().n();
                    otherPath = other.h.b.getTable().n();
                    if (path != null) {
                        if (!path.equals(otherPath)) {
                            return false;
                        }
                    } else if (otherPath != null) {
                        return false;
                    }

                    // The same table and the same object key mean the same row.
                    return this.h.b.getObjectKey() == other.h.b.getObjectKey();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        u_2 state = this.h;
        String path = state.c.c.c;
        String tableName = state.b.getTable().n();
        long objectKey = this.h.b.getObjectKey();
        // Hashes the path, table name and key, which equals also compares, so equal proxies get
        // equal hashes. Example: a null path, a null table name and key 5 give ((0 + 527) * 31 +
        // 0) * 31 + 5 = 506452.
        int result = 0;
        if (path != null) {
            result = path.hashCode();
        }

        int tableHash;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        } else {
            tableHash = 0;
        }

        result = ((result + 527) * 31 + tableHash) * 31;
        // Folds the upper 32 bits of the key into the lower ones. For key 5 the upper half is
        // zero, so keyHash is 5.
        int keyHash = (int) (objectKey ^ objectKey >>> 32);
        return result + keyHash;
    }

    @Override
    public final String getAvatar() {
        this.h.c.b();
        // Reads column i of g, which the writers fill from getAvatar.
        return this.h.b.getString(this.g.i);
    }

    @Override
    public final String getFirstName() {
        this.h.c.b();
        return this.h.b.getString(this.g.g);
    }

    @Override
    public final int getId() {
        this.h.c.b();
        // The stored long is narrowed back to int, matching the int that the writers widened on
        // the way in.
        return (int) this.h.b.getLong(this.g.e);
    }

    @Override
    public final String getLastName() {
        this.h.c.b();
        return this.h.b.getString(this.g.h);
    }

    @Override
    public final String getNameFormatted() {
        this.h.c.b();
        return this.h.b.getString(this.g.f);
    }

    @Override
    public final String toString() {
        // When p0_2.i5 is false, no column is read.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("MessageSenderDb = proxy[");
            // Labels follow the schema property names, so getNameFormatted is shown under
            // name_formatted.
            builder.append("{id:");
            // id is a primitive, so it is appended directly without a null check.
            builder.append(this.getId());
            builder.append("}");
            builder.append(",");
            builder.append("{name_formatted:");
            String value = this.getNameFormatted();
            String nullText = "null";
            Object shown;
            if (value != null) {
                shown = this.getNameFormatted();
            } else {
                shown = "null";
            }

            builder.append(shown);
            builder.append("}");
            builder.append(",");
            builder.append("{first_name:");
            value = this.getFirstName();
            if (value != null) {
                shown = this.getFirstName();
            } else {
                shown = nullText;
            }

            builder.append(shown);
            builder.append("}");
            builder.append(",");
            builder.append("{last_name:");
            value = this.getLastName();
            if (value != null) {
                shown = this.getLastName();
            } else {
                shown = nullText;
            }

            builder.append(shown);
            builder.append("}");
            builder.append(",");
            builder.append("{avatar:");
            value = this.getAvatar();
            if (value != null) {
                shown = this.getAvatar();
            } else {
                shown = nullText;
            }

            builder.append(shown);
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    @Override
    public final u_2 v3() {
        return this.h;
    }

    static {
        // The capacity of 5 matches the five properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageSenderDb", 5);
        // Only id has the last flag true, marking it required. That is why the writers never set
        // it to null but do write nulls for the four strings.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "name_formatted", stringType, false, false, false);
        builder.addPersistedProperty("", "first_name", stringType, false, false, false);
        builder.addPersistedProperty("", "last_name", stringType, false, false, false);
        builder.addPersistedProperty("", "avatar", stringType, false, false, false);
        i = builder.buildSchemaInfo();
    }


    public MessageSenderDbRealmProxy() {
        this.h.b();
    }
}
