/*
 * Tracks one stored Realm: e stores it, marks the calling thread with 0 and raises the shared
 * count, while a clears all three and throws once the count drops below zero.
 */
package io.realm;

/**
 * A RealmReferenceCounter implementation that holds a single Realm instance.
 */
public final class GlobalReferenceCounter extends RealmReferenceCounter {

    public e_2 c;

    @Override
    public final void a() {
        // The name is read before c is set to null so the error message can still use it.
        String realmName = this.c.c.c;
        a.set(null);
        this.c = null;
        // A matched e then a takes the count from 1 back to 0; only a release beyond that reaches
        // -1 and throws.
        if (b.decrementAndGet() < 0) {
            throw new IllegalStateException(android.support.v4.media.d_2.i("Global reference counter of Realm",
                    realmName, " can not be negative."));
        }
    }

    @Override
    public final e_2 b() {
        return c;
    }

    @Override
    public final int c() {
        return b.get();
    }

    @Override
    public final boolean d() {
        return c != null;
    }

    @Override
    public final void e(e_2 realm) {
        this.c = realm;
        a.set(0);
        b.incrementAndGet();
    }
}
