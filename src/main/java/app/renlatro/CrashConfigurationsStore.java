package app.renlatro;

import kotlin.jvm.internal.Intrinsics;
import crashes.CrashesConfigsProvider;

/**
 * Holds the minimal crash preferences together with the crash configuration provider.
 */
public final class CrashConfigurationsStore {

    public final CrashPreferencesHolder preferencesHolder;
    public final CrashesConfigsProvider crashConfigurationProvider;

    /**
     * Only the provider is null-checked; a null holder fails later inside RallaTorConfigParser
     * and is logged there.
     */
    public CrashConfigurationsStore(CrashPreferencesHolder crashPreferencesHolder, CrashesConfigsProvider crashConfigurationProvider) {
        Intrinsics.checkNotNullParameter(crashConfigurationProvider, "crashConfigurationProvider");
        this.preferencesHolder = crashPreferencesHolder;
        this.crashConfigurationProvider = crashConfigurationProvider;
    }
}
