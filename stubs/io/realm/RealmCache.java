// Stand-in for Realm's RealmCache types that the code implements: the global-count callback and the instance counter.
package io.realm;

import java.util.concurrent.atomic.AtomicInteger;

public final class RealmCache {
    public interface Callback {
        void onResult(int count);
    }

    public abstract static class ReferenceCounter {
        public final ThreadLocal<Integer> localCount = new ThreadLocal<>();
        public final AtomicInteger globalCount = new AtomicInteger(0);

        public abstract BaseRealm getRealmInstance();
        public abstract void onRealmCreated(BaseRealm realm);
        public abstract int getThreadLocalCount();
        public abstract void clearThreadLocalCache();
        public abstract boolean hasInstanceAvailableForThread();
    }

    private RealmCache() {}
}
