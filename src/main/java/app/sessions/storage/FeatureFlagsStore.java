package app.sessions.storage;

import app.featureflags.Settings2;
import database.SqlDatabase;

/** The feature flags saved with each session (session_features_flags_table), over the SDK's SqlDatabase. */
public final class FeatureFlagsStore {
    public final Settings2 settings;
    public final SqlDatabase database;

    public FeatureFlagsStore(Settings2 settings, SqlDatabase database) {
        this.settings = settings;
        this.database = database;
    }
}
