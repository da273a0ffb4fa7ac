/*
 * Maps StateItem onto a stored type named CraftExtraDb, which has two nullable string columns,
 * status and state. l5 copies an unmanaged object into a v_2 realm: it builds the row with
 * OsObjectBuilder and then creates a proxy for it. m5 and n5 write rows straight into the table
 * through its native handle and return or cache row keys instead. All three first check for an x_2
 * already in the same realm path and reuse it instead of writing. Each proxy reads its row through
 * field e, which T4 fills from the thread's object context.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.x_2;
import app.model2.StateItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CraftExtraDbRealmProxy extends StateItem implements x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Schema for the two string properties, built once in the static block when the class loads.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this type: e holds code (stored as status) and f holds state, as the writers
     * below use them. T4 takes them from the context's c field.
     */
    public CraftExtraDbColumnInfo d;
    /**
     * Null until T4 runs. T4 uses that null check to bind only once, and every getter, equals and
     * hashCode dereference it, so T4 must have run first.
     */
    public u_2 e;

    /**
     * Copies the object into the given Realm, or returns it unchanged when it already belongs to that Realm.
     */
    public static StateItem l5(v_2 realm, CraftExtraDbColumnInfo columnInfo, StateItem object, HashMap cache, Set flags) {
        StateItem copy;
        if (object instanceof x_2 && !p0_2.h5(object)) {
            x_2 proxy = (x_2) object;
            // Only an object whose state has a non-null c is tied to a realm. Others fall through
            // and are copied.
            if (proxy.v3().c != null) {
                e_2 baseRealm = proxy.v3().c;
                // An object from a realm whose b differs from the target's is rejected with the
                // message below.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm path means the object is already in this Realm, so it is returned
                // uncopied. A different path with a matching b falls through to a fresh copy.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        e_2.h.get();
        // A hit returns the proxy already made for this same source during the current copy, so
        // one source object yields one row.
        x_2 cachedProxy = (x_2) cache.get(object);
        if (cachedProxy != null) {
            return (StateItem) cachedProxy;
        }
        Table table = realm.V(StateItem.class);
        // Values are set by column key. getCode and getState may return null, and the schema marks
        // both columns as not required.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.U(columnInfo.e, object.getCode());
        osObjectBuilder.U(columnInfo.f, object.getState());
        UncheckedRow row = osObjectBuilder.W();
        d_2 objectContext = (d_2) e_2.h.get();
        // The context is filled with realm, row and column info before the proxy is constructed,
        // because T4 reads those same context fields. a() is called only once the proxy exists.
        objectContext.b(realm, row, realm.C.a(StateItem.class), false, Collections.emptyList());
        copy = new CraftExtraDbRealmProxy();
        objectContext.a();
        // Keyed by the source object, so later lookups in the same operation find this copy
        // instead of writing another row.
        cache.put(object, copy);
        return copy;
    }

    /**
     * Writes the object as a new row and returns its key, or returns the existing key of a managed object.
     */
    public static long m5(v_2 realm, StateItem object, HashMap cache) {
        if ((object instanceof x_2) && !p0_2.h5(object)) {
            x_2 proxy = (x_2) object;
            // A managed object in the same realm path gets no new row, just its existing key.
            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                return proxy.v3().b.getObjectKey();
            }
        }

        Table table = realm.V(StateItem.class);
        long tableHandle = table.a;
        CraftExtraDbColumnInfo columnInfo = (CraftExtraDbColumnInfo) realm.C.a(StateItem.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before its columns are written.
        cache.put(object, rowKey);
        String value = object.getCode();
        long columnKey = columnInfo.e;
        // A null string gets an explicit nativeSetNull rather than being skipped, so the column is
        // written either way.
        if (value != null) {
            Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
        }

        value = object.getState();
        columnKey = columnInfo.f;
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
    public static void n5(v_2 realm, Iterator objects, HashMap cache) {
        // Table, handle and column info are looked up once for the whole batch rather than once
        // per object.
        Table table = realm.V(StateItem.class);
        long tableHandle = table.a;
        CraftExtraDbColumnInfo columnInfo = (CraftExtraDbColumnInfo) realm.C.a(StateItem.class);

        while (objects.hasNext()) {
            StateItem object = (StateItem) objects.next();
            // Objects already in the cache are skipped. If the iterator yields the same unmanaged
            // item twice, only one row is written and one key stored.
            if (!cache.containsKey(object)) {
                if ((object instanceof x_2) && !p0_2.h5(object)) {
                    x_2 proxy = (x_2) object;
                    // A managed object in the same realm path only has its existing key recorded,
                    // and no row is written.
                    if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.v3().b.getObjectKey());
                        continue;
                    }
                }

                // Each new row is filled the same way as in m5.
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String value = object.getCode();
                long columnKey = columnInfo.e;
                if (value != null) {
                    Table.nativeSetString(tableHandle, columnKey, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableHandle, columnKey, rowKey, false);
                }

                value = object.getState();
                columnKey = columnInfo.f;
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
        if (this.e != null) {
            return;
        }
        d_2 objectContext = (d_2) e_2.h.get();
        // Column info and the four state fields come from the context that l5 fills just before
        // creating the proxy.
        this.d = (CraftExtraDbColumnInfo) objectContext.c;
        u_2 state = new u_2();
        this.e = state;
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
            if (CraftExtraDbRealmProxy.class != otherClass) {
                return false;
            } else {
                CraftExtraDbRealmProxy other = (CraftExtraDbRealmProxy) o;
                e_2 realm = this.e.c;
                e_2 otherRealm = other.e.c;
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
                // same version.
                if (realm.O() != otherRealm.O()) {
                    return false;
                } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                } else {
                    path = this.e.b.getTable().n();
                    otherPath = other.e.b.getTable().n();
                    if (path != null) {
                        if (!path.equals(otherPath)) {
                            return false;
                        }
                    } else if (otherPath != null) {
                        return false;
                    }

                    // The same table and the same key mean the same row.
                    return this.e.b.getObjectKey() == other.e.b.getObjectKey();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        u_2 state = this.e;
        String path = state.c.c.c;
        String tableName = state.b.getTable().n();
        long objectKey = this.e.b.getObjectKey();
        // Mixes path, table name and key, all of which equals also checks, so equal proxies hash
        // alike. Example: a null path, a null table name and key 5 give ((0 + 527) * 31 + 0) * 31
        // + 5 = 506452.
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
        // Folds the high 32 bits of the key into the low ones. For key 5 the high half is zero, so
        // keyHash is 5.
        int keyHash = (int) (objectKey ^ objectKey >>> 32);
        return result + keyHash;
    }

    @Override
    public final String getState() {
        this.e.c.b();
        // Reads column f of d, the column that l5 and m5 fill from getState.
        return this.e.b.getString(this.d.f);
    }

    @Override
    public final String getCode() {
        this.e.c.b();
        return this.e.b.getString(this.d.e);
    }

    @Override
    public final String toString() {
        // When p0_2.i5 is false, no column is read.
        if (!p0_2.i5(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("CraftExtraDb = proxy[");
            // The code value is labelled status, its schema property name.
            builder.append("{status:");
            String value = this.getCode();
            String nullText = "null";
            Object shown;
            if (value != null) {
                shown = this.getCode();
            } else {
                shown = "null";
            }

            builder.append(shown);
            builder.append("}");
            builder.append(",");
            builder.append("{state:");
            value = this.getState();
            if (value != null) {
                shown = this.getState();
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
        return this.e;
    }

    static {
        // The capacity of 2 matches the two properties added below. The last false marks each as
        // not required, which is why the writers accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CraftExtraDb", 2);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "status", stringType, false, false, false);
        builder.addPersistedProperty("", "state", stringType, false, false, false);
        f = builder.buildSchemaInfo();
    }


    public CraftExtraDbRealmProxy() {
        this.e.b();
    }
}
