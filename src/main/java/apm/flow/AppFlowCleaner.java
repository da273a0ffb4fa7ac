/*
 * Deletes rows from the apm_flow table through the recorder's database access, and the stored kind
 * decides how much. Kind 0 runs only while the feature flag is enabled. It removes flows that have
 * no APM session and either belong to another app launch or are already ended. Every other kind
 * removes all rows with no conditions. Both paths turn a thrown error into a Result failure and
 * log it instead of rethrowing. handle just forwards to cleanupFlows and returns Unit.
 */
package apm.flow;

import app.flow.store.AppFlowDatabaseAccess;
import app.flow.store.AppFlowEndRecorder;
import app.kotlin.checks.Intrinsics;
import base.Results;
import kotlin.Unit;
import remoteconfig.AppFlowConfig;
import coroutines.CoroutineUtils;

public final class AppFlowCleaner implements FlowHandler {
    public final AppFlowEndRecorder context;
    public final int kind;

    /**
     * Both branches store the same recorder, so kind alone decides which cleanup cleanupFlows
     * runs.
     */
    public AppFlowCleaner(AppFlowEndRecorder appFlowEndRecorder, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.context = appFlowEndRecorder;
        } else {
            this.context = appFlowEndRecorder;
        }
    }

    public final void cleanupFlows(Unit unit) {
        Object result;
        int mode = this.kind;
        AppFlowEndRecorder appFlowEndRecorder = this.context;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "param");
                // When the flag is off, the recorder is replaced by null and the method returns
                // without touching the database.
                AppFlowEndRecorder appFlowEndRecorder2 = ((AppFlowConfig) appFlowEndRecorder.featureFlags).isFeatureEnabled() ? appFlowEndRecorder : null;
                if (appFlowEndRecorder2 != null) {
                    String appLaunchId = appFlowEndRecorder.getAppLaunchId();
                    AppFlowDatabaseAccess appFlowDatabaseAccess = (AppFlowDatabaseAccess) appFlowEndRecorder.database;
                    appFlowDatabaseAccess.getClass();
                    Intrinsics.checkNotNullParameter(appLaunchId, "launchId");
                    try {
                        // Example with current launch L: a row with null session, launch K and not
                        // ended is deleted. A row with null session, launch L and is_ended 0 is
                        // kept. Any row that has a session id is kept.
                        result = Integer.valueOf(appFlowDatabaseAccess.openDatabase().delete("apm_flow", "apm_session_id IS NULL AND (app_launch_id != ? OR is_ended == 1)", new String[]{appLaunchId}));
                    } catch (Throwable error) {
                        result = CoroutineUtils.createFailure(error);
                    }
                    Throwable failure = Results.exceptionOrNull(result);
                    if (failure != null) {
                        appFlowDatabaseAccess.logError("drop dangling flows", failure);
                    }
                    Number number = (Number) (result instanceof kotlin.Result.Failure ? null : result);
                    if (number != null) {
                        number.intValue();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "param");
                AppFlowDatabaseAccess appFlowDatabaseAccess2 = (AppFlowDatabaseAccess) appFlowEndRecorder.database;
                appFlowDatabaseAccess2.getClass();
                try {
                    // This path ignores both the feature flag and the launch id.
                    appFlowDatabaseAccess2.openDatabase().execSQL("DELETE FROM apm_flow");
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = CoroutineUtils.createFailure(error);
                }
                Throwable failure2 = Results.exceptionOrNull(result);
                if (failure2 != null) {
                    appFlowDatabaseAccess2.logError("clear app flows", failure2);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object handle(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                cleanupFlows((Unit) obj);
                return unit;
            default:
                // Both kinds cast the argument to Unit, so any other argument type throws
                // ClassCastException.
                cleanupFlows((Unit) obj);
                return unit;
        }
    }
}
