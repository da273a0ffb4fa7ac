package app.modes;

import app.config2.ModeConfig;

/** The SDK's one mode configuration (its "mode" and "limit" settings), made on first use. */
public final class ModeConfigHolder {
    private static ModeConfig instance;
    private static app.featureflags.FeatureFlagsComponents settings;

    private ModeConfigHolder() {
    }

    public static synchronized ModeConfig getInstance() {
        if (instance == null) {
            instance = new ModeConfig();
        }
        return instance;
    }

    /** The feature flags' parts, made on first use: this mode configuration, the SDK's database and the ordered executor its tasks run on. */
    public static synchronized app.featureflags.FeatureFlagsComponents getSettings() {
        if (settings == null) {
            settings = new app.featureflags.FeatureFlagsComponents(getInstance(),
                    new holder.DatabaseHolder(database.SqlDatabase.getInstance()),
                    new com.instabug.library.util.threading.KeyedExecutor(com.instabug.library.util.threading.d_2.j("ff_executor")));
        }
        return settings;
    }
}
