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
}
