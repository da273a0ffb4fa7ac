package config;

import app.settings.NorlaVoConfig;

/** The SDK's one session replay settings (log length limits, replay flags), made on first use. */
public final class ConfigHolder {
    private static NorlaVoConfig config;

    private ConfigHolder() {
    }

    public static synchronized NorlaVoConfig getConfig() {
        if (config == null) {
            config = new NorlaVoConfig();
        }
        return config;
    }
}
