package di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.ActivityLifecycleObserver;
import app.common.HubEvent;

import es.h_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.PreferenceReader;
import prefs.SettingValue;

import settings.CoreSettings;

/** The SDK's service locator: its settings and preference files. */
public final class AppContainer {

    /** The one container; reading it makes sure the container is set up. */
    public static final AppContainer INSTANCE = new AppContainer();

    /** The SDK's touch handler: the invocation manager, whose invokers (listeners) touches are handed to. */
    public static Object touchHandler = invocation.InvocationManager.getInstance();

    /** The value UserProvider hands to the gesture resolver; nothing in the tree sets it yet, so it reads null. */
    public static Object user;

    /** Whether a screen's root views take in the windows made on the activity (dialogs, pop-ups) as well as its own. */
    public static boolean rootViewsConfig = true;

    /** The SDK's shared screen-off and capture handler (a TaggedHandler), made when first needed. */
    public static app.bugreport.TaggedHandler taggedHandler;

    /** The screen tree's root: the activities shown, each with its fragments. */
    public static final Lazy screenRegistry = LazyKt.lazy(CollectorProvider.INSTANCE);

    /** Builds the screen tree from the activities' callbacks (an ActivityLifecycleObserver on screenRegistry). */
    public static final Lazy lifecycleHandler = LazyKt.lazy(LifecycleObserverProvider.INSTANCE);

    /** The named views of each shown screen. */
    public static final Lazy hubLazy = LazyKt.lazy(StateProvider.INSTANCE);

    private AppContainer() {
    }

    /** The SDK's executors by name: one single-thread executor a name (ThreadPools keeps them). */
    public static AppContainer getInstance() {
        return INSTANCE;
    }

