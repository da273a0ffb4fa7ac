/*
 * Returns a one-element DataProvider array that wraps a shared ApmDataHandler, or an array holding
 * null when the handler cannot be built. The handler is kept strongly in the static field c0_2.g.
 * It is created under the FileIo.class lock from the data store, a preferences wrapper, the APM
 * configuration provider and the executor provider.
 */
package app.config;

import androidx.appcompat.widget.m_2;

import featureflags.ApmConfigurationProvider;
import apmconfig.DataProvider;

import apmcore.ApmDataHandler;

import apmproviders.ApmHandlerProvider;

import app.kotlin.checks.Intrinsics;

import di.providers.AppContainer;

import functions.Producer;

import kotlin.collections.c0_2;

import lambdas.LambdaBase;

import prefs.PreferenceReader;

import store.DataStore;

import threading.ExecutorProvider;

public final class CoreProviderFactory extends LambdaBase implements Producer {
    public static final CoreProviderFactory INSTANCE = new CoreProviderFactory();

    public CoreProviderFactory() {
        super(0);
    }

    @Override
    public final Object provide() {
        DataProvider[] providers = new DataProvider[1];
        // This unlocked read is the fast path: once the field is set, later calls never take the
        // lock.
        ApmDataHandler handler = c0_2.g;
        if (handler == null) {
            // Double-checked creation of the shared handler.
            synchronized (FileIo.class) {
                handler = c0_2.g;
                if (handler == null) {
                    // If the data store or the preferences are missing, nothing is stored in
                    // c0_2.g, so every later call retries the creation.
                    DataStore dataStore = FileIo.getDataStore();
                    if (dataStore != null) {
                        PreferenceReader preferencesStore = FileIo.getPreferences();
                        m_2 preferencesWrapper = preferencesStore != null ? new m_2(preferencesStore) : null;
                        if (preferencesWrapper != null) {
                            ApmConfigurationProvider configurationProvider = FileIo.getApmConfigurationProvider();
                            Object companion = ApmDataHandler.Companion;
                            // A null configuration provider fails this check inside the lock.
                            // Leaving the synchronized block releases the lock, and the failure
                            // propagates out of provide.
                            Intrinsics.checkNotNullExpressionValue(configurationProvider, "apmConfigurationProvider");
                            ExecutorProvider executorProvider = AppContainer.getExecutorProvider();
                            handler = new ApmDataHandler(configurationProvider, executorProvider, dataStore, preferencesWrapper);
                            // The reference is strong, unlike the weak references used by the
                            // sibling providers, so the handler lives for the rest of the process.
                            c0_2.g = handler;
                        } else {
                            handler = null;
                        }
                    } else {
                        handler = null;
                    }
                }
            }
        }
        // The array always has length one, but its element can be null, so callers must check it.
        providers[0] = handler != null ? new ApmHandlerProvider(handler) : null;
        return providers;
    }
}
