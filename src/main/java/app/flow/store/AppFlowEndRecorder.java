/*
 * Updates the rows of the "apm_flow" table that belong to the current app launch and are not yet
 * ended. updateEndReason writes an end_reason, and optionally an is_background flag, to those
 * rows. endAbandonedFlows sets is_ended on rows whose end_reason is 1, but only when the gap
 * between its two timestamps exceeds the configured idling threshold. Both methods return null
 * when the feature flag is off. Both run their update through AppFlowDatabaseAccess, send failures
 * to its logError, and find the rows by the launch id read through appLaunchIdHolder.
 */
package app.flow.store;

import android.content.ContentValues;

import app.session.SessionStoreCallbacks;
import apm.log.ApmLogger;
import lazy.LazyValue;
import kotlin.Result;
import base.Results;
import com.instabug.library.AppLaunchIdProvider;
import database.CacheDatabase;
import coroutines.CoroutineUtils;
import app.apm.repository.ApmRepository;
import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;
import kotlin.reflect.KProperty;

/**
 * Updates the end state of active app-flow rows of the current app launch.
 */
public final class AppFlowEndRecorder {
    public final AppFlowDatabase database;

    public final ApmRepository settingsProvider;

    public final SessionStoreCallbacks clock;

    public final ConfigTarget featureFlags;

    public final ApmLogger timeProvider;

    /**
     * Wraps a FlowTask with task id 0, whose invoke returns AppLaunchIdProvider's appLaunchId, so
     * the id is fetched through LazyValue rather than in the constructor.
     */
    public final LazyValue appLaunchIdHolder;

    public AppFlowEndRecorder(
            AppFlowDatabase database,
            ApmRepository settingsProvider,
            SessionStoreCallbacks clock,
            ConfigTarget featureFlags,
            ApmLogger timeProvider
    ) {
        AppLaunchIdProvider launchIdProvider = AppLaunchIdProvider.INSTANCE;
        FlowTask flowTask = new FlowTask(0, launchIdProvider);

        this.database = database;
        this.settingsProvider = settingsProvider;
        this.clock = clock;
        this.featureFlags = featureFlags;
        this.timeProvider = timeProvider;
        this.appLaunchIdHolder = new LazyValue(flowTask);
    }

    /**
     * Returns null when the feature is disabled, true when at least one row was updated, and false
     * when no row matched or the update failed.
     */
    public final Boolean updateEndReason(int reason, Boolean isInBackground) {
        Integer castedReason = Integer.valueOf(reason);
        castedReason.intValue();

        ConfigTarget featureFlag = this.featureFlags;

        // featureFlags must be an AppFlowConfig, or this cast throws ClassCastException.
        if (!((AppFlowConfig) featureFlag).isFeatureEnabled()) {
            castedReason = null;
        }

        if (castedReason == null) {
            return null;
        }

        castedReason.intValue();

        Object result;
        String appLaunchId = this.getAppLaunchId();
        // The database must be an AppFlowDatabaseAccess, because this method relies on its
        // openDatabase and logError.
        AppFlowDatabaseAccess databaseAccess = (AppFlowDatabaseAccess) this.database;
        databaseAccess.getClass();

        try {
            ContentValues values = new ContentValues();
            values.put("end_reason", Integer.valueOf(reason));

            // When isInBackground is null, no is_background value is written, so the existing
            // column is left as it is.
            if (isInBackground != null) {
                values.put("is_background", isInBackground);
            }


            CacheDatabase database = databaseAccess.openDatabase();
            String whereClause = "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0";

            // update returns the number of changed rows. The where clause limits the change to
            // unended rows of this launch, so rows that are already ended keep their first end
            // reason.
            result = database.update("apm_flow", values, whereClause, new String[]{appLaunchId});

        } catch (Throwable error) {
            // Turning the exception into a Result.Failure lets a thrown error and a normal row
            // count go through the same checks below.
            result = CoroutineUtils.createFailure(error);
        }

        Throwable e = Results.exceptionOrNull(result);

        if (e != null) {
            databaseAccess.logError("set active app flows end reason", e);
        }

        Object updatedRows = null;
        // A failure leaves updatedRows null, which counts as 0 and yields false. A count of 3
        // yields true.
        if (!(result instanceof Result.Failure)) {
            updatedRows = result;
        }

        Integer i = (Integer) updatedRows;

        return (i != null ? i.intValue() : 0) > 0;
    }

    /**
     * Returns null when the feature is disabled. It returns false when the time gap is too small,
     * without touching the database. Otherwise it returns true, whatever the update did.
     */
    public final Boolean endAbandonedFlows(
            long appLaunchTimeMs,
            long idlingThresholdMs
    ) {
        ConfigTarget settings = this.featureFlags;

        boolean featureFlag = ((AppFlowConfig) settings).isFeatureEnabled();

        if (!featureFlag) {
            return null;
        }


        AppFlowConfig appFlowConfig = (AppFlowConfig) settings;
        appFlowConfig.getClass();

        KProperty[] properties = AppFlowConfig.PROPERTIES;

        KProperty property = properties[5];

        // Reads the idlingThresholdPref delegate of the config, using the property found at index
        // 5 of PROPERTIES. The value is then cast to Number and cut to an int.
        Object result = appFlowConfig.idlingThresholdPref.getValue(appFlowConfig, property);

        // For example, idlingThresholdMs 10000 minus appLaunchTimeMs 4000 gives 6000. Against a
        // threshold of 5000 that is true, so the rows get ended. A gap of exactly 5000 is false.
        Boolean bool = idlingThresholdMs - appLaunchTimeMs > ((Number) result).intValue();

        if (!bool.booleanValue()) {
            return bool;
        }

        String appLaunchId = this.getAppLaunchId();

        AppFlowDatabaseAccess databaseAccess = (AppFlowDatabaseAccess) this.database;

        databaseAccess.getClass();

        try {
            CacheDatabase database = databaseAccess.openDatabase();
            ContentValues values = new ContentValues();
            values.put("is_ended", true);
            String whereClause = "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND end_reason = ?";
            // end_reason is bound as the string "1", so only unended rows of this launch that
            // carry reason 1 are marked ended.
            String[] whereArgs = {appLaunchId, String.valueOf(1)};

            result = database.update("apm_flow", values, whereClause, whereArgs);


        } catch (Throwable error) {
            result = CoroutineUtils.createFailure(error);
        }

        Throwable e = Results.exceptionOrNull(result);

        if (e != null) {
            // A failure is only logged here. It does not change the returned value.
            databaseAccess.logError("end abandoned active app flows", e);
        }

        Object updatedRows = null;
        if (!(result instanceof Result.Failure)) {
            updatedRows = result;
        }

        Integer i = (Integer) updatedRows;

        // The updated-row count is read but ignored, so zero matching rows still returns true.
        if (i != null) {

            i.intValue();
        }

        return bool;
    }

    /**
     * Casts the holder's value to String; the holder produces it through FlowTask task 0.
     */
    public final String getAppLaunchId() {
        return (String) this.appLaunchIdHolder.getValue();
    }
}
