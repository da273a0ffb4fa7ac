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

    Realm(d0_2 cache) {
        super(cache);
    }

    /** init. */
    public static void W(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        // Only the application context is kept, unlike Realm, whose init also loads its native
        // library and sets a default configuration; here getDefaultInstance throws until a0 has
        // been called.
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
        d0_2.invokeWithGlobalRefCount(configuration, new MigrateRealmCallback(configuration, fileNotFound, migration));
        if (fileNotFound.get()) throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.c);
    }

    /** copyFromRealm: unmanaged copies of valid stored objects, in order; links and lists are copied too. */
    public <E extends RealmModel> java.util.List<E> copyFromRealm(Iterable<E> objects) {
        b();
        java.util.ArrayList<E> copies = new java.util.ArrayList<>();
        if (objects == null) return copies;
        java.util.IdentityHashMap<Object, Object> done = new java.util.IdentityHashMap<>();
        for (E object : objects) {
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add((E) DetachedCopies.copy(object, done));
        }
        return copies;
    }

}
