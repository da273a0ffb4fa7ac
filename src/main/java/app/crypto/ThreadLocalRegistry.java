/*
 * Defines a stateless registry whose instances all compare equal and share hash code 37, so any
 * two can stand in for each other as keys in hash-based collections.
 */
package app.crypto;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public final class ThreadLocalRegistry implements ThreadLocalSource {
    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    public ThreadLocalRegistry() {
        new ThreadLocalProvider(0, this);
        new ThreadLocalProvider(1, this);
        new ThreadLocalProvider(2, this);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ThreadLocalRegistry;
    }

    @Override
    public final int hashCode() {
        return 37;
    }
}
