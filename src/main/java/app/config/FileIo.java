package app.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.lang.ref.Reference;

/**
 * Shared helpers of the SDK and the app: argument and state checks, theme colours, the free
 * storage, bitmaps of drawables and the weakly held singletons
 * (their locks are taken on this class). The credentials a session signs in with (none, SSO,
 * user name and password) extend it.
 */
public abstract class FileIo {
    /** The APM's subscription on one of the SDK's event buses; pausing the SDK disposes it and clears this. */
    public static disposables.Disposable apmSubscription;

    protected FileIo() {
    }

    /** A screen's back button: the activity the context belongs to goes back. */
    public static void handle(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).onBackPressed();
        }
    }

    /** The fragment whose view holds this view (throws when none does). */
    public static androidx.fragment.app.Fragment findHost(View view) {
        return androidx.fragment.app.FragmentManager.findFragment(view);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireArgument(boolean expression) {
        checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void requireState(boolean expression) {
        checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws unless called on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }

    /** The referent, or null when there is no reference. */
    public static Object getReferent(Reference<?> reference) {
        return reference == null ? null : reference.get();
    }

    public static Object dereference(Reference<?> reference) {
        return getReferent(reference);
    }

    /** The theme colour of the attribute, as resolved from the view's context. */
    public static int getColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** The overlay colour at the given opacity laid over the background colour. */
    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }


    /** Bytes free on the data partition. */
    public static long getFreeStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /**
     * A screenshot just saved at the path (a visual user step's): nothing in the app encrypts saved files (see
     * InstabugLog.decryptAttachment), so it stays as written; true when it is there.
     */
    public static boolean processSavedFile(String path) {
        return new java.io.File(path).exists();
    }

    /** The file at the path. */
    public static java.io.File parsePath(String path) {
        return new java.io.File(path);
    }

    /** The file's bytes, or the failure when it can't be read. */
    public static result.ResultWrapper readBytes(String path) {
        try {
            return result.ResultWrapper.success(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()));
        } catch (java.io.IOException | RuntimeException e) {
            return result.ResultWrapper.failure(e);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Whether a stack taken in a recorder was reached from the SDK's own code: the frame that called
     * the recorder (past the stack-taking frames) is not in the host app's package.
     */
    public static boolean isInternalCaller(StackTraceElement[] stack) {
        int i = 0;
        while (i < stack.length && (stack[i].getClassName().startsWith("java.lang.Thread") || stack[i].getClassName().startsWith("dalvik."))) {
            i++;
        }
        return i + 1 < stack.length && !stack[i + 1].getClassName().startsWith("com.ixnolor.");
    }

    /** Exit reasons of past processes are kept by the system from Android 11. */
    public static boolean isExitInfoSupported(Context context) {
        return android.os.Build.VERSION.SDK_INT >= 30;
    }

    /** Whether the SDK feature is on (its state in the SDK's feature table). */
    public static boolean isFeatureAvailable(String feature) {
        return com.instabug.library.d0_2.h().f(feature) == com.instabug.library.Feature.State.ENABLED;
    }

    /** The SDK's state of the feature (enabled unless turned off). */
    public static com.instabug.library.Feature.State getFeatureState(String feature) {
        return com.instabug.library.d0_2.h().f(feature);
    }

    /** The APM preferences file, or null before the SDK has a context. */
    public static prefs.PreferenceReader getPreferences() {
        Context context = getContext();
        return context == null ? null : di.providers.AppContainer.getSharedPreferences(context, "instabug_apm");
    }

    /** The store the APM data handler keeps its data in: the SDK's database, once there is a context. */
    public static store.DataStore getDataStore() {
        return getContext() == null ? null : database.DatabaseHolder.getInstance();
    }

    private static android.app.Application application;

    /** Keeps the application the SDK is built for (set when the build starts). */
    public static void setConfig(android.app.Application app) {
        application = app;
    }

    /** The device's push token sent with feature-request comments: none, as no push service registers one here. */
    public static String getPushToken() {
        return null;
    }

    /** The application the SDK was built for, or null before the build. */
    public static Context getContext() {
        return application;
    }

    /** A preferences-backed property for the key and default that the pair holds. */
    public static prefs.PreferenceDelegate preferenceDelegate(kotlin.Pair keyAndDefault) {
        return app.preferences.PreferenceDelegates.delegate(keyAndDefault);
    }

    /** The app launches' shared repository, made by the first AppLaunchTracker (under FileIo's lock). */
    public static app.launch.AppLaunchDataRepository instance;

    /** The SDK core's registries: the session observers, told when a new session starts. */
    public static final class Core {
        public final java.util.Set<Object> sessionObservers = new java.util.concurrent.CopyOnWriteArraySet<>();
    }

    private static final Core core = new Core();

    public static Core getInstance() {
        return core;
    }

    private static featureflags.ApmConfigurationProvider apmConfigurationProvider;
    private static apm.log.ApmLogger apmLogger;

    /**
     * The APM's flags and limits (the FeatureFlagsCache that the APM registers when it starts), or null before the SDK has its application.
     * Typed by the caller: the registered store serves every caller's type.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends featureflags.ApmConfigurationProvider> T getApmConfigurationProvider() {
        if (apmConfigurationProvider == null && getContext() != null) {
            // Made on first use once the SDK has its application (guess: nothing else registers one).
            setApmConfigurationProvider(new featureflags.FeatureFlagsCache(new core.SurveyFetchHandler(new com.instabug.library.g_2(0))));
        }
        return (T) apmConfigurationProvider;
    }

    /** Registers the APM's flags and limits store. */
    public static synchronized void setApmConfigurationProvider(featureflags.ApmConfigurationProvider provider) {
        apmConfigurationProvider = provider;
        apmLogger = null;
    }

    private static app.milatia.database.MilaTiaDatabase milaTiaCacheHandler;

    /** Where UI traces are stored. */
    public static synchronized app.milatia.database.MilaTiaDatabase getMilaTiaCacheHandler() {
        if (milaTiaCacheHandler == null) {
            milaTiaCacheHandler = new app.milatia.database.MilaTiaDatabase();
        }
        return milaTiaCacheHandler;
    }

    /** The APM's logger, over the registered flags store. */
    public static synchronized apm.log.ApmLogger getApmLogger() {
        if (apmLogger == null) {
            featureflags.ApmConfigurationProvider provider = getApmConfigurationProvider();
            apmLogger = new apm.log.ApmLogger(provider);
        }
        return apmLogger;
    }

    private static app.session.SessionLimitStore sessionManager;

    /**
     * The APM session store, made once: its limits are the APM's flags store's, its stored sessions
     * are reached through a kind-7 session handler running lookups on an m_2 kind 25 (errors logged).
     */
    public static synchronized app.session.SessionLimitStore getSessionManager() {
        if (sessionManager == null) {
            featureflags.FeatureFlagsCache settings = getApmConfigurationProvider();
            androidx.appcompat.widget.m_2 runner = new androidx.appcompat.widget.m_2(25);
            runner.b = new com.instabug.bug.l_2("IBG-APM");
            app.runtime.MultiTaskHandler limitProvider = new app.runtime.MultiTaskHandler(7, runner, getApmLogger());
            sessionManager = new app.session.SessionLimitStore(settings, settings, limitProvider, runner, getApmLogger());
        }
        return sessionManager;
    }

    private static app.apm.repository.ApmRepository apmRepository;

    /** The APM's per-session counters. */
    public static synchronized app.apm.repository.ApmRepository getRepository() {
        if (apmRepository == null) {
            apmRepository = new app.apm.repository.ApmRepository();
        }
        return apmRepository;
    }

    /** The app flows component's memory cache, made once (under FileIo.class) by AppUtils.createSdkComponent. */
    public static volatile cache.MemoryCache memoryCache;

    /** The app flows' event sink, held weakly and remade once collected (AppUtils.createNetworkComponent). */
    public static java.lang.ref.WeakReference attributesCacheRef;

    /** The web-view trace sessions' file store, held weakly and remade once collected (ApmSpanFactory). */
    public static java.lang.ref.WeakReference sessionFileStoreRef;

    private static concurrent.BackgroundExecutor sessionExecutor;

    /** The executor web-view trace sessions hand their events over on: one ordered background thread. */
    public static synchronized concurrent.BackgroundExecutor getSessionConfig() {
        if (sessionExecutor == null) {
            java.util.concurrent.Executor executor = com.instabug.library.util.threading.ThreadPools.getSingleThreadExecutor("webview-traces-executor");
            sessionExecutor = executor::execute;
        }
        return sessionExecutor;
    }

    private static handlers.EventHandler eventHandler;

    /** The app flows component's event handler. */
    public static synchronized handlers.EventHandler getEventHandler() {
        if (eventHandler == null) {
            eventHandler = new handlers.EventHandler();
        }
        return eventHandler;
    }

    /** The holder of the SDK's database. */
    public static database.DatabaseHolder getDatabaseHolder() {
        return database.DatabaseHolder.getInstance();
    }

    /** Whether the user's data shows on the users page (the USER_DATA switch; on unless turned off, as the column's default 1). */
    public static boolean isEnabled() {
        return com.instabug.library.d0_2.h().f("USER_DATA") == com.instabug.library.Feature.State.ENABLED;
    }

    /** The named switch's state as a number: 0 enabled (the default), 1 disabled. */
    public static int getState(String key) {
        return com.instabug.library.d0_2.h().f(key).ordinal();
    }

    /** Whether crash reporting is turned on. */
    public static boolean isCrashReportingEnabled() {
        return com.instabug.library.d0_2.h().f("CRASH_REPORTING") == com.instabug.library.Feature.State.ENABLED;
    }

    /** Whether a user attribute may be stored: a non-blank key and a value. */
    public static boolean matches(String key, String value) {
        return key != null && key.trim().length() > 0 && value != null;
    }

    /** Opens the screen over the current one. */
    public static void navigate(app.navigation.child.ScreenNavigator router, app.navigation2.Screen screen) {
        router.forward(screen);
    }

    /** Empties the app's cache folder (the SSO screen's clear-cache action). */
    public static void clearCache(Context context) {
        java.io.File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                kotlin.io.FilesKt.deleteRecursively(file);
            }
        }
    }

    /** Leaves the current screen. */
    public static void navigateBack(app.navigation.child.ScreenNavigator router) {
        router.back();
    }

    /** A screen's back in the activity (the file viewer's, before its viewer is suspended and destroyed): the screen on top
     * is left, as its router's back does (the current router, which opened it, goes back). */
    public static void clearState(android.app.Activity activity) {
        navigateBack(new app.navigation.child.ChildRouterManager());
    }

    /** Before the UI traces' monitor makes its executor: the APM's logger it logs through is made (once). */
    public static void init() {
        getApmLogger();
    }

    /** Before a reporting option opens: starts the bug report in progress unless one is already open. */
    public static void prepare() {
        com.instabug.bug.q_2 reports = com.instabug.bug.q_2.e();
        if (reports.a_3 == null) {
            reports.a_3 = new bugreport.steps.Bug();
            reports.a_3.id = String.valueOf(System.currentTimeMillis()); // its row in the bugs store
        }
    }

    /** Whether the SDK feature is available (as the server says) and turned on. */
    /** The SDK's running core session; null while none runs. */
    public static app.session.model.SessionModel getCurrentSession() {
        return tracking.CoreSessionHolder.currentSession;
    }

    /** When the running core session started, in milliseconds; 0 while none runs. */
    public static long getSessionStartTime() {
        sessions.CoreSession session = tracking.CoreSessionHolder.currentSession;
        return session == null ? 0L : session.timing.startMicros / 1000L;
    }

    public static boolean isFeatureEnabled(String feature) {
        com.instabug.library.d0_2 features = com.instabug.library.d0_2.h();
        return features.i(feature) && features.f(feature) == com.instabug.library.Feature.State.ENABLED;
    }

    /** Whether touches may invoke the SDK: bug reporting is available and on. */
    public static boolean isTrackingEnabled() {
        return isFeatureEnabled("BUG_REPORTING");
    }

    /** Whether one of the SDK's own screens is in front, so no report may be started over it. */
    public static boolean isForegroundBusy() {
        return getCurrentActivity() instanceof com.instabug.library.InternalActivity;
    }

    /** The activity resumed now, or null when none is. */
    public static android.app.Activity getCurrentActivity() {
        return app.common.TraceConfig.instance.getCurrentActivity();
    }

    /** When the user attributes were last synced (the SDK's preferences), 0 before the SDK has a context or a sync. */
    public static long getLastUserAttributesSyncTime() {
        Context context = getContext();
        return context == null ? 0L : new com.instabug.library.internal.utils.b_2(context).a("key_user_attrs_last_sync");
    }

    /** Reports an SDK error that was caught (logged under the SDK's core tag). */
    public static void reportError(String message, Throwable error) {
        filters.ExceptionFilter.report(message, error);
    }

    /** Puts the SDK's mark in a "powered by" footer (once) and shows the footer. */
    public static void styleFooter(android.widget.LinearLayout footer) {
        if (footer.getChildCount() == 0) {
            android.widget.ImageView mark = new android.widget.ImageView(footer.getContext());
            mark.setImageResource(com.engineeringacademy.android.R.drawable.ibg_core_ic_instabug_logo);
            mark.setAdjustViewBounds(true);
            footer.addView(mark, new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, footer.getResources().getDimensionPixelSize(
                            android.R.dimen.app_icon_size) / 2));
        }
        footer.setVisibility(View.VISIBLE);
    }

    /**
     * Colours a footer's texts and images: lightColorRes under the light colour theme,
     * darkColorRes under any other.
     */
    public static void applyFooterColors(android.widget.LinearLayout footer, int darkColorRes, int lightColorRes) {
        int color = androidx.core.content.ContextCompat.getColor(footer.getContext(),
                app.instabug.InstabugState2.getInstance().colorTheme == com.instabug.library.InstabugColorTheme.InstabugColorThemeLight
                        ? lightColorRes : darkColorRes);
        for (int i = 0; i < footer.getChildCount(); i++) {
            View child = footer.getChildAt(i);
            if (child instanceof android.widget.TextView) {
                ((android.widget.TextView) child).setTextColor(color);
            } else if (child instanceof android.widget.ImageView) {
                ((android.widget.ImageView) child).setColorFilter(color);
            }
        }
    }

    /** "session_serial IN (?, ...)" with the session serials as its arguments. */
    public static base.Pair2 sessionIdClause(java.util.List sessionIds) {
        return new base.Pair2("session_serial IN " + bug.report.SessionIdQueries.inClause(sessionIds), bug.report.SessionIdQueries.toArgs(sessionIds));
    }

    /** The first step of finalizing ended replay sessions: their running logs become the logs to sync. */
    public static final analytics.files.FileAction INSTANCE = new norlavo.LogsFinalizer();

    /** The file at the given path. */
    public static java.io.File attachFile(String path) {
        return new java.io.File(path);
    }

    /** Whether lifecycle steps go unrecorded: the SDK does not track user steps. */
    public static boolean shouldSkipTracking() {
        return !isFeatureAvailable("TRACK_USER_STEPS");
    }

    /** A test's unit update: its status and score, the seconds since the test started, and each answered question's answers. */
    public static void submit(app.attachment.capture.UnitUpdater updater, int unitId, int startTime,
            com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus status, float score,
            java.util.List<app.unit.model.Question> questions, java.util.List answers, String reply,
            com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson scormExtra,
            com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson craftExtra, int defaults) {
        java.util.ArrayList<com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson> questionUpdates =
                new java.util.ArrayList<>();
        if (questions != null) {
            int count = Math.min(questions.size(), answers.size());
            for (int i = 0; i < count; i++) {
                com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson update =
                        new com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson();
                update.setId(questions.get(i).getId());
                update.set_answers((com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson) answers.get(i));
                questionUpdates.add(update);
            }
        }
        long totalTime = util.TextTrimmer.now() - (long) startTime;
        updates.UnitUpdaterExtensions.updateUnit(updater, unitId, updater.courseId, status, score, totalTime, questionUpdates,
                reply, scormExtra, craftExtra);
    }

    private static webview.trace.WebViewTraceConfig webViewTrace;

    /** The web-view trace settings (made once, like the APM settings); null before the SDK's preferences exist. */
    public static synchronized webview.trace.WebViewTraceConfig getWebViewTrace() {
        if (webViewTrace == null) {
            prefs.PreferenceReader store = getPreferences();
            if (store != null) {
                webViewTrace = new webview.trace.WebViewTraceConfig(getApmConfigurationProvider(), null,
                        new app.dispatch3.TypedHandler(store));
            }
        }
        return webViewTrace;
    }

    private static app.session2.SessionCoordinator sessionCoordinator;

    /** What the web-view trace session store is built with (app.session2.RealmObjectContext). */
    public static synchronized app.session2.RealmObjectContext getSessionCache() {
        if (sessionCoordinator == null) {
            webview.trace.WebViewTraceConfig trace = getWebViewTrace();
            if (trace != null) {
                sessionCoordinator = new app.session2.SessionCoordinator(
                        new app.session2.SessionComponents(getDatabaseHolder(), getApmLogger()), getRepository(), trace, getApmLogger());
            }
        }
        return sessionCoordinator;
    }

    /** Stores one user attribute set in the app (type 0) for the current user, over any stored under its key. */
    public static void saveUserAttribute(String key, String value) {
        attributes.UserAttribute attribute = new attributes.UserAttribute(key, value,
                app.identity.UserIdentity.getCachedUuid(), !app.identity.UserIdentity.isUserLoggedIn(), 0);
        database.CacheDatabase db = database.DatabaseHolder.getInstance().openDatabase();
        if (db.insert("user_attributes_table", userdata.ViewUtils.toContentValues(attribute)) == -1L) {
            userdata.ViewUtils.updateAttribute(attribute);
        }
        userdata.ViewUtils.trimToLimit(100);
    }

    private static apm.store.ApmDataHandler appLaunchHandler;

    /** The app launches' database handler (ApmDataHandler kind 21: the launch database). */
    public static synchronized apm.store.ApmDataHandler getAppLaunchHandler() {
        if (appLaunchHandler == null) {
            appLaunchHandler = new apm.store.ApmDataHandler(21);
        }
        return appLaunchHandler;
    }

    private static apm.store.ApmDataHandler appLaunchStore;

    /** The app launches' store (ApmDataHandler kind 24): inserts through the launch database, counts and trims per session. */
    public static synchronized apm.store.ApmDataHandler appLaunchStore() {
        if (appLaunchStore == null) {
            appLaunchStore = new apm.store.ApmDataHandler(24);
        }
        return appLaunchStore;
    }

    private static app.dispatch2.TraceTaskHandler appStateHandler;

    /**
     * The app state's handler (made once): it hears the app state events of AppStateEventBus on its own executor
     * (DispatchWrapper kind 0), hands them to its listeners and keeps the last one (createDefault).
     */
    public static synchronized app.dispatch2.TraceTaskHandler getCoreFactory() {
        if (appStateHandler == null) {
            appStateHandler = new app.dispatch2.TraceTaskHandler(null, null,
                    com.instabug.library.util.threading.d_2.k("app-state"), null, null);
            app.runtime.AppStateEventBus.instance.subscribe(new app.dispatch2.DispatchWrapper(0, appStateHandler));
        }
        return appStateHandler;
    }

    /**
     * The component InstabugSdkHelper.create() gives for the kinds without a case of their own (19: the fragment
     * spans writer's and the UI-trace worker's): the UI traces' default repository, as getDefaultSupplier.
     */
    public static app.lifecycle.ActivityCallbackDispatcher getDefaultComponent() {
        return getDefaultSupplier();
    }

    /** The UI traces' default repository (ActivityCallbackDispatcher, made once). */
    public static app.lifecycle.ActivityCallbackDispatcher getDefaultSupplier() {
        return ui.trace.MilaTiaProvider.getDefaultRepository();
    }

    /** The UI trace worker's fourth part (MilaTiaProvider.createMilaTiaCache): the UI traces' cache writer. */
    public static app.milatia.MilaTiaCacheWriter getHandlerDependency() {
        return ui.trace.MilaTiaProvider.cacheInstance;
    }
}
