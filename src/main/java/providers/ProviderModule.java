package providers;

import org.koin.core.module.Module;

/**
 * The module of the app's separate Koin application (AppContainer.koinApplication, KoinSetup mode 1).
 * Nothing in the program resolves from that application, so the module declares nothing.
 */
public final class ProviderModule {
    public static final Module module = new Module(false);

    private ProviderModule() {
    }
}