    /** Where a described view's screen is taken from: the current activity's window drawn into a bitmap. */
    public capture.CaptureSource getSource() {
        return receiver -> {
            android.app.Activity activity = app.config.FileIo.getCurrentActivity();
            android.view.View decor = activity == null ? null : activity.getWindow().getDecorView();
            if (decor == null || decor.getWidth() <= 0 || decor.getHeight() <= 0) {
                receiver.onError(new IllegalStateException("No laid-out activity to capture"));
                return;
            }
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bitmap));
            receiver.onScreenshotCaptured(bitmap);
        };
    }

    /** Drops the screen's recorded view names (a deleted repro step's screen). */
    public void remove(String screenName) {
        ((HubEvent) hubLazy.getValue()).removeScreen(screenName);
    }

    public static threading.ExecutorProvider getExecutorProvider() {
        return com.instabug.library.util.threading.ThreadPools::getSingleThreadExecutor;
    }

    public static ActivityLifecycleObserver getLifecycleHandler() {
        return (ActivityLifecycleObserver) lifecycleHandler.getValue();
    }

    /** The SDK's ordered executor: tasks under one key run one after another. */
    public static com.instabug.library.util.threading.KeyedExecutor getExecutor() {
        return com.instabug.library.util.threading.d_2.d().d;
    }

    /** The SDK's UI event log (lifecycle events of shown activities). */
    public static app.tracking.SUIApp getAnalytics() {
        return app.tracking.SUIApp.getInstance();
    }

    private static screencapture.ScreenCaptureMonitor screenCaptureMonitor;

    /** The screenshot detector of started activities (API 34 on), made on first use; null below API 34. */
    public static synchronized screencapture.ScreenCaptureMonitor getScreenCaptureMonitor() {
        if (screenCaptureMonitor == null) {
            screenCaptureMonitor = (screencapture.ScreenCaptureMonitor) SdkVersionProvider.INSTANCE.f();
        }
        return screenCaptureMonitor;
    }

    /** What the screenshot detector tells of a screenshot: the invocation manager (its screenshot invoker). */
    public static final capturecallbacks.CaptureCallback screenCaptureCallback = invocation.InvocationManager.getInstance();

    /** The repro steps' screenshots directory, the one that CoreServices keeps. */
    public static app.jobs.ReproScreenshotsCache getScreenshotsStore() {
        return (app.jobs.ReproScreenshotsCache) core.CoreServices.getReproScreenshotsCache();
    }

    /** The presenter telling the floating recording button of the shown activity's start, resume, pause and stop. */
    public static app.runtime.MultiTaskHandler providePresenter(final app.runtime.FabLifecycle fab) {
        return new app.runtime.MultiTaskHandler(new runtime.ActivityLifecycleListener() {
            @Override
            public void onActivityCreated() {
            }

            @Override
            public void onActivityStarted() {
                fab.onStartHook();
            }

            @Override
            public void onActivityResumed() {
                fab.onResumeHook();
            }

            @Override
            public void onActivityPaused() {
                fab.onPauseHook();
            }

            @Override
            public void onActivityStopped() {
                fab.onStopHook();
            }

            @Override
            public void onActivityDestroyed() {
            }
        });
    }

    /** The touch target resolver of the user steps (GestureResolverProvider makes it, on first use). */
    public static final Lazy gestureResolver = LazyKt.lazy(GestureResolverProvider.INSTANCE);

    /** A lifecycle handle that tells the listener of activity events once ensureSubscribed is called. */
    public static app.runtime.MultiTaskHandler createTaskHandler(runtime.ActivityLifecycleListener listener) {
        return new app.runtime.MultiTaskHandler(listener);
    }

    /** The SDK's data hub (its log stores, started in its folder), made on first use. */
    public static final Lazy dataHub = LazyKt.lazy(NetworkProvider.INSTANCE);

    /** The SDK's log sink: its own log lines (Instabug logs), kept for the reports. */
    public static final Lazy<logs.LogSink> logSink = LazyKt.<logs.LogSink>lazy(logs.LogStore::new);

    /** The setting kept under key, read as defaultValue until a value is stored. */
    public static SettingValue preference(Object defaultValue, String key) {
        return new SettingValue(key, defaultValue);
    }

    /** The setting for a key paired with its default (first the key, second the default). */
    public static SettingValue preferenceFor(h_2 keyAndDefault) {
        return preference(keyAndDefault.b, (String) keyAndDefault.a);
    }

    /** What a screenshot hides: private views always, and the view types the app asked for (CaptureTypeConfig). */
    public static app.capture.CompositeViewMatcher compositeViewMatcher() {
        java.util.LinkedHashSet<app.capture.ViewMatcher> matchers = new java.util.LinkedHashSet<>();
        matchers.add(app.capture.PrivateViewMatcher.INSTANCE);
        matchers.addAll((java.util.List<app.capture.ViewMatcher>) app.capture.CaptureTypeConfig.captureTypes);
        return new app.capture.CompositeViewMatcher(matchers);
    }

    private static core.SurveyFetchHandler limitConfig;

    /** The log stores' limits, scaled by the SDK's limit scale (as the APM's limits). */
    public static synchronized core.SurveyFetchHandler getLimitConfig() {
        if (limitConfig == null) {
            limitConfig = new core.SurveyFetchHandler(new com.instabug.library.g_2(0));
        }
        return limitConfig;
    }

    /** The IBG logs store and the network logs store, made on first use. */
    public static final Lazy ibgLogsStore = LazyKt.lazy(RequestQueueProvider.INSTANCE);
    public static final Lazy networkLogsStore = LazyKt.lazy(SessionQueueProvider.INSTANCE);

    /** The data stores whose files go with a crash report (AppUtils.attachFilesToReport). */
    public static Iterable getDataStores() {
        return java.util.Arrays.asList(ibgLogsStore.getValue(), networkLogsStore.getValue());
    }

    /** The data hub's stores, the IBG logs store first (LogStore delivers to it). */
    public static java.util.List getDataHubConfig() {
        return (java.util.List) getDataStores();
    }

    /** Turns the repro configurations (their modes) into the JSON a crash report carries. */
    public static final Lazy reproConfigTransformer = LazyKt.lazy(app.repro.ReproModesTransformer::new);

    /** The SDK core's settings. */
    public static CoreSettings getCoreSettings() {
        return CoreSettings.getInstance();
    }

    /** The SDK's private preferences file of that name, or null when the context has none. */
    public static PreferenceReader getSharedPreferences(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return preferences != null ? new PreferenceReader(preferences) : null;
    }
}
