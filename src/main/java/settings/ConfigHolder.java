package settings;

import app.jobs.ConfigProvider;

/**
 * The SDK's default repro settings (repro steps and screenshots as the repro modes and the
 * REPRO_STEPS feature allow them), which handled incidents read (app/instabug/InstabugSdkHelper).
 */
public final class ConfigHolder {
    private static ReproModeState defaultSettings;

    private ConfigHolder() {
    }

    public static synchronized ConfigProvider getDefault() {
        if (defaultSettings == null) {
            defaultSettings = new ReproModeState();
        }
        return defaultSettings;
    }
}
