package providers;

import lazy.LazyValue;

/**
 * The repro screenshots configurations as app/callbacks/AppUtils reads them: the crash locator's one instance
 * (locator.DatabaseProvider.getProvider(), from D's pending D-repro-configs-ServiceRegistry.md; left out until then).
 */
public final class ReproProviders {
    public static final LazyValue configurationsProvider = new LazyValue(() -> locator.DatabaseProvider.getProvider());

    private ReproProviders() {
    }
}
