/*
 * Starts the program's Koin definitions when none are running and shows one fragment in a bare
 * FragmentActivity so a test can drive that screen alone. show builds the host, commits the
 * factory's fragment and drains the main looper; idle and await then run the looper, and stop ends
 * Koin so the next show starts it afresh.
 */
package tests;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.navigation.KoinSetup;

/** The program's own Koin definitions, started as MainApplication starts them, and a host activity showing one screen. */
public final class Screens {
    public static FragmentActivity activity;

    public static <F extends Fragment> F show(kotlin.jvm.functions.Function0<?> factory) {
        // A Koin context already running, for instance one SignedIn started, is reused rather than
        // started twice.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            Application app = RuntimeEnvironment.getApplication();
            DefaultContextExtKt.startKoin(k -> { new KoinSetup(app, 0).configure(k); return kotlin.Unit.INSTANCE; });
        }
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The id only has to match the replace call below.
        container.setId(4243);
        activity.setContentView(container);
        @SuppressWarnings("unchecked") F fragment = (F) factory.invoke();
        // commitNow attaches the fragment at once, so its view exists before idle runs posted
        // work.
        activity.getSupportFragmentManager().beginTransaction().replace(4243, fragment).commitNow();
        idle();
        return fragment;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server's answers come on other threads), as SignedIn.until waits. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        tests.SignedIn.until(condition);
        // until returns quietly when time runs out, so the condition is checked again here to fail
        // the test.
        if (!condition.getAsBoolean()) throw new AssertionError("not reached in " + tests.SignedIn.LIMIT.getSeconds() + " s");
    }

    public static void stop() {
        DefaultContextExtKt.stopKoin();
    }
}
