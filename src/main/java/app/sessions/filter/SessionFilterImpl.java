/*
 * Provides four session-list filters in one class, picked by kind. They are a sync gate that
 * passes all or nothing, an offline check that keeps an offline session only when every feature
 * that reports on it allows it, an identity filter, and a mix of two AppUtils policies with the
 * registry's filter. Entries are told apart by their OFFLINE or READY_FOR_SYNC status. Any
 * exception, including checked ones from Future.get, leaves filter unwrapped through sneakyThrow.
 */
package app.sessions.filter;

import kotlin.reflect.KProperty;
import com.instabug.library.model.v3Session.m_2;
import com.instabug.library.util.TimeUtils;

import app.sessions.config.SessionConfigurations;

import errorlog.ErrorLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import prefs.SettingValue;

import services.ServiceRegistry;

import sessions.SessionDataStore;

import app.callbacks.AppUtils;

import app.crash2.DispatchingTask;

/**
 * Session filters, the variant is chosen by kind.
 */
public final class SessionFilterImpl implements SessionFilter {
    /**
     * 0 is the sync gate, 1 the offline feature check and 2 returns the input; any other value
     * applies the policy mix.
     */
    public final int kind;

    public SessionFilterImpl(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch runs inside one try, so checked exceptions escape without a throws clause.
     */
    @Override
    public final List filter(List sessions) {
        try {
            switch (this.kind) {
                case 0: {
                    kr.c_2.o(sessions, "sessions");
                    // Only the size of this id list is used, as the session count.
                    List sessionIds = AppUtils.toStringList(sessions);
                    ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                    SessionConfigurations sessionConfig = SessionConfigurations.INSTANCE;
                    int size = sessionIds.size();
                    sessionConfig.getClass();
                    KProperty[] properties = SessionConfigurations.delegatedProperties;
                    // Enough pending sessions open the gate whatever the time, for example 12
                    // sessions against a minimum of 10.
                    boolean shouldSync = size >= ((Number) SessionConfigurations.minSessionCount.getValue(sessionConfig, properties[4])).intValue();
                    if (!shouldSync) {
                        long currentTimeMillis = TimeUtils.currentTimeMillis();
                        KProperty lastSyncProperty = properties[5];
                        SettingValue preference = SessionConfigurations.lastSyncTime;
                        // Minutes since the last sync; toMinutes truncates, so 119,999 ms counts
                        // as one minute.
                        long elapsedMillis = currentTimeMillis - ((Number) preference.getValue(sessionConfig, lastSyncProperty)).longValue();
                        // A stored last sync time of -1 passes outright. Otherwise the interval
                        // must not exceed the elapsed minutes: 720 against 800 passes, while 720
                        // against 700 does not.
                        boolean intervalElapsed = ((Number) preference.getValue(sessionConfig, properties[5])).longValue() == -1L || ((Number) SessionConfigurations.syncIntervalMinutes.getValue(sessionConfig, properties[3])).longValue() <= TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);
                        // isForced also opens the gate when neither the count nor the interval
                        // does.
                        if (intervalElapsed || sessionConfig.isForced()) {
                            shouldSync = true;
                        }
                    }
                    // All or nothing: the input is returned as it is, or s_2.a is returned in its
                    // place.
                    return shouldSync ? sessions : kotlin.collections.s_2.a;
                }
                case 1: {
                    kr.c_2.o(sessions, "sessions");
                    ArrayList offlineSessions = new ArrayList();
                    Iterator sessionIterator = sessions.iterator();
                    while (sessionIterator.hasNext()) {
                        Object session = sessionIterator.next();
                        es.h_2 pair = (es.h_2) session;
                        kr.c_2.o(pair, "<this>");
                        if ((m_2) pair.b == m_2.OFFLINE) {
                            offlineSessions.add(session);
                        }
                    }
                    // Only OFFLINE ids are offered to the features; READY_FOR_SYNC entries skip
                    // the check and are added back at the end.
                    ArrayList offlineSessionIds = AppUtils.toStringList(offlineSessions);
                    ArrayList providers;
                    // Collects the plugins that implement SessionDataStore while holding the lock
                    // on d_2.a. If the d_2.c check fails or anything throws, no providers are
                    // used, and then every offline session counts as unreported and passes.
                    synchronized (com.instabug.library.core.plugin.d_2.a) {
                        try {
                            if (!com.instabug.library.core.plugin.d_2.c("getFeaturesSessionLazyDataProvider()")) {
                                providers = new ArrayList();
                            } else {
                                ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                                ArrayList plugins = com.instabug.library.core.plugin.d_2.b;
                                kr.c_2.o(plugins, "plugins");
                                providers = new ArrayList();
                                for (Object plugin : plugins) {
                                    if (plugin instanceof SessionDataStore) {
                                        providers.add(plugin);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            ErrorLogger.logError("couldn't getFeaturesSessionLazyDataProvider" + e.getMessage(), "IBG-Core", e);
                            providers = new ArrayList();
                        }
                    }
                    ArrayList futures = new ArrayList(kotlin.collections.n_2.n0(providers));
                    for (SessionDataStore sessionDataStore : (ArrayList<SessionDataStore>) providers) {
                        // Each provider gets its own DispatchingTask of kind 3 with the same id
                        // list, and all futures are collected before any is awaited.
                        futures.add(com.instabug.library.util.threading.d_2.t(new DispatchingTask(3, sessionDataStore, offlineSessionIds)));
                    }
                    ArrayList featureResults = new ArrayList(kotlin.collections.n_2.n0(futures));
                    for (Future future : (ArrayList<Future>) futures) {
                        // get blocks in provider order; each result is read as a map from session
                        // id to an allow flag. A failed task throws here and ends the filter.
                        featureResults.add((Map) future.get());
                    }
                    kotlin.sequences.Sequence resultSequence = kotlin.collections.q_2.u0(featureResults);
                    EntrySetMapper entrySetMapper = EntrySetMapper.INSTANCE;
                    ru.i_2 flatteningSequence = new ru.i_2(resultSequence, entrySetMapper, ru.p_2.D);
                    LinkedHashMap destination = new LinkedHashMap();
                    ru.h_2 entryIterator = new ru.h_2(flatteningSequence);
                    while (entryIterator.a()) {
                        Object next = entryIterator.next();
                        String key = (String) ((Map.Entry) next).getKey();
                        // Groups the entries by session id in first-seen order, so a session
                        // reported by two features gets a list of two entries.
                        Object group = destination.get(key);
                        if (group == null) {
                            group = new ArrayList();
                            destination.put(key, group);
                        }
                        ((List) group).add(next);
                    }
                    Map featureAllows = new LinkedHashMap(kr.c_2.c0(destination.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                        Object key = entry.getKey();
                        boolean allowed = true;
                        for (Map.Entry featureEntry : (Iterable<Map.Entry>) entry.getValue()) {
                            // A session is allowed only if every feature that reported on it
                            // returned true, and each value must be a non-null Boolean to unbox.
                            // Example: a session reported as true and as false ends up false.
                            allowed &= (Boolean) featureEntry.getValue();
                        }
                        featureAllows.put(key, allowed);
                    }
                    LinkedHashMap mutableMap = kotlin.collections.y_2.E0(featureAllows);
                    // Sessions no feature reported on are allowed by default
                    Iterable subtract = kotlin.collections.q_2.P0(offlineSessionIds, mutableMap.keySet());
                    int mapCapacity = kr.c_2.c0(kotlin.collections.n_2.n0(subtract));
                    // The capacity never goes below 16.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    Map unreportedSessions = new LinkedHashMap(mapCapacity);
                    for (Object sessionId : subtract) {
                        unreportedSessions.put(sessionId, Boolean.TRUE);
                    }
                    // Unreported ids are added after the reported ones.
                    mutableMap.putAll(unreportedSessions);
                    LinkedHashMap destination2 = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) mutableMap.entrySet()) {
                        // Drops every session that any feature refused.
                        if ((Boolean) entry.getValue()) {
                            destination2.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList allowedOfflineSessions = new ArrayList(destination2.size());
                    for (Map.Entry entry : (Set<Map.Entry>) destination2.entrySet()) {
                        // The remaining ids are rebuilt as entries with OFFLINE status.
                        allowedOfflineSessions.add(new es.h_2(entry.getKey(), m_2.OFFLINE));
                    }
                    ArrayList readySessions = new ArrayList();
                    Iterator readyIterator = sessions.iterator();
                    while (readyIterator.hasNext()) {
                        Object session = readyIterator.next();
                        es.h_2 pair = (es.h_2) session;
                        kr.c_2.o(pair, "<this>");
                        if ((m_2) pair.b == m_2.READY_FOR_SYNC) {
                            readySessions.add(session);
                        }
                    }
                    // Example: offline a, b and c, with one feature reporting a true and b false
                    // and another reporting a true, leave a and c. The ready-for-sync entries and
                    // these are both passed to q_2.S0.
                    return kotlin.collections.q_2.S0(readySessions, allowedOfflineSessions);
                }
                case 2:
                    kr.c_2.o(sessions, "it");
                    // Passes the list through unchanged.
                    return sessions;
                default: {
                    kr.c_2.o(sessions, "sessions");
                    List parallelSessions = AppUtils.parallelPolicy.filter(sessions);
                    // ServiceRegistry.sessionFilter supplies another SessionFilter, whose output
                    // here is used only to test for emptiness.
                    List filtered = ((SessionFilter) ServiceRegistry.sessionFilter.getValue()).filter(parallelSessions);
                    boolean empty = filtered.isEmpty();
                    List sequentialResult = null;
                    // The sequential policy is consulted only when the registry filter returns an
                    // empty list, and it is applied to the parallel result, not to the original
                    // input.
                    if ((!empty ? null : filtered) != null) {
                        List sequentialSessions = AppUtils.sequentialPolicy.filter(parallelSessions);
                        if (sequentialSessions != null) {
                            // The parallel result is replaced only when the sequential result is
                            // non-null and empty.
                            if (sequentialSessions.isEmpty()) {
                                sequentialResult = sequentialSessions;
                            }
                            if (sequentialResult != null) {
                                parallelSessions = sequentialResult;
                            }
                        }
                    }
                    return parallelSessions;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
