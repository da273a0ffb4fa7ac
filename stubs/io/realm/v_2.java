// Stand-in for Realm's Realm under its obfuscated name: the typed Realm over the app's model classes.
package io.realm;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public abstract class v_2 extends BaseRealm {
    public final RealmSchema C;
    public final RealmSchema schema;

    v_2(d0_2 cache) {
        super(cache, new OsSchemaInfo(cache.c.schemaMediator.getExpectedObjectSchemaInfoMap().values()));
        C = new l_2(this, columnIndices());
        schema = C;
    }

    @Override
    public u0_2 N() { return C; }

    /** getDefaultInstance, as callers name it on this type. */
    public static Realm U() { return Realm.U(); }

    /** getTable. */
    public final Table V(Class clazz) { return C.getTable(clazz); }

    /** deleteAll: every stored object of every model class, inside a write transaction. */
    public final void deleteAll() {
        b();
        if (!P()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        e.deleteAllRows();
    }

    /** deleteAll under its obfuscated name. */
    public final void g() { deleteAll(); }

    public final Table getTable(Class clazz) { return V(clazz); }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(E object, boolean update) {
        // When update is true this stub does not check that the class has a primary key, whereas
        // Realm's copyToRealmOrUpdate throws for a class without one.
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        b();
        if (!P()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        return (E) configuration.schemaMediator.copyOrUpdate((Realm) this, object, update, new HashMap(), new HashSet());
    }

    /** copyToRealm. */
    public final <E extends RealmModel> E S(E object) { return copy(object, false); }

    public final <E extends RealmModel> E copyToRealm(E object) { return S(object); }

    /** copyToRealmOrUpdate. */
    public final <E extends RealmModel> E T(E object) { return copy(object, true); }

    public final <E extends RealmModel> E copyToRealmOrUpdate(E object) { return T(object); }

    /** insertOrUpdate of one object. */
    public final void X(RealmModel object) {
        b();
        if (!P()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        // The cast here accepts only RealmObject subclasses, whereas Realm's insertOrUpdate takes
        // any RealmModel.
        configuration.schemaMediator.insert((Realm) this, (RealmObject) object, new HashMap());
    }

    public final void insertOrUpdate(RealmModel object) { X(object); }

    /** insertOrUpdate of a collection. */
    public final void Y(Collection objects) {
        b();
        if (!P()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        configuration.schemaMediator.insert((Realm) this, objects);
    }

    public final void insertOrUpdate(Collection objects) { Y(objects); }

    /** where. */
    public final <E extends RealmModel> RealmQuery<E> b0(Class<E> clazz) {
        b();
        return new RealmQuery<>((Realm) this, clazz);
    }

    public final <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) { return b0(clazz); }

    public final boolean isManaged(RealmModel object) { return object instanceof RealmObjectProxy; }

}
