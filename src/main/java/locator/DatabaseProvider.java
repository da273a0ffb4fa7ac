package locator;

import com.instabug.library.h_2;

import java.io.File;

import crashes.CrashFilesWatcher;
import crashes.CrashesConfigsProvider;
import incidents.IncidentStore;
import settings.CrashReportingSettings;

/** The crash module's service locator: the services its features share, made on first use. */
public final class DatabaseProvider {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();
    private static CrashFilesWatcher sessionCache;
    private static CrashesConfigsProvider configurationsProvider;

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
}
