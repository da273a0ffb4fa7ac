package apmcore;

import androidx.appcompat.widget.m_2;

import featureflags.ApmConfigurationProvider;
import store.DataStore;
import threading.ExecutorProvider;

/**
 * The APM data handler CoreProviderFactory makes once (kept in kotlin.collections.c0_2.g): the APM
 * settings, the executors, the data store and the APM preferences it works with.
 */
public final class ApmDataHandler {
    public static final Companion Companion = new Companion();

    public final ApmConfigurationProvider configurationProvider;
    public final ExecutorProvider executorProvider;
    public final DataStore dataStore;
    public final m_2 preferences;

    public ApmDataHandler(ApmConfigurationProvider configurationProvider, ExecutorProvider executorProvider, DataStore dataStore, m_2 preferences) {
        this.configurationProvider = configurationProvider;
        this.executorProvider = executorProvider;
        this.dataStore = dataStore;
        this.preferences = preferences;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
