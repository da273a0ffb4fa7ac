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
    public kotlin.reflect.jvm.internal.impl.storage.s_2 getStorageManager() {
        return ((javaresolve.StorageSource) source).storageManager();
    }
}
