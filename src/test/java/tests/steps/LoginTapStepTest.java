package tests.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.jobs.VisualUserStep;
import app.login.LoginFragment;
import core.CoreServices;
import tests.login.LoginFailuresTest;
import tests.SignedIn;
import server.LearningServer;
import server.ReportingServer;

/** With repro steps available in the features fetched at the app's start ("repro_steps": true), the user's
 * taps on the login screen are kept as the repro steps' visual user steps, naming the button tapped. */
@RunWith(RobolectricTestRunner.class)
public class LoginTapStepTest {
    static ReportingServer server;

    @BeforeClass
    public static void serveFeatures() throws Exception {
        server = ReportingServer.startLocal();
        server.features = "{\"repro_steps\": true}";
    }

    @Test
    public void aTapOnTheLoginButtonIsAReproStep() throws Exception {
        LearningServer learning = LearningServer.startLocal();
        try {
            TextView button = tapTheLoginButton();
            SignedIn.until(() -> step("TAP") != null);
            assertNotNull(step("TAP"));
            assertEquals("the button \"" + button.getText() + "\"", step("TAP").view);
        } finally {
            learning.stop();
        }
    }

    /** From the start, a returning learner's login screen shown and the repro steps configured: its Log in button,
     * tapped through the window (none kept before). */
    public static TextView tapTheLoginButton() throws InterruptedException {
        // A returning learner: the domain kept as the domain step stores it (see LoginTest).
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("domain", SignedIn.DOMAIN).putString("display_domain", SignedIn.DOMAIN).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment
                && CoreServices.getVisualUserStepsProvider().isEnabled());
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TextView button = login.getBinding().buttonLogin;
        assertNull(step("TAP"));
        LoginFailuresTest.touch(activity, button);
        return button;
    }

    /** The first visual user step of the type kept. */
    private static VisualUserStep step(String type) {
        for (Object step : CoreServices.getVisualUserStepsProvider().getSteps()) {
            if (type.equals(((VisualUserStep) step).eventType)) return (VisualUserStep) step;
        }
        return null;
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }
}
