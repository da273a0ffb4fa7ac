package tests;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.engineeringacademy.android.R;

import app.navigation.KoinSetup;
import kotlin.jvm.internal.Reflection;
import server.LearningServer;

/** The stand-in e-learning server with the learner signed in (domain and session token where the app keeps them)
 * and the program's own Koin definitions started as MainApplication starts them (under MainApplication, which started
 * them, the learner signs in through the app's session). As a {@code @Rule} field
 * ({@link #eachTest}) it signs in before each test and stops after it. */
public final class SignedIn implements TestRule {
    public static final String DOMAIN = "academy.portal.example";
    public LearningServer server;
    private String user = "learner", password = "learn-2024";
    /** The test's activities not yet destroyed, each with whether it is resumed (else started, or stopped when absent from started). */
    private final Map<Activity, Boolean> resumed = new LinkedHashMap<>();
    private final List<Activity> started = new ArrayList<>();
    /** The app's sync (OfflineSyncManager), when MainApplication started the app. */
    private app.session4.OfflineSyncManager sync;

    public SignedIn() throws Exception {
        start();
    }

    private SignedIn(boolean later) {
    }

    public static SignedIn eachTest() {
        return new SignedIn(true);
    }

    /** As eachTest, signed in as another of the stand-in portal's users. */
    public static SignedIn eachTest(String user, String password) {
        SignedIn signedIn = new SignedIn(true);
        signedIn.user = user;
        signedIn.password = password;
        return signedIn;
    }

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                start();
                try {
                    test.evaluate();
                } finally {
                    stop();
                }
            }
        };
    }

    private void start() throws Exception {
        server = LearningServer.startLocal();
        HttpURLConnection login = (HttpURLConnection) new URL(server.address() + "/" + DOMAIN + "/api/v2mobile/login").openConnection();
        login.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes()));
        String token;
        try (InputStream in = login.getInputStream()) {
            token = new String(in.readAllBytes()).replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        }
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Lifecycles());
        // The image loader sets Picasso's process-wide instance once; each test's Koin builds its own.
        java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // FileProvider keeps each authority's roots process-wide, so the first test's files folder; each test has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            // MainApplication started the app: the learner, who accepted the portal's terms when first signed in, signs in
            // through the app's session as the login screen does (the session read its stored token at the start)
            HttpURLConnection terms = (HttpURLConnection) new URL(server.address() + "/" + DOMAIN + "/api/v2mobile/acceptterms").openConnection();
            terms.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((token + ":").getBytes()));
            terms.getInputStream().close();
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", DOMAIN).commit();
            app.session4.UserSession session = (app.session4.UserSession) util.StringUtils.resolve(17);
            sync = (app.session4.OfflineSyncManager) util.StringUtils.resolve(6);
            session.signInWithCredentials(user, password, true).subscribe(x -> { }, e -> { });
            until(session::hasStoredCredentials);
            return;
        }
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("domain", DOMAIN).putString("session.token", token).commit();
        ForgetSdk.broadcasts();
        DefaultContextExtKt.startKoin(k -> {
            new KoinSetup(app, 0).configure(k);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Clears the stored data as signing out does (StorageAction 20). The stand-in Realm store is process-wide (Realm keeps
     * the first test's application, so one file path), so what an earlier test stored from its own server stays otherwise:
     * a topic the list already holds keeps its stored replies, likes and all. */
    public static void clearStore() throws InterruptedException {
        app.storage.StorageProvider storage = get(app.storage.StorageProvider.class);
        Thread clear = new Thread(() -> app.support.util.SupportHelpers.useRealm(new app.domain.users.TransactionWrapper(4, new actions.StorageAction(20, storage))));
        clear.start();
        clear.join();
    }

    /** The stand-in portal's records of one kind ("courses", "files", ...), as it answers from them: a test changes them. */
    public List<Map<String, Object>> serverData(String kind) throws ReflectiveOperationException {
        return serverData(server, kind);
    }

    /** The same, of a stand-in portal started without a session. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> serverData(LearningServer server, String kind) throws ReflectiveOperationException {
        java.lang.reflect.Field data = LearningServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (List<Map<String, Object>>) ((Map<String, Object>) data.get(server)).get(kind);
    }

    public static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** How long a wait for a condition lasts at most, on the wall: on a loaded machine the app's threads come late. */
    public static final Duration LIMIT = Duration.ofSeconds(120);

    /** As until, and the main looper's clock moves on with the wait, 25 ms a step, so that animations (the login buttons' morphs) end. */
    public static void untilTimed(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + LIMIT.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    /** Moves the main looper's clock on by the time given, 25 ms a step, each step as long on the wall (the app's
     * threads answer meanwhile): for what must not come, or a delay of the program's that nothing on the screen tells. */
    public static void idleFor(Duration time) throws InterruptedException {
        for (long i = 0; i < time.toMillis() / 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    /** Runs the main looper until the condition holds (the app's streams cross threads), up to {@link #LIMIT}. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        until(done, LIMIT);
    }

    /** Runs the main looper until the condition holds or the time is up; with a condition that must not come (a
     * second request, a failure), the time given is how long the test looks. */
    public static void until(BooleanSupplier done, Duration limit) throws InterruptedException {
        long end = System.nanoTime() + limit.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The screen in a plain activity's main_container, under the app's theme. */
    public static Fragment show(Fragment screen) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_container);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, screen).commitNow();
        return screen;
    }

    /** The texts the screen shows. */
    public static List<String> texts(Fragment screen) {
        return texts(screen.requireView(), new ArrayList<>());
    }

    /** The texts shown in the view (for instance an activity's decor view, with its notifications). */
    public static List<String> texts(View view) {
        return texts(view, new ArrayList<>());
    }

    /** The screens an activity shows: the tags of its visible fragments and the names of the back-stack entries, nested. */
    public static List<String> screens(FragmentActivity activity) {
        return screens(activity.getSupportFragmentManager(), new ArrayList<>());
    }

    private static List<String> screens(androidx.fragment.app.FragmentManager fm, List<String> into) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) into.add(fm.getBackStackEntryAt(i).getName());
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible()) into.add(f.getTag());
            screens(f.getChildFragmentManager(), into);
        }
        return into;
    }

    /** A view with alpha 0 is not shown, nor what it holds (isShown reads visibility alone). */
    private static List<String> texts(View view, List<String> into) {
        if (view.getAlpha() == 0) return into;
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** Keeps the state of the test's activities for {@link #stop}. */
    private final class Lifecycles implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle state) { resumed.put(activity, false); }
        @Override public void onActivityStarted(Activity activity) { started.add(activity); }
        @Override public void onActivityResumed(Activity activity) { resumed.put(activity, true); }
        @Override public void onActivityPaused(Activity activity) { resumed.put(activity, false); }
        @Override public void onActivityStopped(Activity activity) { started.remove(activity); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { resumed.remove(activity); started.remove(activity); }
    }

    /** The main tab's button (R.id.nav_..._frame_layout) tapped once the tabs hold the rights of the profile their
     * refresh loads: until it answers, the messages and discussions tabs open the course list. */
    public static void tapTab(FragmentActivity activity, int tab) throws InterruptedException {
        until(() -> tests.messages.MessageSendTest.find(activity.getSupportFragmentManager(), app.maintabs.MainTabsFragment.class) != null
                && tests.messages.MessageSendTest.find(activity.getSupportFragmentManager(), app.maintabs.MainTabsFragment.class)
                .getViewModel().permissions != app.maintabs.MainTabsViewModel.DEFAULT_PERMISSIONS);
        activity.findViewById(tab).performClick();
    }

    /** Runs the main looper until the screen shows the text. */
    public static List<String> untilShown(Fragment screen, String text) throws InterruptedException {
        until(() -> texts(screen).contains(text));
        return texts(screen);
    }

    /** Ends the test's activities first (paused, stopped and destroyed, as Robolectric's controller does): a screen
     * left running kept its work after the test (a message folder's delayed reload after a reply), which reached the
     * next test's server (the address is process-wide) with this test's token; refused, this test's session signed
     * out and its sign-out opened the login screen in the next test's activity. The app's sync is paused, as the app
     * pauses it (SessionCallback 2): its refresh every 30 s and its answer to the network's state (a subject all the
     * tests share) went on after the test, with this test's token, to the next test's server; refused, this test's
     * session signed in again there and signed out in the middle of the next test's start. */
    public void stop() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : new ArrayList<>(resumed.keySet())) {
            shadowOf(Looper.getMainLooper()).runPaused(() -> {
                if (resumed.get(activity)) instrumentation.callActivityOnPause(activity);
                if (started.contains(activity)) instrumentation.callActivityOnStop(activity);
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) activity.getWindowManager().removeViewImmediate(decor);
                instrumentation.callActivityOnDestroy(activity);
            });
        }
        if (sync != null) sync.paused = true;
        DefaultContextExtKt.stopKoin();
        server.stop();
    }
}
