package locator;

import com.instabug.library.h_2;

import java.io.File;

import android.content.Context;

import app.renlatro.CrashConfigurationsStore;
import app.renlatro.CrashPreferencesHolder;

import crashes.CrashFilesWatcher;
import crashes.CrashesConfigsProvider;
import crashes.SessionStateStore;
import incidents.IncidentStore;
import settings.CrashReportingSettings;
import storage.StorageDirectory;
import welvovio.CacheHandler;
import welvovio.RallaTorStore;
import welvovio.WelvoVioDir;

/** The crash module's service locator: the services its features share, made on first use. */
public final class DatabaseProvider {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();
    private static CrashFilesWatcher sessionCache;
    private static CrashesConfigsProvider configurationsProvider;
    private static CacheHandler cacheHandler;
    private static CrashConfigurationsStore settings;
    private static SessionStateStore stateStore;

    /** The crashes cache directory, under the application's cache directory. */
    public static synchronized CrashFilesWatcher getSessionCache() {
        if (sessionCache == null) {
            sessionCache = new CrashFilesWatcher(new File(h_2.c().getCacheDir(), "crashes"));
        }
        return sessionCache;
    }

    public static CrashFilesWatcher getSessionCacheDirectory() {
        return getSessionCache();
    }

    public static CrashFilesWatcher getWatcherManager() {
        return getSessionCache();
    }

    public static synchronized CrashesConfigsProvider getConfigurationsProvider() {
        if (configurationsProvider == null) {
            configurationsProvider = new CrashReportingSettings();
        }
        return configurationsProvider;
    }

    /** The sessions' incidents; its operations are static. */
    public static IncidentStore getIncidentStore() {
        return IncidentStore.INSTANCE;
    }

    /**
     * The early crashes' store: the directory early_crashes in the crashes cache directory, asked
     * for when first used (none while the SDK has no context).
     */
    public static synchronized CacheHandler getCacheHandler() {
        if (cacheHandler == null) {
            cacheHandler = new RallaTorStore(() -> {
                Context context = h_2.c();
                return context == null ? null : new WelvoVioDir(new StorageDirectory(context.getCacheDir(), "crashes"));
            });
        }
        return cacheHandler;
    }

    /** The early crashes' settings: the minimal crash preferences with the crash settings. */
    public static synchronized CrashConfigurationsStore getSettings() {
        if (settings == null) {
            settings = new CrashConfigurationsStore(new CrashPreferencesHolder(h_2.c()), getConfigurationsProvider());
        }
        return settings;
    }

    /** The crash features' session-data marks (state and time by feature id). */
    public static synchronized SessionStateStore getStateStore() {
        if (stateStore == null) {
            stateStore = new SessionStateStore();
        }
        return stateStore;
    }

    /** The listener told of each crash report the SDK made (hands it on to the app's callback). */
    public static final lazy.LazyValue crashListenerLazy = new lazy.LazyValue(() -> crashreport.CrashReportNotifier.instance);

    private static app.repro.ReproConfigurations reproConfigurations;

    /** The repro screenshots configurations, one instance made on first use. */
    public static synchronized app.repro.ReproConfigurations getProvider() {
        if (reproConfigurations == null) {
            reproConfigurations = new app.repro.ReproConfigurations();
        }
        return reproConfigurations;
    }

    private static app.runtime.MultiTaskHandler crashUploader;
    private static app.dispatch2.TraceTaskHandler crashSyncHandler;

    /** The crash reports' uploader: the API client (tertiary) under the upload limit (quaternary). */
    public static synchronized app.runtime.MultiTaskHandler getMultiTaskHandler() {
        if (crashUploader == null) {
            crashUploader = new app.runtime.MultiTaskHandler(null, null, app.remote.ApiClient.getDefaultInstance(),
                    app.rx.factory.Observables.getInstance());
        }
        return crashUploader;
    }

    /** The early-captured crashes' sync, one for the SDK, run on the "CRASH" executor. */
    public static synchronized app.dispatch2.TraceTaskHandler getTraceTaskHandler() {
        if (crashSyncHandler == null) {
            crashSyncHandler = new app.dispatch2.TraceTaskHandler(getCacheHandler(), getMultiTaskHandler(),
                    com.instabug.library.util.threading.ThreadPools.getSingleThreadExecutor("CRASH", false),
                    new app.crashproviders.RenlaTroProvider(), crashListenerLazy.getValue());
        }
        return crashSyncHandler;
    }
}
