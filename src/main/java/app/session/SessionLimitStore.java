/*
 * enforceSessionStoreLimit reads SESSION_STORE_LIMIT_ENABLED and SESSION_STORE_LIMIT (default 300)
 * from the settings preferences. It passes a StoreLimitTask with that limit through
 * limitProvider's target and adds any positive returned count to DROPPED_SESSION_COUNT_STORE_LIMIT
 * in the prefs preferences. currentSession is volatile and is also written and read under the
 * instance lock. The executor is obtained once in the constructor while the FileIo class lock is
 * held.
 */
package app.session;

import android.content.SharedPreferences;

import androidx.appcompat.widget.m_2;

import apm.log.ApmLogger;

import app.config.FileIo;

import app.runtime.MultiTaskHandler;

import com.instabug.library.util.threading.d_2;

import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;

import prefs.PreferenceReader;

import java.util.concurrent.Executor;

import sessionlimits.StoreLimitTask;

import sessions.Session;

/**
 * Keeps the stored sessions within the configured store limit and records
 * how many sessions were dropped because of that limit.
 */
public final class SessionLimitStore implements SessionStoreCallbacks {

    public volatile Session currentSession;

    public final ApmSettingsReader settings;
    public final FeatureFlagsCache prefs;
    public final MultiTaskHandler limitProvider;

    public final Executor executor;
    public final m_2 sdkHandler;

    public final ApmLogger dispatcher;

    /**
     * Locks the given store instance, the same monitor the synchronized getCurrentSession uses.
     */
    public static void setCurrentSession(SessionLimitStore store, Session session) {
        synchronized (store) {
            store.currentSession = session;
        }
    }

    public final synchronized Session getCurrentSession() {
        return currentSession;
    }

    public Runnable pendingTask;

    public SessionLimitStore(
            FeatureFlagsCache settings,
            FeatureFlagsCache prefs,
            MultiTaskHandler limitProvider,
            m_2 sdkHandler,
            ApmLogger dispatcher
    ) {
        this.settings = settings;
        this.prefs = prefs;
        this.limitProvider = limitProvider;
        this.sdkHandler = sdkHandler;

        synchronized (FileIo.class) {
            this.executor = d_2.m();
        }

        this.dispatcher = dispatcher;
    }

    public final void enforceSessionStoreLimit() {
        FeatureFlagsCache prefs = this.prefs;
        if (prefs != null) {
            ApmSettingsReader settings = this.settings;
            if (settings != null) {
                // settings is cast back to FeatureFlagsCache to reach its prefs. The constructor
                // accepts only a FeatureFlagsCache for it, so the cast holds for instances built
                // here.
                PreferenceReader settingsReader = ((FeatureFlagsCache) settings).prefs;
                // Missing settings preferences count as disabled, so nothing happens until the
                // flag is stored as true.
                if (settingsReader != null ? settingsReader.getBoolean("SESSION_STORE_LIMIT_ENABLED", false) : false) {
                    int limit = settingsReader != null ? settingsReader.getInt("SESSION_STORE_LIMIT", 300) : 300;
                    int storedSessionCount = (Integer) ((m_2) limitProvider.target).x(new StoreLimitTask(limit), 0);
                    // A result of 0 or less leaves the dropped counter untouched.
                    if (storedSessionCount > 0) {
                        PreferenceReader prefsReader = prefs.prefs;
                        // The returned count is added to the stored total; for example, 12 already
                        // stored plus 5 returned writes 17.
                        int droppedCount = (prefsReader != null ? prefsReader.getInt("DROPPED_SESSION_COUNT_STORE_LIMIT", 0) : 0) + storedSessionCount;
                        SharedPreferences.Editor editor = prefs.editor;
                        if (editor != null) {
                            // apply() writes the SharedPreferences change to disk asynchronously.
                            editor.putInt("DROPPED_SESSION_COUNT_STORE_LIMIT", droppedCount).apply();
                        }
                    }
                }
            }
        }
    }
}
