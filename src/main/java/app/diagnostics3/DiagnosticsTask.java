/*
 * Runs one step of the network diagnostics bookkeeping on a shared NetworkDiagnostics instance,
 * with the step chosen by kind. The counting kinds replace the instance's wrapper, raise
 * requestCount and call scheduleDump. scheduleDump either dumps at once or schedules a kind 3
 * task, which queues a kind 4 task whose default branch writes the cache. Counting depends on a
 * kind 2 run having set the wrapper first, because kinds 0 and 1 do nothing while it is null.
 * Kinds 0, 1 and 2 also do nothing while the network is reported unavailable.
 */
package app.diagnostics3;

import android.content.SharedPreferences;

import com.instabug.library.util.threading.KeyedExecutor;

import connectivity.NetworkAvailability;

import dispatch.DispatchExecutor;

import java.util.Calendar;
import java.util.Date;

import logging.InstabugLog;

import network.NetworkDiagnosticsWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch2.DispatchWrapper;

import app.common.ui.DiagnosticsJson;

public final class DiagnosticsTask implements Runnable {
    /**
     * Selects the branch of run; every value other than 0 to 3 takes the default dump branch.
     */
    public final int kind;
    /**
     * The instance whose public fields the branches read and update; a task keeps no state of its
     * own besides these two fields.
     */
    public final NetworkDiagnostics diagnostics;

    public DiagnosticsTask(NetworkDiagnostics networkDiagnostics, int kind) {
        this.kind = kind;
        this.diagnostics = networkDiagnostics;
    }

