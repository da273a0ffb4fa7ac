package app.sessions.filter;

import lazy.LazyValue;

/** What V3SessionSync reads while building a batch, each made once on first use. */
public final class SessionSyncDependencies {
    public static final LazyValue sessionRepository = new LazyValue(SessionStoreLazy.INSTANCE);
    public static final LazyValue configurations = new LazyValue(SessionConfigLazy2.INSTANCE);
    public static final LazyValue sessionKeys = new LazyValue(SyncStateLazy.INSTANCE);
    public static final LazyValue experimentStore = new LazyValue(SessionDbLazy.INSTANCE);
    public static final LazyValue featureFlagsStore = new LazyValue(FeatureFlagsRepoLazy.INSTANCE);

    private SessionSyncDependencies() {
    }
}
