package tests.hangs;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import app.common.UserStepsStore;
import app.login.LoginFragment;
import tests.login.LoginFailuresTest;
import tests.SignedIn;
import tests.steps.LoginTapStepTest;
import server.LearningServer;
import server.ReportingServer;
import usersteps.GestureStep;

/** The user steps recorded before a fatal hang (taps through the window on the login screen) go with the
 * hang's state logs as its repro steps. Its own class: the SDK is built once a process, at the first start. */
@RunWith(RobolectricTestRunner.class)
public class HangUserStepsTest {
    static ReportingServer server;

    @BeforeClass
    public static void serveFeatures() throws Exception {
        server = ReportingServer.startLocal();
        server.features = "{\"repro_steps\": true, \"crashes\": {\"fatal_hangs\": true, \"fatal_hangs_threshold\": 1500}}";
        // the device has free storage (the fatal-hang watchdog starts only then)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 50, 50);
    }

    @Test
    public void theTapsBeforeAFatalHangGoWithItsStateLogs() throws Exception {
        LearningServer learning = LearningServer.startLocal();
        try {
            TextView button = LoginTapStepTest.tapTheLoginButton();
            FragmentActivity activity = (FragmentActivity) button.getContext();
            LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(com.engineeringacademy.android.R.id.main_container);
            LoginFailuresTest.touch(activity, login.getBinding().editUsername);
            LoginFailuresTest.touch(activity, login.getBinding().editTextPassword);
            List<String> taps = List.of("Tap in \"edit_username\"", "Tap in \"edit_text_password\"", "Tap in \"" + button.getText() + "\"");
            SignedIn.until(() -> UserStepsStore.getInstance().getSteps().stream().filter(s -> ((GestureStep) s).message.startsWith("Tap in")).count() >= 3);
            // the main looper is not run from here: the main thread stays blocked past the hang threshold
            for (int i = 0; i < 100 && !sentWithAHang(taps); i++) {
                Thread.sleep(100);
            }
            assertTrue(stateLogs().toString(), sentWithAHang(taps));
        } finally {
            learning.stop();
        }
    }

    /** Whether a fatal hang's state logs carry, as repro steps, a step for each of the taps. */
    private static boolean sentWithAHang(List<String> taps) throws Exception {
        for (String state : stateLogs()) {
            JSONArray steps = new JSONObject(state).optJSONArray("repro_steps");
            List<String> sent = new ArrayList<>();
            for (int i = 0; steps != null && i < steps.length(); i++) sent.add(steps.getJSONObject(i).getString("message"));
            if (taps.stream().allMatch(tap -> sent.stream().anyMatch(m -> m.startsWith(tap)))) return true;
        }
        return false;
    }

    /** The fatal hangs' state logs bodies received, in order. */
    private static List<String> stateLogs() {
        List<String> bodies = new ArrayList<>();
        synchronized (server) {
            for (Map.Entry<String, List<String>> sent : server.received.entrySet()) {
                if (sent.getKey().matches("/crashes/[^/]+/state_logs")) bodies.addAll(sent.getValue());
            }
        }
        return bodies;
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
