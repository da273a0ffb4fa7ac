/*
 * Builds and uploads one batch of sessions that are ready for sync. syncSessions reads up to the
 * configured store limit of READY_FOR_SYNC sessions, gathers per-session data from plugin
 * processors, experiments and feature flags, and turns each session into a map of short keys. Keys
 * the batch treats as shared, never module keys, are lifted into shared attributes and removed
 * from each session map. The batch is then sent as a POST to the sessions URL, gated by a
 * rate-limited SessionManager that getSessionManager caches through ServiceRegistry.
 */
package app.sessions.filter;

import android.content.Context;

import app.anr3.CallbackWrapper;
import app.batches.CacheDatabase;
import app.callbacks.AppUtils;
import app.callbacks.DrawableUtils;
import app.config.FileIo;
import app.config2.ModeConfig;
import coroutines.CoroutineUtils;
import app.database.QueryCursor;
import database.SqlDatabase;
import filters.ExceptionFilter;
import kotlin.sequences.Sequence;
import kotlin.Result.Failure;
import lazy.LazyValue;
import base.Results;
import base.Pair2;
import app.kotlin.UnsignedInt;
import app.modes.ModeConfigHolder;
import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestBuilder;
import app.network3.SessionUrls;
import incidentprocessing.IncidentProcessor;
import app.ratelimit.RateLimitConfig;
import app.ratelimit.SessionManager;
import services.ServiceRegistry;
import replay.ReplayLocator;
import app.requests.RequestCallback;
import kotlin.sequences.FlatteningSequence;
import app.sequences.SequenceOps;
import app.sequences.SequenceTools;
import app.serialization.ValueSerializer;
import app.sessions.config.ConfigurationsProvider;
import app.sessions.config.SessionConfigurations;
import app.sessions.model.ConfigData;
import app.sessions.model.DeviceInfo;
import experiments.SessionExperiments;
import app.sessions.model.SessionDuration;
import app.sessions.model.SessionExtras;
import app.sessions.model.SessionRecord;
import app.sessions.model.UserInfo;
import app.sessions.storage.ExperimentStore;
import app.sessions.storage.FeatureFlagsStore;
import app.sessions.storage.ModuleCollector;
import app.sessions.storage.SessionRepository;
import app.sessions.storage.SessionStore;
import strings.StringUtils;
import app.support.SupportUtils;
import logging.InstabugLog;
import kotlin.reflect.KProperty;

import bug.report.SessionIdQueries;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.limitation.RateLimitedFeature;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import kotlin.collections.y_2;

import network2.RequestDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norlavo.NorlaVoController;
import norlavo.ProgressListener;

public final class V3SessionSync extends com.instabug.library.k_2 {
    public static final V3SessionSync INSTANCE = new V3SessionSync();

    @Override
    public final void c() {
        a("CORE", new CallbackWrapper(14));
    }

    /**
     * Returns the cached SessionManager when the weak reference stored in
     * ServiceRegistry.instances under the class name still points to one; otherwise it builds a
     * manager for the V3_SESSION rate-limited feature, passing MarkSessionsSynced.INSTANCE, and
     * stores a fresh weak reference. Because the cache is weak, the manager can be rebuilt after
     * garbage collection, losing any state the old one held.
     */
    public static SessionManager getSessionManager() {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        MarkSessionsSynced onSynced = MarkSessionsSynced.INSTANCE;
        LazyValue instances = ServiceRegistry.instances;
        Reference reference = (WeakReference) ((HashMap) instances.getValue()).get(SessionManager.class.getName());
        // A missing entry and a cleared reference both fall through to building a new manager.
        if (reference != null) {
            Object cached = reference.get();
            if (cached != null) {
                return (SessionManager) cached;
            }
        }
        RateLimitedFeature feature = RateLimitedFeature.V3_SESSION;
        SessionManager sessionManager = new SessionManager(new RateLimitConfig(feature), onSynced, feature);
        ((HashMap) instances.getValue()).put(SessionManager.class.getName(), new WeakReference<>(sessionManager));
        return sessionManager;
    }

