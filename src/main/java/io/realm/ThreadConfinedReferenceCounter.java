/*
 * Keeps one realm instance per thread in a ThreadLocal, alongside the inherited thread-local and
 * global counters. onRealmCreated stores the instance, sets this thread's count to 0 and raises
 * the global count; clearThreadLocalCache undoes all three and must run on a thread holding an
 * instance, since it reads that instance's path first.
 */
package io.realm;

public final class ThreadConfinedReferenceCounter extends RealmCache.ReferenceCounter {
    public final ThreadLocal<BaseRealm> c;

    public ThreadConfinedReferenceCounter() {
        c = new ThreadLocal<BaseRealm>();
    }

    @Override
    public BaseRealm getRealmInstance() {
        return this.c.get();
    }

    @Override
    public void onRealmCreated(final BaseRealm value) {
        this.c.set(value);
        this.localCount.set(0);
        this.globalCount.incrementAndGet();
    }

    @Override
    public int getThreadLocalCount() {
        Integer count = this.localCount.get();
        return (count == null) ? 0 : count;
    }

    @Override
    public void clearThreadLocalCache() {
        ThreadLocal<BaseRealm> localRealm = this.c;
        final String s = localRealm.get().configuration.canonicalPath;
        this.localCount.set(null);
        localRealm.set(null);
        // Dropping below zero means more clears than creations; this thread's state is already
        // cleared when the exception is thrown.
        if (this.globalCount.decrementAndGet() < 0) {
            throw new IllegalStateException("Global reference counter of Realm" + s + " can not be negative.");
        }
    }

    @Override
    public boolean hasInstanceAvailableForThread() {
        return this.c.get() != null;
    }
}
