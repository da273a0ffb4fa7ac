package app.dispatch2;

import app.ixdador.MilaTiaEndParams;
import app.ixdador.MilaTiaInitParams;
import app.milatia.cache.MilaTiaCacheModel;
import app.milatia.records.MilaTiaRecord;
import app.runtime.TimedEvent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's handler of several jobs, told apart by how it was made: the UI traces of the screens
 * shown (records by trace id, a provider of the cache writer as source, a worker as lock), the crash
 * sync (its cache and the executor it runs on as source), and the app state that it hands to its
 * listeners.
 */
public final class TraceTaskHandler {

    public final Object source;
    public final Object cache;
    public final Object lock;
    public final Object logger;
    public final Object factory;
    public final Object provider;
    public final Object limiter;
    /** The listeners told of each app state event, with the state before it. */
    public final Set listeners = Collections.synchronizedSet(new LinkedHashSet());
    private final Map<String, MilaTiaRecord> uiTraces = new ConcurrentHashMap<>();
    private volatile TimedEvent currentState;

    /** UI traces: the cache writer's provider, the settings, the logger and the worker that hands records on. */
    public TraceTaskHandler(Object cacheWriterProvider, Object settings, Object logger, Object worker) {
        this.source = cacheWriterProvider;
        this.cache = settings;
        this.logger = logger;
        this.lock = worker;
        this.factory = null;
        this.provider = null;
        this.limiter = null;
    }

    /** Crash sync: the crash cache, the request factory, the executor it runs on, the provider and the rate limiter. */
    public TraceTaskHandler(Object cacheHandler, Object factory, Object executor, Object provider, Object limiter) {
        this.cache = cacheHandler;
        this.factory = factory;
        this.source = executor;
        this.provider = provider;
        this.limiter = limiter;
        this.lock = null;
        this.logger = null;
    }

    /**
     * Crash sync: one early-captured crash, by its file's name (crashes2.DispatchRunnable kind 0). Its JSON (the
     * report's fields under the names the crash report is sent with) is read, sent through the uploader's API client
     * unless uploads are rate limited, and its file is deleted once the server took it; a file that gives no JSON is
     * deleted at once.
     */
    public void fetchCrash(String name) throws org.json.JSONException {
        welvovio.RallaTorStore store = (welvovio.RallaTorStore) cache;
        app.execmode.RequestBuilder execMode = app.execmode.ExecModes.getDefault();
        org.json.JSONObject json = (org.json.JSONObject) execMode.execute(new welvovio.LoadCrashJsonTask(store, name, 1));
        if (json == null) {
            execMode.execute(new welvovio.LoadCrashJsonTask(store, name, 0));
            return;
        }
        app.runtime.MultiTaskHandler uploader = (app.runtime.MultiTaskHandler) factory;
        app.rx.factory.Observables limit = (app.rx.factory.Observables) uploader.quaternary;
        if (limit.isRateLimited()) {
            return;
        }
        limit.setLastRequestTime(System.currentTimeMillis());
        crash.metadata.CrashInfo crash = new crash.metadata.CrashInfo(name, app.common.ui.DiagnosticsJson.createReport());
        crash.message = json.optString("title", null);
        crash.threadsDetails = json.optString("threads_details", null);
        crash.groupingString = json.has("grouping_string") ? String.valueOf(json.opt("grouping_string")) : null;
        crash.reportedAt = json.optString("reported_at", null);
        crash.handled = json.optBoolean("handled", false);
        ((app.remote.ApiClient) uploader.tertiary).reportCrash(crash, new app.network3.RequestCallbacks() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onSucceeded(Object token) {
                execMode.execute(new welvovio.LoadCrashJsonTask(store, name, 0));
            }

            @Override
            public void onResponse(Object error) {
                logging.InstabugLog.error("IBG-CR", "Reporting early crash got an error", (Throwable) error);
            }

            @Override
            public void onFailed(java.io.IOException error) {
                logging.InstabugLog.error("IBG-CR", "Reporting early crash got an error", error);
            }
        }, false);
    }

    public Map getUiTracesMap() {
        return uiTraces;
    }

    /** Starts the trace of a screen: a new record with its start values replaces any held one. */
    public void updateTrace(String traceId, MilaTiaInitParams initParams) {
        MilaTiaRecord record = new MilaTiaRecord();
        record.initParams = initParams;
        uiTraces.put(traceId, record);
    }

    /** The screen came to the front at the time given: its record (made if none is held) keeps it. */
    public void loadTraceFromStore(long timestampMicros, String traceId) {
        MilaTiaRecord record = uiTraces.get(traceId);
        if (record == null) {
            record = new MilaTiaRecord();
            uiTraces.put(traceId, record);
        }
        record.resumedAtMicros = timestampMicros;
    }

    /**
     * Ends the trace of a screen: its record is dropped and returned as the model to store (its screen, session and
     * duration from the start to the end time given), or null when no trace of that id is held.
     */
    public MilaTiaCacheModel endTrace(String traceId, MilaTiaEndParams endParams) {
        MilaTiaRecord record = uiTraces.remove(traceId);
        if (record == null) {
            return null;
        }
        MilaTiaCacheModel model = new MilaTiaCacheModel();
        model.sessionId = record.sessionId;
        MilaTiaInitParams initParams = record.initParams;
        model.name = initParams != null ? initParams.name : endParams.activityClassName;
        model.duration = initParams != null ? endParams.elapsedTimeMicro - initParams.startTimeMicro : 0L;
        return model;
    }

    /** A new SDK session: the traces held without a session belong to it. */
    public void attachSessionId(String sessionId) {
        for (MilaTiaRecord record : uiTraces.values()) {
            if (record.sessionId == null) {
                record.sessionId = sessionId;
            }
        }
    }

    /** Drops the traces held. */
    public void resetAll() {
        uiTraces.clear();
    }

    /** The app state before the event being handled. */
    public TimedEvent getSnapshot() {
        return currentState;
    }

    public void setConfig(TimedEvent event) {
        currentState = event;
    }

    /** As the app state's factory (FileIo.getCoreFactory): the current state, the last event handled. */
    public TimedEvent createDefault() {
        return currentState;
    }

    /** As kotlin-reflect's Java resolver context (merged in here): its components' storage manager. */
    public kotlin.reflect.jvm.internal.impl.storage.StorageManager getStorageManager() {
        return ((javaresolve.StorageSource) source).storageManager();
    }
}
