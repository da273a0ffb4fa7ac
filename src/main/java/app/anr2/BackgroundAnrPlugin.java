/*
 * Runs a background ANR feature through the host lifecycle, but only when
 * SurveyUtils.isSdkROrAbove() holds. Event and attach/resume/detach hooks queue actions on a named
 * background executor, while applyEnabledState switches the feature on or off when isAnrEnabled()
 * disagrees with the enabled flag. Turning it on unschedules pending incidents, stores a session
 * start time, writes a baseline file, migrates ANRs from old session directories, registers a
 * session-cache watcher and queues a repro-screenshots directory operation. Turning it off
 * resolves the current session's incidents, deletes the cache directory and undoes the watcher and
 * operation. Migration builds incidents from old directories, resolves incidents per session,
 * dispatches a migrated or not-migrated event, then reports exit records whose timestamps were not
 * already migrated.
 */
package app.anr2;

import android.content.Context;

import app.anr4.AnrSettingsImpl;
import anrevents.AnrMigrationEvents;
import app.anr.AnrIncident;
import services.ServiceRegistry;
import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.models.Incident;
import app.config.FileIo;
import kotlin.Unit;
import core.CoreServices;
import events.IncidentEvent;
import dispatch.EventDispatcher;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import incidents.IncidentStore;
import kotlin.jvm.internal.Ref.LongRef;
import app.operations.KeyedOperation;
import app.operations.KeyedTaskRunnable;
import kotlin.collections.EmptyList;
import app.lifecycle4.ExitInfo;
import app.lifecycle4.Lifecycle;
import app.lifecycle4.ExitInfoHelper;
import locator.DatabaseProvider;
import logging.InstabugLog;
import app.operations.Operations;
import utils.SurveyUtils;
import predicates.InstanceOfFilter;
import reffunctions.RefFunction;
import app.jobs.EntryUpdateTask;
import app.jobs.ReproScreenshotsCache;
import reporting.AnrReporter;
import app.runtime.MultiTaskHandler;
import events.CoreEvent;
import events.FeaturesEvent;
import events.FeaturesFetchedEvent;
import events.NetworkActivatedEvent;
import selectors.KeySelector;
import kotlin.sequences.FilteringSequence;
import sequences.KeyedSequence;
import sequences.Sequences;
import kotlin.sequences.TransformingSequence;
import app.session.model.SessionModel;
import app.csv.FunctionReferenceAdapter;
import tracing.Tracer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BackgroundAnrPlugin implements Lifecycle {
    /**
     * Starts true, so applyEnabledState does nothing while isAnrEnabled() stays true. The enable
     * branch can only run after a disable has set this to false. migrateOldAnrs also reads it to
     * decide on trace cleanup.
     */
    public boolean enabled = true;

    /**
     * Acts only on a change: when isAnrEnabled() agrees with plugin.enabled, it returns without
     * side effects. Otherwise isAnrEnabled() is queried a second time to choose between the enable
     * and disable branches.
     */
    public static final void applyEnabledState(BackgroundAnrPlugin plugin) {
        if (isAnrEnabled() != plugin.enabled) {
            if (isAnrEnabled()) {
                plugin.enabled = true;
                CoroutineUtils.logInfo("ANRs-V2 -> enabled");
                // Unschedules the current session's pending incidents before the baseline file and
                // migration run.
                reportExistingAnrs();
                DatabaseProvider.getStateStore().setTime(3, FileIo.getSessionStartTime());
                plugin.createBaselineFile();
                // Migration is skipped when no application context is returned here.
                Context applicationContext = com.instabug.library.h_2.c();
                if (applicationContext != null) {
                    plugin.migrateOldAnrs(applicationContext);
                }
                // Same watcher and queued operation as onStart. The disable branch queues the same
                // operation with its trailing arguments swapped (2 and 0 become 0 and 2).
                DatabaseProvider.getSessionCache().addWatcher(3);
                ReproScreenshotsCache reproCache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
                EntryUpdateTask operation = Operations.createOperation(reproCache, reproCache, 3, 2);
                KeyedOperation keyedOperation = Operations.prepare((com.instabug.library.util.threading.KeyedExecutor) reproCache.executor, "repro-screenshots-dir-op-exec",
                        operation);
                KeyedTaskRunnable task = new KeyedTaskRunnable(keyedOperation, 3, 0);
                ((com.instabug.library.util.threading.KeyedExecutor) keyedOperation.executor).executeKeyed(keyedOperation.key, task);
                // Returning here keeps the disable steps below from running after an enable.
                return;
            }
            plugin.enabled = false;
            CoroutineUtils.logInfo("ANRs-V2 -> disabled");
            // With no current session, neither incident type is resolved, but the remaining
            // disable steps still run.
            SessionModel session = FileIo.getCurrentSession();
            if (session != null) {
                DatabaseProvider.getIncidentStore();
                IncidentStore.resolveIncident(session.getId(), null, Incident.Type.BG_ANR);
            }
            if (session != null) {
                DatabaseProvider.getIncidentStore();
                IncidentStore.resolveIncident(session.getId(), null, Incident.Type.ANR);
            }
            DatabaseProvider.getStateStore().setState(3, 1);
            ((FileCacheDirectory) BgAnrModule.cacheDirectory.getValue()).deleteFileDir();
            DatabaseProvider.getSessionCache().removeWatcher(3);
            ReproScreenshotsCache reproCache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
            EntryUpdateTask operation = Operations.createOperation(reproCache, reproCache, 3, 0);
            KeyedOperation keyedOperation = Operations.prepare((com.instabug.library.util.threading.KeyedExecutor) reproCache.executor, "repro-screenshots-dir-op-exec",
                    operation);
            KeyedTaskRunnable task = new KeyedTaskRunnable(keyedOperation, 3, 2);
            ((com.instabug.library.util.threading.KeyedExecutor) keyedOperation.executor).executeKeyed(keyedOperation.key, task);
            // The warning is logged only when the feature is unavailable, so a disable caused only
            // by ANR V2 settings stays silent.
            if (!((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).isAvailable()) {
                InstabugLog.w("IBG-CR", "Background ANR wasn't enabled as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
            }
        }
    }

    /**
     * Unschedules the current session's BG_ANR incident only while the availability checker
     * reports active. Its ANR incident is unscheduled only while the settings report ANR V2
     * enabled. Without a current session, nothing happens.
     */
    public static void reportExistingAnrs() {
        SessionModel session = FileIo.getCurrentSession();
        if (session != null) {
            SessionModel activeSession;
            if (((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).isActive()) {
                activeSession = session;
            } else {
                activeSession = null;
            }
            if (activeSession != null) {
                DatabaseProvider.getIncidentStore();
                IncidentStore.unscheduleIncident(activeSession.getId(), Incident.Type.BG_ANR);
            }
        }
        if (session != null) {
            if (!((AnrSettingsImpl) ((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).anrConfigs).isAnrV2Enabled()) {
                session = null;
            }
            if (session != null) {
                DatabaseProvider.getIncidentStore();
                IncidentStore.unscheduleIncident(session.getId(), Incident.Type.ANR);
            }
        }
    }

    /**
     * True when either check holds. For example, BG ANR inactive but ANR V2 enabled still counts
     * as enabled, so the plugin stays on for either incident type.
     */
    public static boolean isAnrEnabled() {
        return ((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).isActive() || ((AnrSettingsImpl) ((BgAnrAvailabilityChecker) BgAnrModule.getAvailability()).anrConfigs).isAnrV2Enabled();
    }

    @Override
    public final void onSdkCoreEvent(CoreEvent sdkCoreEvent) {
        if (!SurveyUtils.isSdkROrAbove()) {
            return;
        }
        if (sdkCoreEvent instanceof FeaturesFetchedEvent) {
            CoroutineUtils.logInfo("ANRs-V2 -> received features fetched");
            runOnBgThread(new SuspendEffect(0, sdkCoreEvent, this));
        } else {
            Function0 action;
            if (sdkCoreEvent instanceof FeaturesEvent) {
                CoroutineUtils.logInfo("ANRs-V2 -> received features");
                action = new FeatureCallbackAction(0, this);
            } else {
                if (!(sdkCoreEvent instanceof NetworkActivatedEvent)) {
                    return;
                }
                CoroutineUtils.logInfo("ANRs-V2 -> received network activated");
                action = new SessionStateAction(this, 0);
            }
            runOnBgThread(action);
        }
    }

    @Override
    public final void onAttach(Context context) {
        if (!SurveyUtils.isSdkROrAbove()) {
            return;
        }
        // The hooks differ only in the second SessionStateAction argument: 0 for network
        // activation, 1 here, 2 in onResume, 3 in onDetach.
        runOnBgThread(new SessionStateAction(this, 1));
    }

    @Override
    public final void onStart(Context context) {
        if (!SurveyUtils.isSdkROrAbove()) {
            InstabugLog.w("IBG-CR", "Instabug Background ANR is disabled because It's supported starting from Android 11.");
            return;
        }
        DatabaseProvider.getSessionCache().addWatcher(3);
        ReproScreenshotsCache reproCache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
        EntryUpdateTask operation = Operations.createOperation(reproCache, reproCache, 3, 2);
        KeyedOperation keyedOperation = Operations.prepare((com.instabug.library.util.threading.KeyedExecutor) reproCache.executor, "repro-screenshots-dir-op-exec", operation);
        KeyedTaskRunnable task = new KeyedTaskRunnable(keyedOperation, 3, 0);
        ((com.instabug.library.util.threading.KeyedExecutor) keyedOperation.executor).executeKeyed(keyedOperation.key, task);
    }

    @Override
    public final void onResume() {
        if (!SurveyUtils.isSdkROrAbove()) {
            return;
        }
        runOnBgThread(new SessionStateAction(this, 2));
    }

    @Override
    public final void onDetach() {
        if (!SurveyUtils.isSdkROrAbove()) {
            return;
        }
        CoroutineUtils.logInfo("ANRs-V2 -> Plugin is waking..");
        runOnBgThread(new SessionStateAction(this, 3));
    }

    /**
     * Wraps the action in ActionRunnable and hands it to the executor under the name bg-anr-op.
     * Every event action and the attach, resume and detach actions pass through here.
     */
    public final void runOnBgThread(Function0 action) {
        com.instabug.library.util.threading.d_2.s("bg-anr-op", new ActionRunnable(action, 0));
    }

    /**
     * Cleanup always completes even if migration throws. The failure is reported and replaced by
     * an empty fallback result that still lists every old directory name, so those sessions are
     * resolved below.
     */
    public final MigrationResult migrateOldAnrs(Context context) {
        AnrSessionStore sessionStore = new AnrSessionStore(DatabaseProvider.getSessionCache(), new ExitInfoHelper(), (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache(), BgAnrModule.getAvailability());
        Iterable oldSessionsDirectories = sessionStore.crashesCacheDir.getOldSessionsDirectories();
        Object migration;
        try {
            // Kotlin LongRef shares this value by reference with TaskLambda and RefFunction, so
            // updates made during the pipeline are visible to both. It starts at Long.MAX_VALUE.
            LongRef minTimestamp = new LongRef();
            minTimestamp.element = Long.MAX_VALUE;
            ArrayList<Long> migratedTimeStamps = new ArrayList<>();
            // These sequence steps are lazy; nothing runs until Sequences.toList consumes the
            // chain below.
            TransformingSequence sessions = Sequences.onEach(Sequences.map(kotlin.collections.q_2.u0(oldSessionsDirectories), new FunctionReferenceAdapter(1, sessionStore)),
                    new FunctionReferenceAdapter(2, sessionStore));
            // With false as the second argument, FilteringSequence keeps only the sessions for
            // which NullTimestampCheck returns false.
            FilteringSequence nonNullSessions = new FilteringSequence(sessions, false, NullTimestampCheck.instance);
            KeySelector keySelector = new KeySelector(6);
            // Only MigratableSessionInfo instances pass the InstanceOfFilter, and null results of
            // IncidentMapping are dropped, so incidents may be fewer than directories.
            // migratedTimeStamps reaches UnitSyncAction inside an onEach step, so it only changes
            // while toList drives the chain.
            List incidents = Sequences.toList(Sequences.mapNotNull(Sequences.filterMatching(Sequences.onEach(Sequences.onEach(Sequences.map(Sequences.onEach(new KeyedSequence(nonNullSessions, keySelector),
                    SessionProcessingLogger.instance), new TaskLambda(0, sessionStore, context, minTimestamp)), new RefFunction(2, minTimestamp)), new UnitSyncAction(0, migratedTimeStamps)),
                    new InstanceOfFilter(23, MigratableSessionInfo.class)), new IncidentMapping(0, sessionStore, context)));
            // Names every old directory, whether or not it produced an incident.
            ArrayList<String> migratedSessions = new ArrayList<>(kotlin.collections.n_2.n0(oldSessionsDirectories));
            for (File file : (Iterable<File>) oldSessionsDirectories) {
                migratedSessions.add(file.getName());
            }
            migration = new MigrationResult(incidents, migratedSessions, migratedTimeStamps);
        } catch (Throwable th) {
            migration = CoroutineUtils.createFailure(th);
        }
        List emptyList = EmptyList.INSTANCE;
        // Built outside the try so the fallback exists even when the pipeline threw.
        ArrayList<String> sessionNames = new ArrayList<>(kotlin.collections.n_2.n0(oldSessionsDirectories));
        for (File file : (Iterable<File>) oldSessionsDirectories) {
            sessionNames.add(file.getName());
        }
        MigrationResult result = (MigrationResult) CoroutineUtils.getOrReport(migration, new MigrationResult(emptyList, sessionNames, emptyList), "Failed to migrate Background ANRs", false);
        CoroutineUtils.logInfo("ANRs-V2 -> migration result " + result);
        // Runs whether migration succeeded or fell back.
        DatabaseProvider.getSessionCache().consentOnCleansing(3);
        ReproScreenshotsCache reproCache = (ReproScreenshotsCache) CoreServices.getReproScreenshotsCache();
        EntryUpdateTask operation = Operations.createOperation(reproCache, reproCache, 3, 1);
        KeyedOperation keyedOperation = Operations.prepare((com.instabug.library.util.threading.KeyedExecutor) reproCache.executor, "repro-screenshots-dir-op-exec", operation);
        KeyedTaskRunnable task = new KeyedTaskRunnable(keyedOperation, 3, 1);
        ((com.instabug.library.util.threading.KeyedExecutor) keyedOperation.executor).executeKeyed(keyedOperation.key, task);
        // Each incident is resolved with its own metadata value. Sessions without an incident are
        // resolved with null for both types below.
        for (AnrIncident anr : result.incidents) {
            DatabaseProvider.getIncidentStore();
            IncidentStore.resolveIncident(anr.sessionId, anr.metadata.a, anr.type);
        }
        List<AnrIncident> migratedIncidents;
        ArrayList<String> incidentSessionIds = new ArrayList<>(kotlin.collections.n_2.n0(migratedIncidents = result.incidents));
        Iterator<AnrIncident> iterator = migratedIncidents.iterator();
        while (iterator.hasNext()) {
            incidentSessionIds.add(iterator.next().sessionId);
        }
        Set incidentSessions = kotlin.collections.q_2.i1(incidentSessionIds);
        // Sessions that were migrated without producing an incident
        Iterator staleSessions = kotlin.collections.q_2.P0(result.migratedSessions, incidentSessions).iterator();
        while (staleSessions.hasNext()) {
            String sessionId = (String) staleSessions.next();
            DatabaseProvider.getIncidentStore();
            IncidentStore.resolveIncident(sessionId, null, Incident.Type.BG_ANR);
            DatabaseProvider.getIncidentStore();
            IncidentStore.resolveIncident(sessionId, null, Incident.Type.ANR);
        }
        // A positive count selects MIGRATED. Zero incidents, including the fallback after a
        // failure, selects NOT_MIGRATED.
        Number incidentCount = migratedIncidents.size();
        if (!(incidentCount.intValue() > 0)) {
            incidentCount = null;
        }
        IncidentEvent migrationEvent;
        if (incidentCount != null) {
            incidentCount.intValue();
            migrationEvent = AnrMigrationEvents.MIGRATED;
        } else {
            migrationEvent = AnrMigrationEvents.NOT_MIGRATED;
        }
        EventDispatcher.INSTANCE.dispatch(migrationEvent);
        // Second phase: reports ANR exit records that migration did not cover. Its failure is only
        // logged, so the migration result is still returned.
        MultiTaskHandler multiTaskHandler = new MultiTaskHandler(ServiceRegistry.getAnrSettings(), new ExitInfoHelper());
        List<Long> migratedAnrsTimestamps = result.migratedTimeStamps;
        Object captureResult;
        try {
            ExitInfoHelper activityManager = (ExitInfoHelper) multiTaskHandler.delegate;
            // Capture is skipped when ANR V2 is off or exit info is unsupported, but
            // updateSessionState still runs in those cases.
            if (!((AnrSettingsImpl) multiTaskHandler.target).isAnrV2Enabled()) {
                activityManager = null;
            }
            if (activityManager != null) {
                ExitInfoHelper supportedManager = null;
                if (FileIo.isExitInfoSupported(context)) {
                    supportedManager = activityManager;
                }
                if (supportedManager != null) {
                    CoroutineUtils.logDebug("ANRs-V2 -> getting exit info");
                    Iterable exitInfos = multiTaskHandler.fetchExitReasons(supportedManager, context);
                    if (exitInfos != null) {
                        CoroutineUtils.logDebug("ANRs-V2 -> filtering exit info list " + exitInfos);
                        ArrayList<ExitInfo> anrExits = new ArrayList<>();
                        for (Object item : exitInfos) {
                            ExitInfo exitInfo = (ExitInfo) item;
                            // Reason 6 is an ANR, importance 100 a foreground process
                            if (exitInfo.internalReason == 6 && exitInfo.importance == 100) {
                                anrExits.add(exitInfo);
                            }
                        }
                        // Prevents double reporting. For example, if migration recorded 1000 and
                        // ANR exits carry 1000 and 2000, only the 2000 exit is reported.
                        ArrayList<ExitInfo> newExits = new ArrayList<>();
                        for (ExitInfo exitInfo : anrExits) {
                            if (!migratedAnrsTimestamps.contains(exitInfo.timestamp)) {
                                newExits.add(exitInfo);
                            }
                        }
                        ArrayList<AnrIncident> anrReports = new ArrayList<>();
                        for (ExitInfo exitInfo : newExits) {
                            // Exits that yield no report are dropped.
                            AnrIncident anrReport = MultiTaskHandler.createAnrReport(exitInfo, context);
                            if (anrReport != null) {
                                anrReports.add(anrReport);
                            }
                        }
                        for (AnrIncident anrReport : anrReports) {
                            AnrReporter.report(anrReport);
                        }
                    }
                }
            }
            multiTaskHandler.updateSessionState();
            captureResult = Unit.INSTANCE;
        } catch (Throwable th) {
            captureResult = CoroutineUtils.createFailure(th);
        }
        CoroutineUtils.logIfFailure(captureResult, "ANRs-V2 -> something went wrong while capturing early anr", true);
        // migrateOldAnrs is called from the enable branch after enabled was set true, so on that
        // path the trace cleanup runs.
        if (enabled) {
            Tracer tracer = Tracer.getInstance();
            tracer.cleanupStaleTrace();
        }
        return result;
    }

    /**
     * Asks the resolver for the current session's cache file. Any throw is logged and swallowed.
     * With no current session directory, it only logs a null id.
     */
    public final void createBaselineFile() {
        File currentSessionDirectory = DatabaseProvider.getSessionCache().getCurrentSessionDirectory();
        CoroutineUtils.logInfo("ANRs-V2 -> Current session id: " + (currentSessionDirectory != null ? currentSessionDirectory.getName() : null));
        if (currentSessionDirectory != null) {
            Object failure;
            try {
                CoroutineUtils.logInfo("ANRs-V2 -> Creating baseline file for session " + currentSessionDirectory.getName());
                failure = BgAnrCacheDirectory.bgAnrDirResolver.getCacheFile(currentSessionDirectory);
            } catch (Throwable th) {
                failure = CoroutineUtils.createFailure(th);
            }
            CoroutineUtils.logIfFailure(failure, "ANRs-V2 -> Couldn't create baseline file for current session.", false);
        }
    }

    @Override
    public final void onPause() {
    }
}
