package registry;

/**
 * The SDK core's registry of shared objects (CacheRegistry's, held by name); the SDK's stop (f_2) clears it so a
 * later start makes them afresh.
 */
public final class CoreRegistry {
    private static final CoreRegistry INSTANCE = new CoreRegistry();

    public static CoreRegistry getInstance() {
        return INSTANCE;
    }

    /** Drops the objects shared by name, under the registry's lock. */
    public void clear() {
        synchronized (CacheRegistry.lock) {
            CacheRegistry.cache.clear();
        }
    }
}
