/*
 * Runs one of two cleanup jobs on the stored feature flags, picked by the mode passed in. Both
 * jobs first read the mode from the shared components' config and stop with a log line when it is
 * zero. Mode 0 then deletes every row of the features_flags table. Any other mode reads the
 * configured store limit and deletes all but the newest rows up to that limit. Only the trim job
 * catches a failed delete and hands it to a logger.
 */
package app.featureflags;

import app.async.scope.MainDispatcher;
import app.config2.ModeConfig;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import database.QueryArg;
import database.SqlDatabase;
import di.providers.AppContainer;
import logs.LogSink;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import logging.InstabugLog;
import kotlin.reflect.KProperty;

public final class FeatureFlagsTask implements Runnable {
    /**
     * Zero selects the full delete; every other value selects the trim.
     */
    public final int mode;
    public final FeatureFlagsComponents components;

    public FeatureFlagsTask(FeatureFlagsComponents featureFlagsComponents, int i) {
        this.mode = i;
        this.components = featureFlagsComponents;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FeatureFlagsComponents featureFlagsComponents = this.components;
        switch (i) {
            case 0:
                // Removes every stored feature flag
                Intrinsics.checkNotNullParameter(featureFlagsComponents, "this$0");
                // A config mode of zero means flags are turned off, so the table is left
                // untouched.
                if (((ModeConfig) featureFlagsComponents.config).getMode2() == 0) {
                    LogSink logSink = AppContainer.logSink.getValue();
                    InstabugLog.log("IBG-Core", "Feature flags mode is disabled from BE");
                    return;
                } else {
                    // Null selection and arguments make the delete match every row.
                    featureFlagsComponents.cache.dbHolder.delete("features_flags", null, null);
                    return;
                }
            default:
                // Trims the stored feature flags down to the configured limit
                Intrinsics.checkNotNullParameter(featureFlagsComponents, "this$0");
                ModeConfig modeConfig = (ModeConfig) featureFlagsComponents.config;
                if (modeConfig.getMode2() == 0) {
                    LogSink logSink2 = AppContainer.logSink.getValue();
                    InstabugLog.log("IBG-Core", "Feature flags mode is disabled from BE");
                    return;
                }
                KProperty kProperty = ModeConfig.PROPERTIES[1];
                // The limit is read through the config's delegated property, using the second
                // entry of its property table.
                int intValue = ((Number) modeConfig.storeLimitProperty.getValue(modeConfig, kProperty)).intValue();
                SqlDatabase sqlDatabase = featureFlagsComponents.cache.dbHolder;
                // The result starts as Unit and is swapped for a failure value if the delete
                // throws, so one call below can log either case.
                Object result = Unit.INSTANCE;
                try {
                    // The subquery orders ids newest first, skips the newest limit rows via OFFSET
                    // and, with LIMIT -1 meaning no cap in SQLite, selects all the rest. With ids
                    // 1 to 5 and a limit of 3, it skips 5, 4 and 3 and deletes 2 and 1.
                    sqlDatabase.delete("features_flags", "features_flags_id IN (SELECT features_flags_id \nFROM features_flags\nORDER BY features_flags_id DESC LIMIT ? OFFSET ?)", ArgumentListsKt.listOf(new QueryArg[]{new QueryArg("-1", true), new QueryArg(String.valueOf(intValue), true)}));
                } catch (Throwable th) {
                    result = CoroutineUtils.createFailure(th);
                }
                // Logs the message only when the result holds a failure.
                MainDispatcher.logIfFailed(result, "Delete features flags from DataBase when reached limit failed", "IBG-Core", 2);
                return;
        }
    }
}
