package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a Realm instance together with a thread local marker and a global reference counter.
 */
public abstract class RealmReferenceCounter {

    /**
     * Each thread sees its own value; GlobalReferenceCounter sets it to 0 when a Realm is stored and to null on
     * release.
     */
    public final ThreadLocal a = new ThreadLocal<>();

    // global reference counter
    public final AtomicInteger b = new AtomicInteger(0);

    /**
     * Releases the Realm held by this reference.
     */
    public abstract void a();

    /**
     * Retrieves the Realm instance held by this reference.
     */
    public abstract e_2 b();

    /**
     * Retrieves the global reference count.
     */
    public abstract int c();

    /**
     * Returns true if this reference holds a Realm instance.
     */
    public abstract boolean d();

    /**
     * Sets the Realm instance held by this reference.
     */
    public abstract void e(e_2 realm);
}
