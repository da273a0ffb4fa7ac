package app.modes;

import app.config2.ModeConfig;

/** The SDK's one mode configuration (its "mode" and "limit" settings), made on first use. */
public final class ModeConfigHolder {
    private static ModeConfig instance;

    private ModeConfigHolder() {
    }

    public static synchronized ModeConfig getInstance() {
        if (instance == null) {
            instance = new ModeConfig();
        }
        return instance;
    }
}
