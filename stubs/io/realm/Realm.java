// Stand-in for Realm's Realm: opens the app's Realm file on the in-memory core and copies model objects in and out.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class Realm extends v_2 {
    public static final Object D = new Object();
    static g0_2 defaultConfiguration;

    public final RealmSchema C;
    public final RealmSchema schema;

    Realm(d0_2 cache) {
        super(cache);
        C = new l_2(this, columnIndices());
        schema = C;
    }

    /** init. */
    public static void W(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (g == null) g = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void init(Context context) { W(context); }

    /** setDefaultConfiguration. */
    public static void a0(g0_2 configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        synchronized (D) {
            defaultConfiguration = configuration;
        }
    }

    /** getDefaultInstance. */
    public static Realm U() {
        g0_2 configuration;
        synchronized (D) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return (Realm) d0_2.b(configuration, Realm.class);
    }

    public static Realm getDefaultInstance() { return U(); }

    /** migrateRealm: runs the migration on a file no one has open. */
    public static void Z(g0_2 configuration, RealmMigration migration) throws FileNotFoundException {
        AtomicBoolean fileNotFound = new AtomicBoolean(false);
        d0_2.invokeWithGlobalRefCount(configuration, new b_2(configuration, fileNotFound, migration));
        if (fileNotFound.get()) throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.c);
    }

    @Override
    public u0_2 N() { return C; }

    /** getTable. */
    public final Table V(Class clazz) { return C.getTable(clazz); }

    public final Table getTable(Class clazz) { return V(clazz); }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(E object, boolean update) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        b();
        if (!P()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        return (E) configuration.schemaMediator.copyOrUpdate(this, object, update, new HashMap(), new HashSet());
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
        configuration.schemaMediator.insert(this, (RealmObject) object, new HashMap());
    }

    public final void insertOrUpdate(RealmModel object) { X(object); }

    /** insertOrUpdate of a collection. */
    public final void Y(Collection objects) {
        b();
        if (!P()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        configuration.schemaMediator.insert(this, objects);
    }

    public final void insertOrUpdate(Collection objects) { Y(objects); }

    /** where. */
    public final <E extends RealmModel> RealmQuery<E> b0(Class<E> clazz) {
        b();
        return new RealmQuery<>(this, clazz);
    }

    public final <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) { return b0(clazz); }

    public final boolean isManaged(RealmModel object) { return object instanceof RealmObjectProxy; }
}
