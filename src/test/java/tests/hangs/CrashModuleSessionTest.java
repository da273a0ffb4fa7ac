/*
 * Drives the third delegate of the crash module plugin, an AnrPlugin, through one cycle and
 * watches its anrThread field. Setting up an activity makes the field non-null, a UI-hidden trim
 * clears it, pausing and resuming the same activity brings it back, and the f_2 run clears it.
 * Each change is awaited through SignedIn.until before its assert, except the last, which the test
 * expects to hold as soon as the run returns.
 */
package tests.hangs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Environment;

import com.google.common.reflect.f_2;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.library.core.plugin.d_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import app.anr3.AnrPlugin;
import app.crash.CrashModulePlugin;
import tests.SignedIn;

/** The crash module's lifecycles follow the SDK's sessions and pause: a session's start wakes them (the fatal-hang
 * watchdog runs), its end puts them to sleep and the SDK's pause stops them (the watchdog is gone). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashModuleSessionTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aSessionWakesTheFatalHangWatchdogItsEndAndThePauseStopIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is written with commit rather than apply, so it is already stored before the
        // setup run.
        app.getSharedPreferences("instabug", Context.MODE_PRIVATE).edit().putBoolean("fatal_hangs_available", true).commit();
        // Registers the data directory with 100 blocks, 50 free and 50 available, so the device
        // shows free storage, which the watchdog needs before it starts.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 50);
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        // Index 2 is taken as the fatal-hang plugin, while AnrTest reads index 1 for the ANR
        // watchdog, so these tests depend on the order of the delegates list.
        AnrPlugin fatalHangs = (AnrPlugin) ((CrashModulePlugin) d_2.a(CrashModulePlugin.class)).delegates.get(2);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        SignedIn.until(() -> fatalHangs.anrThread != null);
        assertNotNull(fatalHangs.anrThread);
        // the app's UI is hidden: the session ends
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        SignedIn.until(() -> fatalHangs.anrThread == null);
        assertNull(fatalHangs.anrThread);

        // The activity is paused and resumed rather than rebuilt, so the same screen starts the
        // new session.
        screen.pause().resume();
        SignedIn.until(() -> fatalHangs.anrThread != null);
        assertNotNull(fatalHangs.anrThread);
        // No wait follows this run: the watchdog has to be gone by the time it returns.
        new f_2(0, 0).run();
        assertNull(fatalHangs.anrThread);
    }
}
