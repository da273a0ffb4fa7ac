/*
 * Builds a new InterceptorChain on each f() call. The chain holds a KeyValueStoreInterceptor over
 * the store from StoreLocator, followed by a LogDataDelegate over the DataStore from AppContainer.
 */
package di.providers;

import app.storage.KeyValueStore;
import app.keyvalue.KeyValueStoreInterceptor;
import app.locator.StoreLocator;
import app.logs.DataStore;
import app.logs.LogDataDelegate;
import app.pipeline.Interceptor;
import app.pipeline.InterceptorChain;

public final class InterceptorChainProvider extends qs.m_2 implements ps.a_2 {
    public static final InterceptorChainProvider INSTANCE = new InterceptorChainProvider();

    public InterceptorChainProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        LogDataDelegate logDataDelegate = new LogDataDelegate((DataStore)AppContainer.dataStore.getValue());
        KeyValueStore store = StoreLocator.getStore();
        kr.c_2.o(store, "store");
        // The array order is the order handed to InterceptorChain, so the key-value interceptor
        // sits ahead of the log delegate.
        return new InterceptorChain(
                new Interceptor[]{
                        new KeyValueStoreInterceptor(store),
                        logDataDelegate
                }
        );
    }
}
