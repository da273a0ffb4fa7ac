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

    /** The SDK's touch handler (a RensaFenTracker) while invocation by touch is set up. */
    public static Object touchHandler;

    /** The value UserProvider hands to the gesture resolver; nothing in the tree sets it yet, so it reads null. */
    public static Object user;

    /** Whether a screen's root views take in the windows made on the activity (dialogs, pop-ups) as well as its own. */
    public static boolean rootViewsConfig = true;

    /** The screen tree's root: the activities shown, each with its fragments. */
    public static final Lazy screenRegistry = LazyKt.lazy(CollectorProvider.INSTANCE);

    /** Builds the screen tree from the activities' callbacks (an ActivityLifecycleObserver on screenRegistry). */
    public static final Lazy lifecycleHandler = LazyKt.lazy(LifecycleObserverProvider.INSTANCE);

    /** The named views of each shown screen. */
    public static final Lazy hubLazy = LazyKt.lazy(HubEvent::new);

    private AppContainer() {
    }

    /** The SDK's executors by name: one single-thread executor a name (ThreadPools keeps them). */
    public static AppContainer getInstance() {
        return INSTANCE;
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
