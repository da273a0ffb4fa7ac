/*
 * Gates the setFlowAttribute API. A call passes only when the base handler's check passes and the
 * app-flow config's attributes flag is on. When the base check passes but the flag is off, an
 * error naming the API is logged and false is returned. test routes predicate calls into the same
 * check.
 */
package app.flow;

import app.runtime.MultiTaskHandler;
import app.kotlin.checks.Intrinsics;

import apm.log.ApmLogger;
import kotlin.Unit;
import featureflags.FeatureFlagsCache;
import kotlin.reflect.KProperty;
import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;
import kotlin.text.StringsKt;

public final class SetFlowAttributeCommand extends MultiTaskHandler {
    public SetFlowAttributeCommand(FeatureFlagsCache featureFlags, ConfigTarget remoteConfig, ApmLogger logger) {
        super("setFlowAttribute", featureFlags, remoteConfig, logger);
    }

    @Override
    public final boolean isAllowed(Unit item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (super.isAllowed(item)) {
            // The config held in tertiary must be an AppFlowConfig, or the cast throws
            // ClassCastException.
            ConfigTarget crashPlugin = (ConfigTarget) this.tertiary;
            AppFlowConfig appFlowConfig = (AppFlowConfig) crashPlugin;
            // The attributes flag is the fourth entry of PROPERTIES, read through its delegated
            // preference.
            KProperty kProperty = AppFlowConfig.PROPERTIES[3];
            boolean attributesEnabled = (Boolean) appFlowConfig.attributesEnabledPref.getValue(appFlowConfig, kProperty);
            if (!attributesEnabled) {
                ApmLogger logger = (ApmLogger) this.quaternary;
                String str = (String) this.primary;
                Intrinsics.checkNotNullParameter(logger, "<this>");
                Intrinsics.checkNotNullParameter(str, "apiName");
                // Every %R is replaced, case-sensitively, by the API name held in primary.
                logger.logError(StringsKt.replace("%R wasn't called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.", "%R", str, false));
            }
            if (attributesEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean test(Object o) {
        return isAllowed((Unit) o);
    }
}
