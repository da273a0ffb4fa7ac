/*
 * Keeps an in-memory record of succeeded and failed requests for today and for the last active
 * day, and saves it to shared preferences in batches. Request events run as DiagnosticsTask
 * instances on a keyed executor. After each counted request, scheduleDump writes at once when five
 * requests have built up, or else pushes a delayed dump ten seconds out. dumpToCache serializes
 * the wrapper under the same preference key that the load task reads.
 */
package app.diagnostics3;

import android.content.SharedPreferences;

import cache.CacheDatabase;

import com.instabug.library.util.threading.KeyedExecutor;

import connectivity.NetworkAvailability;
import connectivity.NetworkStatusProvider;

import executor.MainThreadExecutor;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.InstabugLog;

import network.NetworkDiagnosticsWrapper;

import org.json.JSONObject;

import app.common.ui.DiagnosticsJson;

public final class NetworkDiagnostics implements DiagnosticsControl {

    public final CacheDatabase cacheStore;

    public final NetworkStatusProvider connectivityChecker;

    /**
     * Requests counted since the last successful write; it gates both the immediate dump and
     * dumpToCache itself.
     */
    public int requestCount;

    public NetworkDiagnosticsWrapper wrapper;

    /**
     * The pending delayed dump, if any; scheduleDump keeps at most one.
     */
    public ScheduledFuture dumpFuture;

    public final ScheduledExecutorService scheduler;

    public final com.instabug.library.util.threading.KeyedTaskQueue threadManager;

    public NetworkDiagnostics(KeyedExecutor threadManager, NetworkAvailability connectivityChecker, CacheDatabase cacheStore, ScheduledThreadPoolExecutor scheduler, MainThreadExecutor listenerInvoker) {
        this.threadManager = threadManager;
        this.connectivityChecker = connectivityChecker;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
    }

    public final void onRequestFailed() {
        DiagnosticsTask diagnosticsTask = new DiagnosticsTask(this, 0);
        ((KeyedExecutor) this.threadManager).executeKeyed("NetworkDiagnostics", diagnosticsTask);
    }

    public final void scheduleDump() {
        Future future = this.dumpFuture;
        if (future != null) {
            // cancel(false) lets a dump that is already running finish and stops only one still
            // waiting. Each call pushes the dump further out, so three requests one second apart
            // give a single timed dump about ten seconds after the third.
            future.cancel(false);
        }
        this.dumpFuture = null;
        if (this.requestCount >= 5) {
            InstabugLog.info("IBG-Core", "Request count threshold reached. Dumping network diagnostics to cache");
            InstabugLog.debug("IBG-Core", "ND: " + this.wrapper);
            dumpToCache();
            return;
        }
        DiagnosticsTask diagnosticsTask = new DiagnosticsTask(this, 3);
        this.dumpFuture = this.scheduler.schedule(diagnosticsTask, 10000L, TimeUnit.MILLISECONDS);
    }

    public final void dumpToCache() {
        try {
            NetworkDiagnosticsWrapper it;
            // There is nothing to write when no request was counted or no load has set the
            // wrapper.
            if (this.requestCount <= 0 || (it = this.wrapper) == null) {
                return;
            }
            CacheDatabase cacheDatabase = this.cacheStore;
            cacheDatabase.getClass();
            // With no editor nothing is written, yet the count below is still reset.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) cacheDatabase.editor;
            if (editor != null) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("today", new JSONObject(DiagnosticsJson.toJson(it.today)));
                jSONObject.put("last_active_day", new JSONObject(DiagnosticsJson.toJson(it.lastActiveDay)));
                String json = jSONObject.toString();
                kr.c_2.n(json, "JSONObject().apply {\n   \u2026Json()))\n    }.toString()");
                SharedPreferences.Editor putString = editor.putString("network_diagnostics_wrapper", json);
                if (putString != null) {
                    // commit writes synchronously on the calling thread.
                    putString.commit();
                }
            }
            // Reached only when nothing threw, so a failed write keeps the count for the next
            // attempt.
            this.requestCount = 0;
        } catch (Throwable thrown) {
            // A JSONException from put leaves here unwrapped, as an unchecked throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
