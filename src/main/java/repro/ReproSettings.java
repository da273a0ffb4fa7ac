package repro;

import app.jobs.ConfigProvider;

/**
 * The crash reports' repro settings (unhandled incidents, app/instabug/InstabugSdkHelper): the crash locator's one
 * repro configurations (locator.DatabaseProvider.getProvider(), from D's pending D-repro-configs-ServiceRegistry.md;
 * left out until then).
 */
public final class ReproSettings {
    private ReproSettings() {
    }

    public static ConfigProvider getConfigProvider() {
        return locator.DatabaseProvider.getProvider();
    }
}