    /**
     * Runs synchronously: it blocks on each module future and sends through doRequestOnSameThread,
     * so the caller's thread waits for module collection and for the request.
     */
    public static void syncSessions() throws JSONException {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        SessionRepository repository = (SessionRepository) SessionSyncDependencies.sessionRepository.getValue();
        com.instabug.library.model.v3Session.m_2 readyState = com.instabug.library.model.v3Session.m_2.READY_FOR_SYNC;
        SessionConfigurations configurations = (SessionConfigurations) (ConfigurationsProvider) SessionSyncDependencies.configurations.getValue();
        KProperty limitProperty = SessionConfigurations.delegatedProperties[6];
        // The limit comes from the storeLimit delegate of SessionConfigurations, read through its
        // seventh delegated property, and caps how many READY_FOR_SYNC sessions one call reads.
        Integer limit = ((Number) SessionConfigurations.storeLimit$delegate.getValue(configurations, limitProperty)).intValue();
        List readySessions = ((SessionStore) repository).getSessionsByState(readyState, limit);
        // An empty result becomes null, so the whole batch-building branch below is skipped and
        // batch stays null, which means nothing is sent.
        List sessions = readySessions.isEmpty() ? null : readySessions;
        // The batch message is logged as soon as sessions are read, before any upload is
        // attempted.
        InstabugLog.logDebug("IBG-Core",
                sessions == null || sessions.isEmpty() ? "No sessions ready for sync. Skipping..."
                : "Synced a batch of " + sessions.size() + " session/s.");
        CacheDatabase batch;
        if (sessions != null) {
            // Numeric ids key the experiment and feature flag lookups, while the uuids key module
            // data and the outgoing "id" field.
            ArrayList sessionIds = new ArrayList<>(kotlin.collections.n_2.n0(sessions));
            for (SessionRecord session : (List<SessionRecord>) sessions) {
                sessionIds.add(Long.valueOf(session.id));
            }
            ArrayList sessionUuids = new ArrayList<>(kotlin.collections.n_2.n0(sessions));
            for (SessionRecord session : (List<SessionRecord>) sessions) {
                sessionUuids.add(session.uuid);
            }
            // Ask every plugin module for its data about these sessions
            Object collected;
            try {
                ArrayList plugins = com.instabug.library.core.plugin.d_2.f();
                // One ModuleCollector per processor is submitted with the batch's uuids; each
                // future is read back below as a map from session uuid to ConfigData.
                ArrayList futures = new ArrayList<>(kotlin.collections.n_2.n0(plugins));
                for (IncidentProcessor processor : (ArrayList<IncidentProcessor>) plugins) {
                    futures.add(com.instabug.library.util.threading.d_2.t(new ModuleCollector(processor, sessionUuids, 2)));
                }
                ArrayList results = new ArrayList<>(kotlin.collections.n_2.n0(futures));
                collected = results;
                // Each get blocks until that module finishes; one failing or interrupted future
                // makes the whole collection a failure and discards results already gathered.
                for (Future future : (ArrayList<Future>) futures) {
                    results.add((Map) future.get());
                }
            } catch (Throwable e) {
                collected = CoroutineUtils.createFailure(e);
            }
            Throwable collectError = Results.exceptionOrNull(collected);
            if (collectError != null) {
                StringUtils.logError("couldn't collect data from other modules ", collectError, 0, collectError, "IBG-Core", collectError);
            }
            // A collection failure is both logged and reported through ExceptionFilter, while the
            // query failures below are only logged.
            Throwable reportedError = Results.exceptionOrNull(collected);
            if (reportedError != null) {
                ExceptionFilter.reportError("error while collecting data from other modules", 0, reportedError);
            }
            // On failure, module data falls back to kotlin.collections.s_2.a instead of the
            // partial results, so the sync still continues.
            Iterable moduleData = (List) (Results.exceptionOrNull(collected) != null ? kotlin.collections.s_2.a : collected);
            Sequence moduleSequence = kotlin.collections.q_2.u0(moduleData);
            MapValuesMapper valuesMapper = MapValuesMapper.INSTANCE;
            SequenceTools iteratorFactory = SequenceTools.ITERATOR_FACTORY;
            // Flattens each module map to its ConfigData values and keeps each value's key, giving
            // the set of keys contributed by modules across the batch.
            Set moduleKeys = SequenceOps.toSet(SequenceOps.map(new FlatteningSequence(moduleSequence, valuesMapper, iteratorFactory), KeyExtractor.INSTANCE));
            SessionSyncDependencies.sessionKeys.getValue();
            // Module keys are added to the static SessionFieldKeys.sessionKeys, which this class
            // never clears; the sharing step below reads it to keep these keys in each session map
            // instead of lifting them.
            kotlin.collections.CollectionsKt.toCollection(moduleKeys, SessionFieldKeys.sessionKeys);
            SessionSyncDependencies.experimentStore.getValue();
            SqlDatabase experimentDatabase = (SqlDatabase) ExperimentStore.database.getValue();
            Object experimentsResult;
            try {
                ExperimentStore experimentStore = ExperimentStore.INSTANCE;
                // Selects experiment rows whose session ids are in sessionIds; a null cursor
                // leaves experimentsResult null, which is then treated like an empty result.
                QueryCursor cursor = SessionIdQueries.query(experimentDatabase, "session_experiment_table", null, null, null, ExperimentStore.buildSessionIdSelection(sessionIds), 62);
                if (cursor != null) {
                    experimentsResult = SupportUtils.readSessionsFromCursor(cursor);
                } else {
                    experimentsResult = null;
                }
            } catch (Throwable e) {
                experimentsResult = CoroutineUtils.createFailure(e);
            }
            Throwable experimentsError = Results.exceptionOrNull(experimentsResult);
            if (experimentsError != null) {
                StringUtils.logError("something went wrong while querying experiments", experimentsError, 0, experimentsError, "IBG-Core", experimentsError);
            }
            // Both a failure and a null result end up as an empty map, so sessions simply go
            // without experiment data.
            Map experiments = (Map) (experimentsResult instanceof Failure ? null : experimentsResult);
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            Map experimentsById = experiments == null ? emptyMap : experiments;
            FeatureFlagsStore featureFlagsStore = (FeatureFlagsStore) SessionSyncDependencies.featureFlagsStore.getValue();
            SqlDatabase featureFlagsDatabase = featureFlagsStore.database;
            Object flagsResult;
            try {
                QueryCursor cursor = SessionIdQueries.query(featureFlagsDatabase, "session_features_flags_table", null, null, null, FileIo.sessionIdClause(sessionIds), 62);
                if (cursor != null) {
                    // flagsMap is assigned to flagsResult before rows are read, but any row that
                    // throws replaces it with a failure, so one unparsable features_flags_array
                    // discards every row already read.
                    HashMap flagsMap = new HashMap<>();
                    flagsResult = flagsMap;
                    try {
                        while (cursor.moveToNext()) {
                            long serial = cursor.getLong(cursor.getColumnIndexOrThrow("session_serial"));
                            String flagsJson = DrawableUtils.getStringColumn(cursor, "features_flags_array");
                            JSONArray array = new JSONArray(flagsJson);
                            // Keys are the boxed session_serial values, later matched against each
                            // session's boxed id; a later row with the same serial replaces the
                            // earlier array.
                            flagsMap.put(serial, array);
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a row fails to parse.
                        cursor.close();
                    }
                } else {
                    flagsResult = null;
                }
            } catch (Throwable e) {
                flagsResult = CoroutineUtils.createFailure(e);
            }
            Throwable flagsError = Results.exceptionOrNull(flagsResult);
            if (flagsError != null) {
                StringUtils.logError("Something went wrong while querying features flags", flagsError, 0, flagsError, "IBG-Core", flagsError);
            }
            Map flags = (Map) (flagsResult instanceof Failure ? null : flagsResult);
            Map flagsById = flags != null ? flags : emptyMap;
            ArrayList sessionMaps = new ArrayList<>(kotlin.collections.n_2.n0(sessions));
            for (SessionRecord session : (List<SessionRecord>) sessions) {
                // Lookups use the numeric session id; a session without a matching row gets a null
                // experiment and null flags.
                SessionExperiments experiment = (SessionExperiments) experimentsById.get(session.id);
                JSONArray flagsArray = (JSONArray) flagsById.get(session.id);
                String uuid = session.uuid;
                ArrayList moduleConfigs = new ArrayList<>();
                // Collects, from each module's map, the ConfigData stored under this session's
                // uuid; modules with no entry for it are skipped.
                for (Map moduleMap : (Iterable<Map>) moduleData) {
                    ConfigData config = (ConfigData) moduleMap.get(uuid);
                    if (config != null) {
                        moduleConfigs.add(config);
                    }
                }
                ArrayList modulePairs = new ArrayList<>(kotlin.collections.n_2.n0(moduleConfigs));
                for (ConfigData config : (ArrayList<ConfigData>) moduleConfigs) {
                    // Each pair holds the module's key and its data for this session.
                    modulePairs.add(new Pair2(config.key, config.data));
                }
                HashMap sessionMap = new HashMap<>();
                UserInfo userInfo = session.userInfo;
                // The user uuid is always written, even when null; the optional user fields below
                // are written only when non-null and non-empty.
                sessionMap.put("uu", userInfo.uuid);
                String userEmail = userInfo.userEmail;
                if (userEmail != null && userEmail.length() != 0) {
                    sessionMap.put("uem", userEmail);
                }
                String userName = userInfo.userName;
                if (userName != null && userName.length() != 0) {
                    sessionMap.put("un", userName);
                }
                String userEvents = userInfo.userEvents;
                // Events and custom attributes that are null or exactly "[]" or "{}" are omitted;
                // any other string, even whitespace, is sent.
                if (userEvents != null && !userEvents.equals("[]") && !userEvents.equals("{}")) {
                    sessionMap.put("ue", userEvents);
                }
                String customAttributes = userInfo.customAttributes;
                if (customAttributes != null && !customAttributes.equals("[]") && !customAttributes.equals("{}")) {
                    sessionMap.put("ca", customAttributes);
                }
                DeviceInfo deviceInfo = session.deviceInfo;
                // Os and device are written unconditionally, while the remaining device fields are
                // skipped when null.
                sessionMap.put("os", deviceInfo.os);
                sessionMap.put("de", deviceInfo.device);
                String appVersion = deviceInfo.appVersion;
                if (appVersion != null) {
                    sessionMap.put("av", appVersion);
                }
                String sdkVersion = deviceInfo.sdkVersion;
                if (sdkVersion != null) {
                    sessionMap.put("sv", sdkVersion);
                }
                String appToken = deviceInfo.appToken;
                if (appToken != null) {
                    sessionMap.put("at", appToken);
                }
                String locale = deviceInfo.locale;
                if (locale != null) {
                    sessionMap.put("lc", locale);
                }
                String screenSize = deviceInfo.screenSize;
                if (screenSize != null) {
                    sessionMap.put("sz", screenSize);
                }
                SessionDuration duration = session.duration;
                long foregroundTime = duration.foregroundTime;
                // -1 marks an unknown time, so it is omitted; any other value, including 0, is
                // sent.
                if (foregroundTime != -1L) {
                    sessionMap.put("fs", foregroundTime);
                }
                long backgroundTime = duration.backgroundTime;
                if (backgroundTime != -1L) {
                    sessionMap.put("bs", backgroundTime);
                }
                SessionExtras extras = session.extras;
                if (extras != null) {
                    // Extras write their own entries into the map first, so "id" and every key
                    // written after it overwrite an extras entry with the same key.
                    extras.addTo(sessionMap);
                }
                // The session uuid goes under "id", which also supplies the batch's id list built
                // further down.
                sessionMap.put("id", uuid);
                sessionMap.put("s2s", session.s2s);
                com.instabug.library.model.v3Session.l_2 sessionType = session.sessionType;
                // Background sessions and sessions with no type carry no "ss"; otherwise it is
                // true only for SESSION_LEAD.
                if (sessionType != null && sessionType != com.instabug.library.model.v3Session.l_2.BACKGROUND_SESSION) {
                    sessionMap.put("ss", sessionType == com.instabug.library.model.v3Session.l_2.SESSION_LEAD);
                }
                sessionMap.put("d", session.payload);
                int processId = session.processId;
                UnsignedInt unsignedProcessId = new UnsignedInt(processId);
                // -1 means no process id and drops "pid"; any other int is sent as its unsigned
                // value, so -2 becomes 4294967294.
                if (processId == -1) {
                    unsignedProcessId = null;
                }
                if (unsignedProcessId != null) {
                    sessionMap.put("pid", processId & 0xffffffffL);
                }
                String reportPath = session.reportPath;
                if (reportPath != null) {
                    sessionMap.put("rp", reportPath);
                }
                sessionMap.put("sre", session.replayEligible);
                // buildExperimentJson may return null, in which case no "exp" is written.
                if (experiment != null) {
                    String experimentJson = SupportUtils.buildExperimentJson(experiment);
                    if (experimentJson != null) {
                        sessionMap.put("exp", experimentJson);
                    }
                }
                // Mode 1 sends non-empty flags as a separate "ff" field and mode 2 folds them into
                // the experiments; any other mode, or mode 2 without an experiment row, sends no
                // flags.
                int mode = ((ModeConfig) ModeConfigHolder.getInstance()).getMode2();
                if (mode == 1) {
                    if (flagsArray != null && flagsArray.length() > 0) {
                        String flagsJson = app.ui.animation.AppUtils.jsonArrayToObject(flagsArray).toString();
                        sessionMap.put("ff", flagsJson);
                    }
                } else if (mode == 2 && experiment != null) {
                    // Feature flags are sent as part of the experiments
                    ArrayList experimentFlags = new ArrayList<>();
                    experimentFlags.addAll(experiment.experiments);
                    if (flagsArray != null) {
                        ArrayList flagEntries = new ArrayList<>();
                        int length = flagsArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject featureFlagObject = flagsArray.optJSONObject(i);
                            // Each flag becomes "key -> value", or just "key" when its value is
                            // empty; for example key "beta" with value "on" gives "beta -> on".
                            String key = featureFlagObject.optString("key");
                            String value = featureFlagObject.optString("value");
                            flagEntries.add(key + (value.length() == 0 ? ""
                                    : " -> " + featureFlagObject.optString("value")));
                        }
                        experimentFlags.addAll(flagEntries);
                    }
                    // The rebuilt experiments keep the original serial and droppedCount, and
                    // putting "exp" again replaces the value written above.
                    String experimentJson = SupportUtils.buildExperimentJson(new SessionExperiments(experiment.serial, experimentFlags, experiment.droppedCount));
                    if (experimentJson != null) {
                        sessionMap.put("exp", experimentJson);
                    }
                }
                y_2.A0(modulePairs, sessionMap);
                sessionMaps.add(sessionMap);
            }
            SessionSyncDependencies.sessionKeys.getValue();
            ArrayList allKeys = new ArrayList<>();
            for (Map sessionMap : (ArrayList<Map>) sessionMaps) {
                kotlin.collections.CollectionsKt.toCollection(sessionMap.keySet(), allKeys);
            }
            Iterable uniqueKeys = kotlin.collections.q_2.w0(allKeys);
            // Values shared by every session of the batch are sent once
            ArrayList sharedPairs = new ArrayList<>();
            for (String key : (Iterable<String>) uniqueKeys) {
                ArrayList values = new ArrayList<>(kotlin.collections.n_2.n0(sessionMaps));
                for (Map sessionMap : (ArrayList<Map>) sessionMaps) {
                    values.add(sessionMap.get(key));
                }
                Pair2 pair;
                // A key listed in SessionFieldKeys.sessionKeys never becomes shared, so module
                // data stays in each session map; a session lacking a key contributes null to
                // values, and that null takes part in the check like any other value.
                if (!SessionFieldKeys.sessionKeys.contains(key)
                        && kotlin.collections.q_2.w0(values).size() == 1 && values.size() == sessionMaps.size()) {
                    Object sharedValue = kotlin.collections.q_2.D0(values);
                    pair = new Pair2(key, sharedValue);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    sharedPairs.add(pair);
                }
            }
            Map sharedAttributes = y_2.C0(sharedPairs);
            ArrayList strippedMaps = new ArrayList<>(kotlin.collections.n_2.n0(sessionMaps));
            for (Map sessionMap : (ArrayList<Map>) sessionMaps) {
                // LinkedHashMap keeps each session's remaining entries in the order the source map
                // iterates them.
                AbstractMap stripped = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) sessionMap.entrySet()) {
                    // Any key in sharedAttributes is removed from every session map, since the
                    // shared map carries its value.
                    if (!sharedAttributes.containsKey((String) entry.getKey())) {
                        stripped.put(entry.getKey(), entry.getValue());
                    }
                }
                strippedMaps.add(stripped);
            }
            ArrayList batchIds = new ArrayList<>();
            // Ids are read from the unstripped maps, so they survive even if "id" was lifted into
            // the shared attributes; sessions with a null uuid have no "id" and are left out of
            // this list.
            for (Map sessionMap : (ArrayList<Map>) sessionMaps) {
                String id = (String) sessionMap.get("id");
                if (id != null) {
                    batchIds.add(id);
                }
            }
            // CacheDatabase carries the shared attributes, the stripped session maps and the uuid
            // list to the sending step below.
            batch = new CacheDatabase(sharedAttributes, strippedMaps, batchIds);
        } else {
            batch = null;
        }
        if (batch != null) {
            // Whenever a batch exists, a ProgressListener task is queued on the replay
            // controller's ordered executor under the key "SR-ordered-exec", whether or not the
            // request below is sent.
            NorlaVoController replayController = (NorlaVoController) ReplayLocator.mainLazy.getValue();
            com.instabug.library.util.threading.KeyedTaskQueue replayExecutor = replayController.orderedExecutor;
            ProgressListener forceSyncTask = new ProgressListener("Failure while forcing SR sync", replayController, 1);
            ((com.instabug.library.util.threading.KeyedExecutor) replayExecutor).executeKeyed("SR-ordered-exec", forceSyncTask);
            CacheDatabase batchToSend;
            // The request is built only when shouldSend returns false for the batch's uuids;
            // otherwise nothing is sent in this call.
            if (!getSessionManager().shouldSend((List) batch.sessionIds)) {
                batchToSend = batch;
            } else {
                batchToSend = null;
            }
            if (batchToSend != null) {
                ServiceRegistry requestRegistry = ServiceRegistry.INSTANCE;
                SessionConfigurations sessionConfigurations = SessionConfigurations.INSTANCE;
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url = SessionUrls.sessionsUrl;
                requestBuilder.method = "POST";
                int droppedCount = sessionConfigurations.getDroppedCount();
                // A positive dropped count is logged and sent as "dsc"; zero or a negative count
                // adds nothing.
                if (droppedCount > 0) {
                    InstabugLog.logWarning("IBG-Core",
                            droppedCount
                            + " sessions have been dropped due to reaching sessions storage limit. Please contact support for more information.");
                    Integer dropped = droppedCount;
                    // HeaderPair takes the value first and the key second, as in every HeaderPair
                    // built in this method.
                    requestBuilder.addParameter(new HeaderPair(dropped, "dsc"));
                }
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) batchToSend.sharedAttributes).entrySet()) {
                    String key = (String) entry.getKey();
                    // Each shared value goes through ValueSerializer before it becomes a top-level
                    // request parameter.
                    Object value = ValueSerializer.serialize(entry.getValue());
                    requestBuilder.addParameter(new HeaderPair(value, key));
                }
                requestBuilder.hasFile = true;
                Context context = com.instabug.library.h_2.c();
                String deviceState = ExceptionFilter.getDeviceState(context);
                requestBuilder.addParameter(new HeaderPair(deviceState, "dst"));
                android.support.v4.media.d_2.B(AppUtils.getPackageNameSafe(context), "bid", requestBuilder);
                Iterable batchSessions = (List) batchToSend.sessions;
                ArrayList sessionJsons = new ArrayList<>(kotlin.collections.n_2.n0(batchSessions));
                // Each stripped session map is serialized value by value and rebuilt through
                // y_2.C0, and all of them go into one JSONArray sent as "ses".
                for (Map sessionMap : (Iterable<Map>) batchSessions) {
                    ArrayList pairs = new ArrayList<>(sessionMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) sessionMap.entrySet()) {
                        Object key = entry.getKey();
                        Object value = ValueSerializer.serialize(entry.getValue());
                        pairs.add(new Pair2(key, value));
                    }
                    sessionJsons.add(y_2.C0(pairs));
                }
                JSONArray sessionsArray = new JSONArray(sessionJsons);
                requestBuilder.addParameter(new HeaderPair(sessionsArray, "ses"));
                if (sessionConfigurations.isDebugMode()) {
                    requestBuilder.addHeader(new HeaderPair("true", "IBG-APM-DEBUG-MODE"));
                    Boolean debugMode = Boolean.TRUE;
                    requestBuilder.addParameter(new HeaderPair(debugMode, "dm"));
                }
                requestBuilder.isCancelled = true;
                Request request = requestBuilder.build();
                // The RequestCallback is given the uuid list of the sent batch.
                List sentIds = (List) batch.sessionIds;
                ServiceRegistry networkRegistry = ServiceRegistry.INSTANCE;
                RequestDispatcher dispatcher = NetworkManager.newInstance();
                dispatcher.doRequestOnSameThread(1, request, new RequestCallback(1, sentIds));
            }
        }
    }
}