    // Kind 0 counts a failed request, 1 a succeeded one, 2 loads the cache,
    // 3 queues a dump on the thread manager, any other kind dumps to the cache.
    @Override
    public final void run() {
        // Holds the wrapper read by the counting branches, or the one built by the load branch.
        NetworkDiagnosticsWrapper networkDiagnosticsWrapper;
        switch (this.kind) {
            case 0: {
                NetworkDiagnostics networkDiagnostics = this.diagnostics;
                kr.c_2.o(networkDiagnostics, "this$0");
                // A request seen while offline, or before a load has set the wrapper, is dropped
                // without touching requestCount.
                if (((NetworkAvailability) networkDiagnostics.connectivityChecker).isAvailable() && (networkDiagnosticsWrapper = networkDiagnostics.wrapper) != null) {
                    // Counts updates since the last dump; scheduleDump compares it with its
                    // threshold of 5, and a completed dumpToCache sets it back to 0.
                    networkDiagnostics.requestCount++;
                    network.NetworkDiagnostics today = networkDiagnosticsWrapper.today;
                    // Builds a new wrapper instead of mutating the old one, with the today
                    // record's failCount raised by one, for example 2 to 3.
                    networkDiagnostics.wrapper = NetworkDiagnosticsWrapper.copyWithToday(networkDiagnosticsWrapper, network.NetworkDiagnostics.copyWithDefaults(today, 0, today.failCount + 1, 3));
                    NetworkDiagnosticsWrapper updated = networkDiagnostics.wrapper;
                    InstabugLog.debug("IBG-Core", "ND: Number of failed requests increased: " + (updated != null ? updated.today : null));
                    // Restarts the delayed dump, or dumps immediately once requestCount has
                    // reached 5.
                    networkDiagnostics.scheduleDump();
                    return;
                }
                return;
            }
            case 1: {
                NetworkDiagnostics networkDiagnostics = this.diagnostics;
                kr.c_2.o(networkDiagnostics, "this$0");
                if (((NetworkAvailability) networkDiagnostics.connectivityChecker).isAvailable() && (networkDiagnosticsWrapper = networkDiagnostics.wrapper) != null) {
                    networkDiagnostics.requestCount++;
                    network.NetworkDiagnostics today = networkDiagnosticsWrapper.today;
                    // Same steps as the failure branch, but successCount is raised instead, for
                    // example 7 to 8.
                    networkDiagnostics.wrapper = NetworkDiagnosticsWrapper.copyWithToday(networkDiagnosticsWrapper, network.NetworkDiagnostics.copyWithDefaults(today, today.successCount + 1, 0, 5));
                    NetworkDiagnosticsWrapper updated = networkDiagnostics.wrapper;
                    InstabugLog.debug("IBG-Core", "ND: Number of succeeded requests increased: " + (updated != null ? updated.today : null));
                    networkDiagnostics.scheduleDump();
                    return;
                }
                return;
            }
            case 2: {
                NetworkDiagnostics networkDiagnostics = this.diagnostics;
                kr.c_2.o(networkDiagnostics, "this$0");
                // The load is skipped entirely while offline, which leaves the wrapper null, so
                // the counting branches do nothing either.
                if (((NetworkAvailability) networkDiagnostics.connectivityChecker).isAvailable()) {
                    InstabugLog.info("IBG-Core", "Loading cached network diagnostics");
                    SharedPreferences sharedPreferences = (SharedPreferences) networkDiagnostics.cacheStore.preferences;
                    // A missing preferences object yields null and leads to the empty-records
                    // branch below.
                    String string = sharedPreferences != null ? sharedPreferences.getString("network_diagnostics_wrapper", "") : null;
                    if (string != null) {
                        // Malformed JSON, or a missing today or last_active_day object, throws
                        // JSONException, and both records are reset to empty ones.
                        try {
                            JSONObject jSONObject = new JSONObject(string);
                            String todayJson = jSONObject.getJSONObject("today").toString();
                            kr.c_2.n(todayJson, "getJSONObject(KEY_TODAY).toString()");
                            network.NetworkDiagnostics fromJson = DiagnosticsJson.fromJson(todayJson);
                            String lastActiveDayJson = jSONObject.getJSONObject("last_active_day").toString();
                            kr.c_2.n(lastActiveDayJson, "getJSONObject(KEY_LAST_ACTIVE_DAY).toString()");
                            // Rebuilds the wrapper from the same two keys that dumpToCache writes.
                            networkDiagnosticsWrapper = new NetworkDiagnosticsWrapper(fromJson, DiagnosticsJson.fromJson(lastActiveDayJson));
                        } catch (JSONException unused) {
                            network.NetworkDiagnostics emptyToday = new network.NetworkDiagnostics();
                            networkDiagnosticsWrapper = new NetworkDiagnosticsWrapper(emptyToday, new network.NetworkDiagnostics());
                        }
                    } else {
                        network.NetworkDiagnostics emptyToday = new network.NetworkDiagnostics();
                        networkDiagnosticsWrapper = new NetworkDiagnosticsWrapper(emptyToday, new network.NetworkDiagnostics());
                    }
                    networkDiagnostics.wrapper = networkDiagnosticsWrapper;
                    // The listener is registered after the wrapper is assigned. Only CoreEvent
                    // instances are passed on, to a DispatchWrapper of kind 3 built with this
                    // instance, and the listener returns Unit for every event.
                    dispatch.EventDispatcher.register(event -> { if (event instanceof events.CoreEvent) new DispatchWrapper(3, networkDiagnostics).accept(event); return kotlin.Unit.INSTANCE; });
                    NetworkDiagnosticsWrapper loaded = networkDiagnostics.wrapper;
                    if (loaded != null) {
                        network.NetworkDiagnostics today = loaded.today;
                        Date date = today.date;
                        // Setting Calendar fields 11 to 14 (hour of day, minute, second,
                        // millisecond) to zero gives the start of the current day in the default
                        // time zone.
                        Calendar instance = Calendar.getInstance();
                        instance.set(11, 0);
                        instance.set(12, 0);
                        instance.set(13, 0);
                        instance.set(14, 0);
                        Date time = instance.getTime();
                        kr.c_2.n(time, "calendar.time");
                        // When the stored today date does not pass this check against the start of
                        // today, the loaded today record becomes the last active day and an empty
                        // record starts the new day. The previous last active day is dropped.
                        if (!kr.c_2.f(date, time)) {
                            network.NetworkDiagnostics freshDay = new network.NetworkDiagnostics();
                            networkDiagnostics.wrapper = new NetworkDiagnosticsWrapper(freshDay, today);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                NetworkDiagnostics networkDiagnostics = this.diagnostics;
                kr.c_2.o(networkDiagnostics, "this$0");
                // Kind 3 runs on the scheduler's thread and only hands the actual dump, kind 4, to
                // the keyed executor, under the same key that onRequestFailed uses.
                DiagnosticsTask diagnosticsTask = new DiagnosticsTask(networkDiagnostics, 4);
                ((KeyedExecutor) networkDiagnostics.threadManager).executeKeyed("NetworkDiagnostics", diagnosticsTask);
                return;
            }
            default: {
                NetworkDiagnostics networkDiagnostics = this.diagnostics;
                kr.c_2.o(networkDiagnostics, "this$0");
                // Reached by the timed path. dumpToCache still writes nothing when no request was
                // counted since the last dump or when the wrapper is null.
                InstabugLog.info("IBG-Core", "Network diagnostics timed dumping to cache");
                InstabugLog.debug("IBG-Core", "ND: " + networkDiagnostics.wrapper);
                networkDiagnostics.dumpToCache();
                return;
            }
        }
    }
}
