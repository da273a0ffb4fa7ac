// Stand-in for Realm's BaseRealm under its obfuscated name: a Realm instance over an in-memory shared Realm.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;

public abstract class e_2 implements java.io.Closeable {
    public static volatile Context g;
    public static final ThreadLocal<d_2> h = ThreadLocal.withInitial(BaseRealm.RealmObjectContext::new);

    public final long b;
    public final g0_2 c;
    public OsSharedRealm e;
    public final d0_2 cache;

    e_2(d0_2 cache, OsSharedRealm sharedRealm) {
        this.cache = cache;
        this.c = cache != null ? cache.c : null;
        this.e = sharedRealm;
        this.b = Thread.currentThread().getId();
    }

    /** The schema view of this Realm (getSchema). */
    public abstract u0_2 N();

    /** Throws unless this Realm is open (checkIfValid). */
    public void b() {
        // Checks only that the shared Realm is open, not the thread, unlike Realm's checkIfValid,
        // which also throws IllegalStateException when called from a thread other than the one
        // that made the instance.
        if (e == null || e.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public final void checkIfValid() { b(); }

    /** isFrozen: instances here are always live. */
    public boolean O() { return false; }

    public final boolean isFrozen() { return O(); }

    /** isInTransaction. */
    public final boolean P() {
        b();
        return e.isInTransaction();
    }

    public final boolean isInTransaction() { return P(); }

    /** refresh. */
    public final void Q() {
        b();
        if (e.isInTransaction()) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        e.refresh();
    }

    public final void beginTransaction() {
        b();
        e.beginTransaction();
    }

    public final void commitTransaction() {
        b();
        e.commitTransaction();
    }

    public final void cancelTransaction() {
        b();
        e.cancelTransaction();
    }

    public final String getPath() { return c.c; }

    public final long getVersion() { return e.getSchemaVersion(); }

    public final boolean isClosed() { return e == null || e.isClosed(); }

    @Override
    public void close() {
        if (cache != null) {
            cache.release(this);
        } else if (e != null) {
            e.close();
        }
    }

    final void doClose() {
        if (e != null) {
            e.close();
            e = null;
        }
    }

    /** The proxy of the row with the given key of clazz's table (get). */
    public final <E extends RealmModel> E y(Class<E> clazz, long rowKey, List<String> excludeFields) {
        Table table = N().getTable(clazz);
        return get(clazz, null, table.getUncheckedRow(rowKey), excludeFields);
    }

    public final <E extends RealmModel> E get(Class<E> clazz, long rowKey, List<String> excludeFields) {
        return y(clazz, rowKey, excludeFields);
    }

    /**
     * acceptDefaultValue is ignored here, so the proxy is always built with false, whereas Realm
     * passes the flag on to the proxy it creates.
     */
    public final <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return y(clazz, rowKey, excludeFields);
    }

    public final <E extends RealmModel> E get(Class<E> clazz, String className, UncheckedRow row) {
        return get(clazz, className, row, Collections.<String>emptyList());
    }

    /**
     * className is ignored, unlike Realm, which uses it to build dynamic objects; this stub always
     * builds the proxy of clazz through the configuration's mediator.
     */
    @SuppressWarnings("unchecked")
    final <E extends RealmModel> E get(Class<E> clazz, String className, Row row, List<String> excludeFields) {
        u0_2 schema = N();
        return (E) c.schemaMediator.newInstance(clazz, this, row, schema.a(clazz), false, excludeFields);
    }
}
