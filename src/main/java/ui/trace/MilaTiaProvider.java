/*
 * Static holder that builds and shares the objects that UI and screen-loading traces run on. The
 * cache handler, the callback dispatcher and the screen-loading feature are each created lazily
 * and once, under a lock on FileIo.class, and stored in volatile fields. createMilaTiaManager
 * pulls the other two through their getters, so all three share instances. Class loading also
 * builds a MilaTiaCacheWriter when a repository exists and fixes defaultRepository, while
 * createFragmentWriter makes a new writer on every call.
 */
package ui.trace;

import app.config.ApmSpanFactory;
import app.config.FileIo;
import com.instabug.library.util.threading.ThreadPools;
import app.dispatch2.TraceTaskHandler;
import app.instabug.InstabugSdkHelper;
import app.kotlin.checks.Intrinsics;
import app.lifecycle.ActivityCallbackDispatcher;
import app.rx.factory.Observables;
import app.screenloading.ScreenLoadingFeature;
import app.milatia.MilaTiaCacheWriter;
import apm.log.ApmLogger;
import app.uitraceprovider.MilaTiaHandlerProvider;
import app.apm.repository.ApmRepository;
import drawing.ServiceProvider;
import featureflags.FeatureFlagsCache;
import fragmentspans.FragmentSpansCollector;
import fragmentspans.FragmentSpansWriter;
import app.runtime.MultiTaskHandler;
import app.common.TraceConfig;
import app.milatia.database.MilaTiaDatabase;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public abstract class MilaTiaProvider {

	/**
	 * Volatile, so a thread that skips the lock in the double-checked getters still sees a fully
	 * built object once the field is non-null.
	 */
	public static volatile TraceTaskHandler milaTiaCache;
    public static volatile ActivityCallbackDispatcher repository;
    public static volatile ScreenLoadingFeature milaTiaManager;
	
	 public static WeakReference weakCacheRef;
    public static WeakReference entryCacheRef;

    public static final MilaTiaCacheWriter cacheInstance;
        
	static {        
        WeakReference weakReference = entryCacheRef;
        Object obj;
        if (weakReference == null || (obj = weakReference.get()) == null) {
            synchronized (FileIo.class) {
                if (weakReference == null || (obj = weakReference.get()) == null) {
                    // Without a repository no writer is built, which leaves cacheInstance null and
                    // entryCacheRef unset, so users of cacheInstance must allow for null.
                    ApmRepository apmRepository = FileIo.getRepository();
                    obj = null;
                    if (apmRepository != null) {
                        MilaTiaDatabase cacheHandler = FileIo.getMilaTiaCacheHandler();
                        Intrinsics.checkNotNullExpressionValue(cacheHandler, "getMilaTiaCacheHandler()");
                        FeatureFlagsCache configProvider = FileIo.getApmConfigurationProvider();
                        Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");
                        ApmLogger logger = FileIo.getApmLogger();
                        obj = new MilaTiaCacheWriter(cacheHandler, apmRepository, configProvider, logger);
                    }
                    if (obj != null) {
                        // Only a weak reference is kept here; cacheInstance itself holds the
                        // writer strongly.
                        entryCacheRef = new WeakReference(obj);
                    }
                }
            }
        }
        cacheInstance = (MilaTiaCacheWriter) obj;
        // Runs during class initialization, so defaultRepository holds the same dispatcher that
        // later getDefaultRepository calls return.
        defaultRepository = getDefaultRepository();
	}

	 public static final ActivityCallbackDispatcher defaultRepository;
    /**
     * Builds a fresh two-level writer on each call; nothing is cached.
     */
    public static FragmentSpansWriter createFragmentWriter() {
        FragmentSpansWriter innerWriter = null;
        // The inner writer is built only when the platform reported for the context is 2;
        // otherwise the outer writer gets null as its first argument.
        if (InstabugSdkHelper.getDefaultInstance().getPlatform(FileIo.getContext()) == 2) {
            innerWriter = new FragmentSpansWriter(new ApmSpanFactory(), new Observables(19), new InstabugSdkHelper(19));
        }
        return new FragmentSpansWriter(innerWriter, new FragmentSpansCollector(), new ServiceProvider(18));
    }
    
    /**
     * Double-checked lazy creation: createMilaTiaManager runs at most once, and later calls return
     * the stored manager.
     */
    public static final ScreenLoadingFeature getMilaTiaManager() {
        ScreenLoadingFeature manager = milaTiaManager;
        if (manager == null) {
            synchronized (FileIo.class) {
                manager = milaTiaManager;
                if (manager == null) {
                    manager = createMilaTiaManager();
                    milaTiaManager = manager;
                }
            }
        }
        return manager;
    }
    
    public static ActivityCallbackDispatcher getDefaultRepository() {
        // The volatile field is read once into a local, read again under the lock and set only if
        // still null, so this getter stores at most one dispatcher.
        ActivityCallbackDispatcher repo = repository;
        if (repo == null) {
            synchronized (FileIo.class) {
                repo = repository;
                if (repo == null) {
                    repo = new ActivityCallbackDispatcher();
                    repository = repo;
                }
            }
        }
        return repo;
    }
    
    /**
     * Builds a new manager on every call; getMilaTiaManager is the path that caches it. The
     * manager shares the singletons from getDefaultRepository and getMilaTiaCache.
     */
    public static ScreenLoadingFeature createMilaTiaManager() {
        // Reached while getMilaTiaManager already holds the FileIo.class lock; Java monitors are
        // reentrant, so the nested getters that lock the same class do not block.
        ActivityCallbackDispatcher dispatcher = getDefaultRepository();
        InstabugSdkHelper sdkHelper = new InstabugSdkHelper(18);
        MilaTiaHandlerProvider settings = new MilaTiaHandlerProvider(18);
        Observables observables = new Observables(18);
        FeatureFlagsCache configProvider = FileIo.getApmConfigurationProvider();
        Intrinsics.checkNotNullExpressionValue(configProvider, "getApmConfigurationProvider()");
        // The executor is fetched by its name from ThreadPools and handed to the manager along
        // with the shared handler.
        Executor executor = ThreadPools.getSingleThreadExecutor("ui-traces-ordered-executor");
        Intrinsics.checkNotNullExpressionValue(executor, "getSingleThreadExecutor(\u2026ACES_ORDERED_EXECUTOR_ID)");
        // Takes the shared handler through its getter, so the manager and any other
        // getMilaTiaCache caller use the same instance.
        TraceTaskHandler handler = getMilaTiaCache();
        TraceConfig traceConfig = TraceConfig.instance;
        Intrinsics.checkNotNullExpressionValue(traceConfig, "getInstance()");
        ServiceProvider cacheProvider = new ServiceProvider(20);
        InstabugSdkHelper sdkInstance = InstabugSdkHelper.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(sdkInstance, "getInstance()");
        ApmLogger logger = FileIo.getApmLogger();
        ServiceProvider uiProvider = new ServiceProvider(14);

        return new ScreenLoadingFeature(dispatcher, sdkHelper, settings, observables, configProvider, executor,
                handler, traceConfig, cacheProvider, sdkInstance, logger, uiProvider);
    }
    
    public static TraceTaskHandler getMilaTiaCache() {
        // Uses the same pattern as getDefaultRepository; createMilaTiaCache runs at most once
        // through this path, while direct calls to it still build separate handlers.
        TraceTaskHandler cache = milaTiaCache;
        if (cache == null) {
            synchronized (FileIo.class) {
                cache = milaTiaCache;
                if (cache == null) {
                    cache = createMilaTiaCache();
                    milaTiaCache = cache;
                }
            }
        }
        return cache;
    }
    
    /**
     * Builds a new handler on every call; getMilaTiaCache caches the first one.
     */
    public static TraceTaskHandler createMilaTiaCache() {
        com.google.common.reflect.f_2 callback = new com.google.common.reflect.f_2(19, 0);
        MilaTiaHandlerProvider streamer = new MilaTiaHandlerProvider(19);
        ApmLogger logger = FileIo.getApmLogger();

        com.google.common.reflect.f_2 processor = new com.google.common.reflect.f_2(18, 0);
        ServiceProvider extractor = new ServiceProvider(19);
        InstabugSdkHelper sdkHelper = new InstabugSdkHelper(19);

        // The worker is assembled first from its three helpers and the FileIo handler dependency,
        // then passed to the handler as its last argument after the callback, streamer and logger.
        MultiTaskHandler worker = new MultiTaskHandler(processor, extractor, sdkHelper, FileIo.getHandlerDependency());
        return new TraceTaskHandler(callback, streamer, logger, worker);
    }
}
