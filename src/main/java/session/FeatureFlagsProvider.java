/*
 * Zero-argument function that builds a new FeatureFlagsStore on each call. It combines the current
 * settings from ModeConfigHolder with the SqlDatabase instance. The database passes a not-null
 * check first, so a missing database stops creation instead of producing a store without one.
 */
package session;

import app.kotlin.checks.Intrinsics;
import database.SqlDatabase;
import app.featureflags.Settings2;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;
import app.modes.ModeConfigHolder;
import app.sessions.storage.FeatureFlagsStore;

public final class FeatureFlagsProvider extends LambdaBase implements Function0 {
    public static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();

    public FeatureFlagsProvider() {
        super(0);
    }

    @Override 
    public final Object invoke() {
        ServiceRegistry servicesClass = ServiceRegistry.INSTANCE;
        Settings2 settings = ModeConfigHolder.getSettings();
        SqlDatabase sqlDatabase = SqlDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(sqlDatabase, "getInstance()");
        return new FeatureFlagsStore(settings, sqlDatabase);
    }
}
