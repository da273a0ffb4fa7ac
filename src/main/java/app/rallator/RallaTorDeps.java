/*
 * Bundles the cache handler, crash transformer, configuration store and task handler used for
 * early crash processing, plus a fixed delay value. Only the cache handler and configuration store
 * are null-checked at construction; the other two are stored as passed.
 */
package app.rallator;

import app.function.Transformer;

import app.instabug.InstabugTaskHandler;

import app.renlatro.CrashConfigurationsStore;

import app.crashproviders.CrashDataTransformer;

import app.kotlin.checks.Intrinsics;

import crashes2.CacheExecutor;

import welvovio.CacheHandler;

/**
 * Early crash processing dependencies container.
 *
 * Holds the components used for:
 * <ul>
 *   <li>Cache operations via {@link CacheHandler}</li>
 *   <li>Crash configuration access with {@link CrashConfigurationsStore}</li>
 * </ul>
 */
public final class RallaTorDeps {
    public final CacheHandler cacheHandler;
    public final Transformer crashStore;
    public final CrashConfigurationsStore configProvider;
    public final CacheExecutor workerFactory;

    /**
     * Set to 3 by the constructor for every instance, and final, so no caller can change it.
     */
    public final long delay;

    /**
     * The transformer and task handler are stored under their supertypes Transformer and
     * CacheExecutor.
     */
    public RallaTorDeps(CacheHandler cacheHandler, CrashDataTransformer crashTransformer, CrashConfigurationsStore securePreferences, InstabugTaskHandler instabugTaskHandler) {
        Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");
        Intrinsics.checkNotNullParameter(securePreferences, "configurationProvider");
        this.cacheHandler = cacheHandler;
        this.crashStore = crashTransformer;
        this.configProvider = securePreferences;
        this.workerFactory = instabugTaskHandler;
        this.delay = 3L;
    }
}
