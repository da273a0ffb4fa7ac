package services;

import android.content.Context;

import app.anr4.AnrSettings;
import app.anr4.AnrSettingsImpl;
import app.sessions.storage.SessionStore;

import com.instabug.library.h_2;

import java.util.HashMap;
import java.util.List;

import lazy.LazyValue;

import prefs.SettingValue;

/** The SDK's service locator: services made on first use, settings by key, instances kept by class name under weak references. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static final LazyValue instances = new LazyValue(HashMap::new);
    public static final LazyValue anrSettingsLazy = new LazyValue(AnrSettingsImpl::new);
    /** The V3 sessions' store. */
    public static final es.l_2 repository = new es.l_2((kotlin.jvm.functions.Function0) () -> SessionStore.INSTANCE);
    /** The registered sessions' filter (keeps a batch only when a stored session carries rate detection data). */
    public static final LazyValue sessionFilter = new LazyValue(app.sessions.filter.RateDetectionFilter::new);

    /** The rating-dialog detection manager, fed by the activity callbacks. */
    public static final LazyValue ratingManagerLazy = new LazyValue(rating.RatingManager::new);

    /** The bug reports' repro modes listener (sets the repro settings from a modes map), made on first use. */
    public static final kotlin.Lazy<settings.ReproModesListener> reproModesListenerLazy = kotlin.LazyKt.lazy(settings.ReproModesListener::new);

    /** The primary service: the terminations settings (a new one on first use). */
    public static final LazyValue primaryLazy = new LazyValue(app.terminationconfig.TerminationConfig::new);

    public static Context getContext() {
        return h_2.c();
    }

    public static Object getPrimaryService() {
        return primaryLazy.getValue();
    }

    public static AnrSettings getAnrSettings() {
        return (AnrSettings) anrSettingsLazy.getValue();
    }

    public static SettingValue createSetting(Object defaultValue, String key) {
        return new SettingValue(key, defaultValue);
    }

    /** Drops the listed sessions once they are synced. */
    public static void removeSynced(List ids) {
        ((SessionStore) repository.getValue()).delete(com.instabug.library.model.v3Session.m_2.SYNCED, ids);
    }

    /** The repro configurations' parser: the "crashes" section of a configurations string, and the runtime modes. */
    public static final LazyValue configsParser = new LazyValue(() -> new app.repro.ReproConfigHandler(
            locator.DatabaseProvider.getProvider(), new app.jobs.ReproModesApplier(locator.DatabaseProvider.getProvider())));

    /** The repro screenshots configurations (the crash locator's one instance). */
    public static app.jobs.ConfigProvider getReproConfigs() {
        return locator.DatabaseProvider.getProvider();
    }

    /** The terminations table's reader, one instance while it is in use (a collected one is made again). */
    public final synchronized app.terminationdb.TerminationDao getSessionCache() {
        String key = app.terminationdb.TerminationDao.class.getName();
        java.util.HashMap map = (java.util.HashMap) instances.getValue();
        java.lang.ref.Reference reference = (java.lang.ref.Reference) map.get(key);
        Object cached = reference != null ? reference.get() : null;
        if (cached != null) {
            return (app.terminationdb.TerminationDao) cached;
        }
        app.terminationdb.TerminationDao dao = new app.terminationdb.TerminationDao();
        map.put(key, new java.lang.ref.WeakReference(dao));
        return dao;
    }
}
