/*
 * Drives session-replay recording from core session events and configuration updates. accept
 * queues each event on the ordered executor under "SR-ordered-exec". handleEvent either starts a
 * session or waits on pendingLogsFuture before queueing the end task. Starting merges settings,
 * notifies the monitor, sets the storage span, resets stats, marks stale RUNNING rows OFFLINE and
 * inserts a RUNNING row. onReproConfigChanged and onFeaturesFetched push settings to the monitor
 * and session component; a features fetch either starts recording for a live core session or, when
 * disabled, deletes every stored session. Directory work runs on "SR-dir-exec" and monitor work on
 * "sr-monitor-exec".
 */
package norlavo;

import com.instabug.library.util.TimeUtils;

import base.Results;
import kotlin.Unit;
import core.UnsignedFormat;
import app.kotlin.checks.Intrinsics;
import database.ContentValuesBuilder;
import app.database.QueryCursor;
import app.database.DatabaseManager;
import database.NorlaVoComponents;
import replay.ReplayLocator;
import disposables.Consumer;
import events.CoreEvent;
import events.FeaturesFetchedEvent;
import events.SessionEndedEvent;
import events.SessionEvent;
import events.SessionStartedEvent;
import app.sessions.config.SessionConfigurations;
import analytics.files.FileTask;
import query.SessionQuery;
import app.jobs.ConfigContributor;
import lambdas.MonitorFlagTask;
import core.CoreServices;
import logging.IBGLogger;
import app.monitoring.MonitorCallbacks;
import app.monitoring.SessionEventTask;
import app.monitoring.MonitoringConfig;
import app.monitoring.NorlaVoMonitor;
import app.monitoring.SrLogException;
import kotlin.reflect.KProperty;
import app.async.scope.MainDispatcher;
import app.instabug.InstabugSdkHelper;
import sessions.CoreSession;
import app.settings.NorlaVoConfig;
import app.settings.NorlaVoSettings;
import strings.StringUtils;
import app.util4.TaskRunnable;
import tracking.CoreSessionHolder;
import coroutines.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import org.json.JSONObject;

public final class NorlaVoController implements Consumer {

    public final ErrorListener config;
    public final NorlaVoManager repro;
    public final SessionFileOperation sessionStore;
    public final NorlaVoSettings configurations;
    public final MonitorCallbacks monitor;
    public final com.instabug.library.util.threading.KeyedTaskQueue orderedExecutor;
    public final SessionStorage storage;
    public final FragmentRecord stats;
    public final ConfigContributor sessionState;
    public final MetadataHandler metadataStore;

    public final ChangeListener sessionStarter;
    /**
     * Replay availability, captured on each SessionStartedEvent in handleEvent and passed into
     * every MonitoringConfig built here; startNewSession and the config handlers read it but never
     * update it.
     */
    public boolean enabled;
    /**
     * Awaited and cleared when a session ends, so the end task is queued only after it completes;
     * null means there is nothing to wait for.
     */
    public Future pendingLogsFuture;

    /**
     * Each builder component is cast to the concrete type this class calls, so a builder holding
     * another implementation fails here with ClassCastException; sessionState and monitor come
     * from global lookups instead of the builder.
     */
    public NorlaVoController(NorlaVoComponents builder) {
        config = (ErrorListener) builder.config;
        storage = (SessionStorage) builder.storage;
        repro = (NorlaVoManager) builder.repro;
        stats = (FragmentRecord) builder.stats;
        orderedExecutor = (com.instabug.library.util.threading.KeyedTaskQueue) builder.orderedExecutor;
        metadataStore = (MetadataHandler) builder.metadataStore;
        sessionStore = (SessionFileOperation) builder.sessionStore;
        configurations = (NorlaVoSettings) builder.configurations;

        sessionState = CoreServices.getSessionComponent();
        monitor = (MonitorCallbacks) ReplayLocator.monitorLazy.getValue();

        sessionStarter = (ChangeListener) builder.newListener;
    }

    @Override
    public final void accept(Object newEvent) {
        handleNewEvent((CoreEvent) newEvent);
    }

