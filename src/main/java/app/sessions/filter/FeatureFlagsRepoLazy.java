/*
 * Zero-argument function object that builds a FeatureFlagsStore from the current ModeConfigHolder
 * settings and the shared SqlDatabase instance.
 */
package app.sessions.filter;

import database.SqlDatabase;
import app.featureflags.Settings2;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.modes.ModeConfigHolder;
import services.ServiceRegistry;
import app.sessions.storage.FeatureFlagsStore;

public final class FeatureFlagsRepoLazy extends LambdaBase implements Function0 {
    public static final FeatureFlagsRepoLazy INSTANCE = new FeatureFlagsRepoLazy();

    public FeatureFlagsRepoLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        Settings2 settings = ModeConfigHolder.getSettings();
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        // Every invocation constructs a new store, so callers that need a single store must invoke
        // it once and keep the result.
        return new FeatureFlagsStore(settings, sqlDatabase);
    }
}
