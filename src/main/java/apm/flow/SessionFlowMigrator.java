/*
 * Moves open app flows onto a new APM session and limits how many rows the apm_flow table keeps.
 * It takes a pair of the current session and an optional previous one, and acts only while the
 * feature flag is on. First it stamps this launch's open flows with the core session id where that
 * is missing, then reassigns them to the current session. For the previous session it records the
 * total count, keeps the newest rows up to the request limit, and records and logs the dropped
 * count. It then trims rows outside the current session to a scaled store limit. Each database
 * step logs its own failure, so later steps still run. Finally it dispatches through
 * V3SessionDispatcher when a sink exists and the session manager is initialized.
 */
package apm.flow;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.appcompat.widget.m_2;

import apm.log.ApmLogger;
import app.apm.repository.ApmRepository;
import apmstore.SessionLookupTask;
import app.callbacks.AppUtils;
import app.flow.store.AppFlowDatabase;
import app.flow.store.AppFlowDatabaseAccess;
import app.flow.store.AppFlowEndRecorder;
import app.kotlin.checks.Intrinsics;
import app.runtime.MultiTaskHandler;
import app.session.SessionLimitStore;
import app.sessions.filter.SessionFilterImpl;
import app.sessions.filter.V3SessionDispatcher;
import base.Pair2;
import base.Results;
import kotlin.Unit;
import app.session.model.SessionModel;
import kotlin.reflect.KProperty;
import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;
import services.ServiceRegistry;
import session.flow.SessionCacheWorker;
import sessions.Session;
import sessionsync.EventSink;
import sessionsync.SessionManager;
import database.CacheDatabase;
import coroutines.CoroutineUtils;
import kotlin.text.StringsKt;

public final class SessionFlowMigrator implements FlowHandler {
    public final AppFlowEndRecorder context;
    public final EventSink eventSink;
    public final ConfigTarget settings;
    public final SessionManager sessionManager;

    /**
     * eventSink and sessionManager may be null; they only gate the final dispatch.
     */
    public SessionFlowMigrator(AppFlowEndRecorder context, ConfigTarget settings, SessionManager sessionManager, EventSink eventSink) {
        this.context = context;
        this.settings = settings;
        this.sessionManager = sessionManager;
        this.eventSink = eventSink;
    }

