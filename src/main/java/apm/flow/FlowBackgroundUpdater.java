/*
 * Applies one of three flow-state updates, chosen by kind. Kind 0, when the flag is enabled,
 * records end reason 1 with TRUE on the recorder. Kind 1 takes a pair of a timed event and an
 * optional launch event. It ends abandoned flows for that launch, records end reason 0 when that
 * call returns false, and then marks this launch's open flows as not in background. Kind 2 takes a
 * timestamp, builds the current event from the callback and ends abandoned flows only for a launch
 * event. Database errors are logged and swallowed.
 */
package apm.flow;

import android.content.ContentValues;

import locator.ConfigCallback;
import app.flow.store.AppFlowDatabase;
import app.flow.store.AppFlowDatabaseAccess;
import app.flow.store.AppFlowEndRecorder;
import app.kotlin.checks.Intrinsics;
import app.runtime.DefaultTimedEvent;
import app.runtime.LaunchEvent;
import app.runtime.TimedEvent;
import base.Pair2;
import base.Results;
import kotlin.Unit;
import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;
import database.CacheDatabase;
import coroutines.CoroutineUtils;

/**
 * Kinds 0 and 1 read source as remote config. The second constructor sets kind 2, whose branch
 * reads source as a ConfigCallback (its component is the current event).
 */
public final class FlowBackgroundUpdater implements FlowHandler {
    public final AppFlowEndRecorder context;
    public final int kind;
    public final Object source;

    /**
     * Both branches store the same values. The settings object becomes source and is cast back to
     * AppFlowConfig by kinds 0 and 1.
     */
    public FlowBackgroundUpdater(AppFlowEndRecorder appFlowEndRecorder, ConfigTarget settings, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.context = appFlowEndRecorder;
            this.source = settings;
        } else {
            this.context = appFlowEndRecorder;
            this.source = settings;
        }
    }

    @Override
    public final Object handle(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppFlowEndRecorder appFlowEndRecorder = this.context;
        int mode = this.kind;
        AppFlowDatabase appFlowDatabase = null;
        Object dependency = this.source;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "param");
                // A disabled flag nulls the recorder, so the end reason is left untouched.
                if (!((AppFlowConfig) ((ConfigTarget) dependency)).isFeatureEnabled()) {
                    appFlowEndRecorder = null;
                }
                if (appFlowEndRecorder != null) {
                    appFlowEndRecorder.updateEndReason(1, Boolean.TRUE);
                }
                return unit;
            case 1:
                Pair2 pair = (Pair2) obj;
                Intrinsics.checkNotNullParameter(pair, "param");
                // A disabled flag skips the whole branch, including the background-state update.
                if (!((AppFlowConfig) ((ConfigTarget) dependency)).isFeatureEnabled()) {
                    pair = null;
                }
                if (pair != null) {
                    LaunchEvent launchEvent = (LaunchEvent) pair.second;
                    // A pair without a launch event skips ending abandoned flows but still reaches
                    // the background update below.
                    Pair2 activePair = launchEvent != null ? new Pair2(pair.first, launchEvent) : null;
                    if (activePair != null) {
                        DefaultTimedEvent defaultTimedEvent = (DefaultTimedEvent) activePair.first;
                        Boolean endAbandonedFlows = appFlowEndRecorder.endAbandonedFlows(((LaunchEvent) activePair.second).id, defaultTimedEvent.timestamp);
                        // TRUE or null from endAbandonedFlows both leave the end reason unchanged;
                        // only FALSE records end reason 0.
                        if (endAbandonedFlows != null && endAbandonedFlows.booleanValue()) {
                            endAbandonedFlows = null;
                        }
                        if (endAbandonedFlows != null) {
                            endAbandonedFlows.booleanValue();
                            appFlowEndRecorder.updateEndReason(0, null);
                        }
                    }
                    // This second check uses the recorder's own feature flags, not source, and its
                    // result gates the database update.
                    AppFlowEndRecorder appFlowEndRecorder2 = ((AppFlowConfig) appFlowEndRecorder.featureFlags).isFeatureEnabled() ? appFlowEndRecorder : null;
                    if (appFlowEndRecorder2 != null) {
                        appFlowDatabase = appFlowEndRecorder2.database;
                    }
                    if (appFlowDatabase != null) {
                        String appLaunchId = appFlowEndRecorder.getAppLaunchId();
                        AppFlowDatabaseAccess appFlowDatabaseAccess = (AppFlowDatabaseAccess) appFlowDatabase;
                        Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");
                        Object result;
                        try {
                            CacheDatabase openDatabase = appFlowDatabaseAccess.openDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("is_background", Boolean.FALSE);
                            // Rows of this launch that are not ended and whose is_background
                            // differs from 0 are set to false. A failure is logged and counted as
                            // 0 updated rows.
                            result = Integer.valueOf(openDatabase.update("apm_flow", contentValues, "is_background != ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{"0", appLaunchId}));
                        } catch (Throwable error) {
                            result = CoroutineUtils.createFailure(error);
                        }
                        Throwable failure = Results.exceptionOrNull(result);
                        if (failure != null) {
                            appFlowDatabaseAccess.logError("set active flows background state", failure);
                        }
                        ((Number) (result instanceof kotlin.Result.Failure ? Integer.valueOf(0) : result)).intValue();
                    }
                }
                return unit;
            default:
                // The argument must be a Number; its long value is passed on as the timestamp.
                long longValue = ((Number) obj).longValue();
                TimedEvent timedEvent = (TimedEvent) ((ConfigCallback) dependency).createComponent();
                // A current event that is not a LaunchEvent returns FALSE without calling the
                // recorder.
                return timedEvent instanceof LaunchEvent ? appFlowEndRecorder.endAbandonedFlows(((LaunchEvent) timedEvent).id, longValue) : Boolean.FALSE;
        }
    }

    /**
     * This constructor fixes kind 2. The provider is stored as source and is cast to
     * ConfigCallback in that branch.
     */
    public FlowBackgroundUpdater(com.google.common.reflect.f_2 provider, AppFlowEndRecorder appFlowEndRecorder) {
        this.kind = 2;
        this.source = provider;
        this.context = appFlowEndRecorder;
    }
}