    public final void handleNewEvent(CoreEvent event) {
        // The TaskRunnable carries the event and this controller and is queued under
        // "SR-ordered-exec", the same key handleEvent uses for the session-end task, so event work
        // shares one queue instead of running on the caller's thread.
        com.instabug.library.util.threading.KeyedTaskQueue executor = orderedExecutor;
        TaskRunnable task = new TaskRunnable(executor, "Failure while handling new event", event, this, 7);
        ((com.instabug.library.util.threading.KeyedExecutor) executor).executeKeyed("SR-ordered-exec", task);
    }

    /**
     * Only SessionStartedEvent and the SessionEndedEvent singleton are acted on; any other
     * SessionEvent is ignored. Checked exceptions from the blocking calls, such as
     * InterruptedException or ExecutionException, leave through sneakyThrow unwrapped.
     */
    public static final void handleEvent(NorlaVoController controller, SessionEvent event) {
        try {
            if (event instanceof SessionStartedEvent) {
                // Availability is stored before startNewSession so the MonitoringConfig built
                // there carries the value for this session.
                controller.enabled = ((NorlaVoConfig) controller.configurations).isNorlaVoAvailable();
                controller.startNewSession((SessionStartedEvent) event);
            } else if (Intrinsics.areEqual(event, SessionEndedEvent.INSTANCE)) {
                IBGLogger.log("Running session ended, waiting on pending logs", "IBG-SR", 2);
                Future pendingLogs = controller.pendingLogsFuture;
                if (pendingLogs != null) {
                    // Blocks the calling thread until the pending log work finishes; a failure in
                    // that work surfaces here as ExecutionException.
                    pendingLogs.get();
                }
                controller.pendingLogsFuture = null;
                ProgressListener endTask =
                        new ProgressListener("Failure while ending running session", controller, 0);
                ((com.instabug.library.util.threading.KeyedExecutor) controller.orderedExecutor).executeKeyed("SR-ordered-exec", endTask);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Blocks twice on the storage executor, once for the byte count and once while finalizing old
     * sessions, so the caller waits for directory work. When the merged settings report the
     * feature unavailable it returns early, and storage, the database and the monitor are left
     * untouched.
     */
    public final void startNewSession(SessionStartedEvent event) throws InterruptedException, ExecutionException {
        IBGLogger.log("New session is starting", "IBG-SR", 2);
        InstabugSdkHelper.getDefaultInstance();
        com.instabug.library.t_2 sdkModel = InstabugSdkHelper.getConfigModel();
        NorlaVoSettings settings = configurations;
        // A missing SDK config model leaves the previously merged settings untouched.
        if (sdkModel != null) {
            Map newConfig = sdkModel.a();
            ((NorlaVoConfig) settings).accept(newConfig);
        }
        // The session component is configured before the availability check, so it receives the
        // settings even when starting is aborted.
        sessionState.configure(settings);
        if (!((NorlaVoConfig) settings).isNorlaVoAvailable()) {
            IBGLogger.log("== Feature disabled, aborting starting process", "IBG-SR", 2);
            return;
        }
        int partialId = event.partialId;
        UnsignedFormat.format(partialId);
        NorlaVoMonitor norlaVoMonitor = (NorlaVoMonitor) monitor;
        String uuid = event.sessionId;
        // Monitor notification is queued on the monitor's own executor, so it can run after the
        // rest of this method.
        Runnable newSessionTask = () -> norlaVoMonitor.onSessionStarted(uuid);
        ((com.instabug.library.util.threading.KeyedExecutor) norlaVoMonitor.executor).executeKeyed("sr-monitor-exec", newSessionTask);
        norlaVoMonitor.applyConfigurations(new MonitoringConfig(settings, enabled));

        SessionStorage storage = this.storage;
        // Queued on "SR-dir-exec" ahead of the byte-count task submitted under the same key just
        // below.
        storage.setCurrentSpanId(uuid);
        FileTask sizeTask = new FileTask(3);
        // The FileTask constructor fixes operation type 1, so FileTask(3) is applied to the list
        // of SessionFiles for every span directory, and its result is read below as a Long byte
        // total.
        SessionDirOperation operation = new SessionDirOperation(sizeTask, storage);
        FutureTask bytesCounter =
                ((com.instabug.library.util.threading.KeyedExecutor) storage.executor).submitKeyed("SR-dir-exec", operation);

        FragmentRecord stats = this.stats;
        stats.recordingStartTime = TimeUtils.currentTimeMillis();
        stats.screenshotCount = 0;
        stats.networkCount = 0L;
        stats.diffCount = 0L;
        // Waits for the count; a null result keeps currentBytes from the previous session rather
        // than resetting it.
        Number bytes = (Long) bytesCounter.get();
        if (bytes != null) {
            stats.currentBytes = bytes.longValue();
        }

        // Integer division truncates: 5,242,880 bytes logs as 5MB and 1,048,575 bytes as 0MB.
        IBGLogger.log("== Aggregate bytes count -> " + stats.currentBytes / 1048576L + "MB(s)", "IBG-SR", 2);
        stats.recordingEnabled = true;

        // Runs before the insert below, so the new session's row is never among the RUNNING rows
        // it can mark OFFLINE.
        finalizeOldSessions();
        long startTimeMicros = event.startTime;
        MetadataHandler metadataStore = this.metadataStore;
        Object insertResult;
        try {
            DatabaseManager database = metadataStore.database;
            ContentValuesBuilder values = new ContentValuesBuilder();
            values.putString("suuid", uuid, true);
            values.putLong(true, "start_time", startTimeMicros);
            // partial id is stored as an unsigned value
            values.putLong(true, "partial_id", partialId & 0xffffffffL);
            values.putString("status", "RUNNING", true);
            insertResult = database.insert("session_replay_metadata", values);
        } catch (Throwable e) {
            // Insert errors are captured as a failure value and only logged by the next call; the
            // method continues either way.
            insertResult = CoroutineUtils.createFailure(e);
        }
        MainDispatcher.logIfFailed(insertResult, "Failed to insert SR session metadata", null, 6);
        config.apply(false);
        repro.c();
    }

    /**
     * Marks RUNNING rows whose span is not the live core session as OFFLINE. Their uuids go to a
     * SessionFileOperation run on the session directory, and only the uuids it returns get the
     * status change. Any exception is wrapped in an SrLogException for the monitor and logged,
     * never rethrown.
     */
    public final void finalizeOldSessions() {
        Object result;
        try {
            IBGLogger.log("== Finalizing old sessions", "IBG-SR", 2);

            Iterable sessions = metadataStore.getSessions("RUNNING");
            ArrayList sessionIds = new ArrayList<>(kotlin.collections.n_2.n0(sessions));
            for (SessionMetadata it2 : (Iterable<SessionMetadata>) sessions) {
                sessionIds.add(it2.uuid);
            }

            CoreSessionHolder instance = CoreSessionHolder.INSTANCE;
            CoreSession sessionContext = CoreSessionHolder.currentSession;
            // With no live core session the id is null, so no uuid is excluded unless a row's uuid
            // is itself null.
            String activeSessionId = sessionContext != null ? sessionContext.id : null;
            ArrayList offlineFileUuids = new ArrayList<>();
            for (Object it : sessionIds) {
                if (!Intrinsics.areEqual((String) it, activeSessionId)) {
                    offlineFileUuids.add(it);
                }
            }
            SessionFileOperation operation = new SessionFileOperation(offlineFileUuids, sessionStore);
            // submitDirectoryOperation uses type 0; when the session directory cannot be resolved
            // the operation is skipped, the future yields null and no status changes, without an
            // error.
            Iterable offlineSessionUuids = (List) storage.submitDirectoryOperation(operation).get();
            if (offlineSessionUuids != null) {
                for (String uuid : (Iterable<String>) offlineSessionUuids) {
                    metadataStore.updateStatus(uuid, "OFFLINE");
                }
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = CoroutineUtils.createFailure(e);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            SrLogException error = new SrLogException(2, exception);
            ((NorlaVoMonitor) monitor).onError(error);
        }
        MainDispatcher.logIfFailed(result, "Error finalizing old SR sessions", null, 6);
    }

    /**
     * Unlike startNewSession, applies the map without an availability check and without refreshing
     * enabled, so the monitor gets the last value stored by handleEvent.
     */
    public static final void onReproConfigChanged(NorlaVoController controller, Map newConfig) {
        IBGLogger.log("Repro configurations changed, processing new configurations", "IBG-SR",
                2);
        NorlaVoSettings settings = controller.configurations;
        ((NorlaVoConfig) settings).accept(newConfig);
        var monitorConfig = new MonitoringConfig(settings, controller.enabled);
        ((NorlaVoMonitor) controller.monitor).applyConfigurations(monitorConfig);
        controller.sessionState.configure(settings);
    }

    /**
     * Parses fetched features into settings, pushes them to the monitor and session component, and
     * tells sessionStarter whether replay is available. It then either starts recording for a live
     * core session or wipes stored sessions. Exceptions other than the parse error propagate
     * unchecked through sneakyThrow.
     */
    public static final void onFeaturesFetched(NorlaVoController controller, FeaturesFetchedEvent event) {
        try {
            IBGLogger.log("Features configurations fetched, processing new configurations", "IBG-SR",
                    2);
            String newConfig = event.response;
            NorlaVoConfig parsedConfig = (NorlaVoConfig) controller.configurations;
            Object b;
            try {
                JSONObject object = new JSONObject(newConfig);
                parsedConfig.parseNorlaVoConfig(object);
                b = parsedConfig.parseLogLimits(object);
            } catch (Throwable e) {
                // A parse failure, for example a non-JSON response throwing JSONException, is only
                // logged; the steps below still run with whatever settings were already held.
                b = CoroutineUtils.createFailure(e);
            }
            Throwable exception = Results.exceptionOrNull(b);
            if (exception != null) {
                StringUtils.logError("Something Went Wrong While Handling Session Replay Configurations Change",
                        exception, 0, exception, "IBG-Core", exception);
            }

            NorlaVoConfig norlaVoConfig = (NorlaVoConfig) controller.configurations;
            KProperty property = NorlaVoConfig.PROPERTIES[15];
            // Read after parsing, so the monitor flag reflects the fetched response when parsing
            // succeeded.
            final boolean receivedValidFlags =
                    (Boolean) norlaVoConfig.monitoringAvailable.getValue(norlaVoConfig, property);

            NorlaVoMonitor norlaVoMonitor = (NorlaVoMonitor) controller.monitor;
            MonitorFlagTask task = new MonitorFlagTask(3, norlaVoMonitor, receivedValidFlags);
            ((com.instabug.library.util.threading.KeyedExecutor) norlaVoMonitor.executor).executeKeyed("sr-monitor-exec", task);

            IBGLogger.log("== Handling feature configuration changes", "IBG-SR", 2);
            InstabugSdkHelper.getDefaultInstance();
            // Same SDK config merge as startNewSession, applied after the response has been
            // parsed.
            com.instabug.library.t_2 sdkModel = InstabugSdkHelper.getConfigModel();
            NorlaVoSettings settings = controller.configurations;
            if (sdkModel != null) {
                Map map = sdkModel.a();
                ((NorlaVoConfig) settings).accept(map);
            }
            controller.sessionState.configure(settings);

            var monitorConfig = new MonitoringConfig(controller.configurations, controller.enabled);
            ((NorlaVoMonitor) controller.monitor).applyConfigurations(monitorConfig);

            boolean isFeatureDisabled = !((NorlaVoConfig) controller.configurations).isNorlaVoAvailable();
            controller.sessionStarter.onChanged(!isFeatureDisabled);

            SessionConfigurations feature = SessionConfigurations.INSTANCE;
            boolean sessionsDisabled = !SessionConfigurations.INSTANCE.isEnabled();
            Unit started = null;
            // Recording starts only when replay is available and core sessions are enabled;
            // otherwise the else branch removes all stored replay data.
            if (!isFeatureDisabled && !sessionsDisabled) {
                SessionStorage storage = controller.storage;
                com.instabug.library.util.threading.KeyedTaskQueue dirExecutor = storage.executor;
                SessionDirCallable currentDir =
                        new SessionDirCallable("Failure while retrieving current dir", storage, 1);
                String message;
                // Mode 1 resolves the current span's files; a non-null result means a span id is
                // already set, so no second session is started.
                if ((SessionFiles) ((com.instabug.library.util.threading.KeyedExecutor) dirExecutor)
                        .submitKeyed("SR-dir-exec", currentDir).get() != null) {
                    message = "== A session already running, aborting session starting attempt";
                } else {
                    CoreSessionHolder instance = CoreSessionHolder.INSTANCE;
                    CoreSession v4Context = CoreSessionHolder.currentSession;
                    if (v4Context != null) {
                        // A core session whose timing is stopped is treated as absent.
                        if (v4Context.timing.isStopped()) {
                            v4Context = null;
                        }
                        if (v4Context != null) {
                            long startMicros = v4Context.timing.startMicros;
                            // The start is converted from microseconds to milliseconds, for
                            // example 1,700,000,000,123,456 µs becomes 1,700,000,000,123 ms.
                            long startTimeMillis = TimeUnit.MICROSECONDS.toMillis(startMicros);
                            String runningSessionId = v4Context.id;
                            int partialId = v4Context.partialId;
                            controller.startNewSession(new SessionStartedEvent(startTimeMillis, runningSessionId, partialId));
                            started = Unit.INSTANCE;
                        }
                    }
                    // A successful start returns without logging; reaching the log means no live,
                    // unstopped core session exists.
                    if (started != null) {
                        return;
                    }
                    message = "== Starting new session is not possible, v3 is not started";
                }
                IBGLogger.log(message, "IBG-SR", 2);
            } else {
                IBGLogger.log("== Feature is disabled, cleansing old files", "IBG-SR", 2);
                // Clearing the span id makes later current-span lookups return null, and
                // recordingEnabled is turned off in the shared stats.
                controller.storage.setCurrentSpanId(null);
                controller.stats.recordingEnabled = false;
                NorlaVoMonitor monitor = (NorlaVoMonitor) controller.monitor;
                SessionEventTask task2 = new SessionEventTask(monitor, 2);
                ((com.instabug.library.util.threading.KeyedExecutor) monitor.executor).executeKeyed("sr-monitor-exec", task2);

                MetadataHandler metadataStore = controller.metadataStore;
                EmptyList emptyList = EmptyList.INSTANCE;
                Object rows;
                try {
                    // Queries every row regardless of status, so RUNNING and OFFLINE sessions are
                    // both removed.
                    QueryCursor cursor = DatabaseManager.queryWithDefaults(metadataStore.database, "session_replay_metadata",
                            null, null, null, 126);
                    if (cursor == null) {
                        rows = emptyList;
                    } else {
                        try {
                            rows = MetadataHandler.readSessions(cursor);
                        } catch (Throwable e) {
                            // The cursor is closed on this failure path and on the success path
                            // below before the rows are used.
                            CoroutineUtils.closeFinally(cursor, e);
                            throw e;
                        }
                        CoroutineUtils.closeFinally(cursor, null);
                    }
                } catch (Throwable e) {
                    rows = CoroutineUtils.createFailure(e);
                }
                // A query failure is logged and replaced by an empty list, so nothing is deleted.
                Iterable sessions = (List) MainDispatcher.getOrDefault(rows, emptyList, "Failed to query SR sessions", null, 12);
                ArrayList sessionIds = new ArrayList<>(kotlin.collections.n_2.n0(sessions));
                for (SessionMetadata metadata : (Iterable<SessionMetadata>) sessions) {
                    sessionIds.add(metadata.uuid);
                }
                for (String sessionId : (ArrayList<String>) sessionIds) {
                    SessionQuery action = new SessionQuery(sessionId, 1);
                    // Waiting on the directory task before deleting the row keeps each row until
                    // its files are handled; an exception here aborts the loop and leaves later
                    // rows in place.
                    controller.storage.submitDirectoryOperation(action).get();
                    metadataStore.delete(sessionId);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