    @Override
    public final Object handle(Object obj) {
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(pair, "param");
        // With the flag off, the pair is nulled and the method returns Unit with no database work
        // and no dispatch.
        if (!((AppFlowConfig) this.settings).isFeatureEnabled()) {
            pair = null;
        }
        if (pair != null) {
            // pair.first is the current session and pair.second the previous one, which may be
            // null.
            String currentId = ((SessionModel) pair.first).getId();
            SessionModel previousSession = (SessionModel) pair.second;
            String previousId;
            if (previousSession != null) {
                previousId = previousSession.getId();
            } else {
                previousId = null;
            }
            // checkNotNullExpressionValue throws when the current session has no id.
            Intrinsics.checkNotNullExpressionValue(currentId, "currentSessionId");
            AppFlowEndRecorder appFlowEndRecorder = this.context;
            appFlowEndRecorder.getClass();
            AppFlowConfig featureFlags = (AppFlowConfig) appFlowEndRecorder.featureFlags;
            // enabledRecorder serves only as a null check; the code below uses the recorder and
            // its database directly.
            AppFlowEndRecorder enabledRecorder = featureFlags.isFeatureEnabled() ? appFlowEndRecorder : null;
            AppFlowDatabase appFlowDatabase = appFlowEndRecorder.database;
            if (enabledRecorder != null) {
                Session currentSession = ((SessionLimitStore) appFlowEndRecorder.clock).currentSession;
                String coreSessionId;
                if (currentSession != null) {
                    coreSessionId = currentSession.coreSessionId;
                } else {
                    coreSessionId = null;
                }
                // The core-session step is skipped when there is no current Session or it has no
                // core id. The migration below still runs.
                if (coreSessionId != null) {
                    String appLaunchId = appFlowEndRecorder.getAppLaunchId();
                    AppFlowDatabaseAccess appFlowDatabaseAccess = (AppFlowDatabaseAccess) appFlowDatabase;
                    appFlowDatabaseAccess.getClass();
                    Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");
                    Object coreResult;
                    try {
                        CacheDatabase openDatabase = appFlowDatabaseAccess.openDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("first_core_session_id", coreSessionId);
                        // Only rows whose first_core_session_id is still NULL are filled, so an
                        // open flow keeps the first core session it was given.
                        coreResult = Integer.valueOf(openDatabase.update("apm_flow", contentValues, "first_core_session_id IS NULL AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId}));
                    } catch (Throwable error) {
                        coreResult = CoroutineUtils.createFailure(error);
                    }
                    Throwable coreFailure = Results.exceptionOrNull(coreResult);
                    if (coreFailure != null) {
                        appFlowDatabaseAccess.logError("set active flows coreSessionId", coreFailure);
                    }
                    ((Number) (coreResult instanceof kotlin.Result.Failure ? Integer.valueOf(0) : coreResult)).intValue();
                }
                // Migration runs whenever the flag is on, whatever the core-session step did.
                // Every open flow of this launch gets currentId, even rows already tied to another
                // APM session.
                String appLaunchId = appFlowEndRecorder.getAppLaunchId();
                AppFlowDatabaseAccess appFlowDatabaseAccess2 = (AppFlowDatabaseAccess) appFlowDatabase;
                appFlowDatabaseAccess2.getClass();
                Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");
                Object migrateResult;
                try {
                    CacheDatabase openDatabase2 = appFlowDatabaseAccess2.openDatabase();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("apm_session_id", currentId);
                    migrateResult = Integer.valueOf(openDatabase2.update("apm_flow", contentValues2, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId}));
                } catch (Throwable error) {
                    migrateResult = CoroutineUtils.createFailure(error);
                }
                Throwable migrateFailure = Results.exceptionOrNull(migrateResult);
                if (migrateFailure != null) {
                    appFlowDatabaseAccess2.logError("migrate app flows", migrateFailure);
                }
                // The migrated row count is read and then dropped; only the logged failure has an
                // effect.
                Number number2 = (Number) (migrateResult instanceof kotlin.Result.Failure ? null : migrateResult);
                if (number2 != null) {
                    number2.intValue();
                }
            }
            // The flag is read again here, so the trim steps are gated separately from the
            // migration above.
            if ((featureFlags.isFeatureEnabled() ? appFlowEndRecorder : null) != null) {
                // When the pair has no previous session, a Session is looked up by currentId and
                // its sessionId is used. A null lookup skips the counts and both trims.
                if (previousId == null) {
                    MultiTaskHandler limitProvider = ((SessionLimitStore) appFlowEndRecorder.clock).limitProvider;
                    Session session = (Session) ((m_2) limitProvider.target).w(new SessionLookupTask(limitProvider, currentId, 1));
                    if (session != null) {
                        previousId = session.sessionId;
                    } else {
                        previousId = null;
                    }
                }
                if (previousId != null) {
                    AppFlowDatabaseAccess appFlowDatabaseAccess3 = (AppFlowDatabaseAccess) appFlowDatabase;
                    appFlowDatabaseAccess3.getClass();
                    Object countResult;
                    try {
                        // The count comes from the first row, and an empty result gives 0. A null
                        // cursor yields null and then 0 below. The cursor is closed in finally
                        // even if reading throws.
                        Cursor rawQuery = appFlowDatabaseAccess3.openDatabase().rawQuery("SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?", new String[]{previousId});
                        if (rawQuery != null) {
                            int count;
                            try {
                                Cursor firstRow;
                                if (rawQuery.moveToFirst()) {
                                    firstRow = rawQuery;
                                } else {
                                    firstRow = null;
                                }
                                count = firstRow != null ? firstRow.getInt(0) : 0;
                            } finally {
                                rawQuery.close();
                            }
                            countResult = count;
                        } else {
                            countResult = null;
                        }
                    } catch (Throwable error) {
                        countResult = CoroutineUtils.createFailure(error);
                    }
                    Throwable countFailure = Results.exceptionOrNull(countResult);
                    if (countFailure != null) {
                        appFlowDatabaseAccess3.logError("get app flows count", countFailure);
                    }
                    Integer countValue = (Integer) (countResult instanceof kotlin.Result.Failure ? null : countResult);
                    // A failed count is logged and recorded as 0.
                    int intValue = countValue != null ? countValue.intValue() : 0;
                    ApmRepository repository = appFlowEndRecorder.settingsProvider;
                    // The total is stored before trimming, so it includes the rows about to be
                    // dropped.
                    repository.putCount(previousId, intValue, "apm_flow_total_count");
                    int requestLimit = featureFlags.getRequestLimit();
                    Object trimResult;
                    try {
                        // Keeps the newest rows by id for the previous session. Example: a limit
                        // of 3 with ids 1 to 5 keeps 3, 4 and 5, deletes 1 and 2, and returns 2.
                        trimResult = Integer.valueOf(appFlowDatabaseAccess3.openDatabase().delete("apm_flow", "apm_session_id = ? AND id NOT IN (SELECT id FROM apm_flow WHERE apm_session_id = ? ORDER BY id DESC LIMIT ?)", new String[]{previousId, previousId, String.valueOf(requestLimit)}));
                    } catch (Throwable error) {
                        trimResult = CoroutineUtils.createFailure(error);
                    }
                    Throwable trimFailure = Results.exceptionOrNull(trimResult);
                    if (trimFailure != null) {
                        appFlowDatabaseAccess3.logError("trim app flows", trimFailure);
                    }
                    Integer trimmed = (Integer) (trimResult instanceof kotlin.Result.Failure ? null : trimResult);
                    Integer droppedCount = Integer.valueOf(trimmed != null ? trimmed.intValue() : 0);
                    // Zero deletions, or a failed delete, store no dropped count and log nothing.
                    if (droppedCount.intValue() <= 0) {
                        droppedCount = null;
                    }
                    if (droppedCount != null) {
                        repository.putCount(previousId, droppedCount.intValue(), "apm_flow_dropped_count");
                        int droppedValue = Integer.valueOf(droppedCount.intValue()).intValue();
                        ApmLogger logger = appFlowEndRecorder.timeProvider;
                        Intrinsics.checkNotNullParameter(logger, "<this>");
                        // The %R placeholder is replaced by the number, for example Flows dropped
                        // count: 2.
                        logger.logDebug(StringsKt.replace("Flows dropped count: %R", "%R", String.valueOf(droppedValue), false));
                    }
                    KProperty property = AppFlowConfig.PROPERTIES[1];
                    // The store limit preference is read through property index 1 and passed
                    // through scaleInt before it bounds the second trim.
                    int storedLimit = ((Number) featureFlags.storeLimitPref.getValue(featureFlags, property)).intValue();
                    int min = featureFlags.clock.scaleInt(storedLimit);
                    Object otherTrimResult;
                    try {
                        CacheDatabase openDatabase3 = appFlowDatabaseAccess3.openDatabase();
                        // Rows outside the current session, including those with no session, are
                        // cut down to the newest min rows by id. The current session's rows are
                        // never deleted here. Example: min 10 with 12 such rows deletes the 2
                        // oldest.
                        otherTrimResult = Integer.valueOf(openDatabase3.delete("apm_flow", "(apm_session_id != ? OR apm_session_id IS NULL)  AND id NOT IN (SELECT id FROM apm_flow WHERE (apm_session_id != ? OR apm_session_id IS NULL) ORDER BY id DESC LIMIT ?)", new String[]{currentId, currentId, String.valueOf(min)}));
                    } catch (Throwable error) {
                        otherTrimResult = CoroutineUtils.createFailure(error);
                    }
                    Throwable otherTrimFailure = Results.exceptionOrNull(otherTrimResult);
                    if (otherTrimFailure != null) {
                        appFlowDatabaseAccess3.logError("trim app flows", otherTrimFailure);
                    }
                    // The second trim's deletion count is not used.
                    Integer remaining = (Integer) (otherTrimResult instanceof kotlin.Result.Failure ? null : otherTrimResult);
                    if (remaining != null) {
                        remaining.intValue();
                    }
                }
            }
            EventSink sink = this.eventSink;
            if (sink != null) {
                SessionManager manager = this.sessionManager;
                // Dispatch needs both a sink and an initialized manager. The manager is cast to
                // SessionCacheWorker to read that flag.
                EventSink activeSink = (manager != null && ((SessionCacheWorker) manager).initialized) ? sink : null;
                if (activeSink != null) {
                    SessionFilterImpl discardPolicy = AppUtils.discardPolicy;
                    ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                    // The dispatcher is given the discard policy taken from AppUtils.
                    V3SessionDispatcher.INSTANCE.dispatch(discardPolicy);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
