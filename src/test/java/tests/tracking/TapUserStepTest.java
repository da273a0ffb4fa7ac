package tests.tracking;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.common.UserStepsStore;
import tests.SignedIn;
import tests.steps.LoginTapStepTest;
import server.LearningServer;
import usersteps.GestureStep;

/** A tap on the login screen, through the window to the SDK's touch tracking, is a user step (kept in the
 * steps store that reports carry) besides a repro step. Its own class: the SDK is built once a process, at the first
 * start. */
@RunWith(RobolectricTestRunner.class)
public class TapUserStepTest {
    /** The reporting stand-in answers the features fetch at the start with the repro steps on, as for LoginTapStepTest. */
    @BeforeClass
    public static void serveFeatures() throws Exception {
        LoginTapStepTest.serveFeatures();
    }

    @Test
    public void aTapOnTheLoginButtonIsAUserStep() throws Exception {
        LearningServer learning = LearningServer.startLocal();
        try {
            TextView button = LoginTapStepTest.tapTheLoginButton();
            String tap = "Tap in \"" + button.getText() + "\" of type \"" + button.getClass().getName() + "\" in \"" + MainActivity.class.getName() + "\"";
            SignedIn.until(() -> UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> tap.equals(((GestureStep) s).message)));
            assertTrue(UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> tap.equals(((GestureStep) s).message)));
        } finally {
            learning.stop();
        }
    }

    @AfterClass
    public static void stop() {
        LoginTapStepTest.stop();
    }
}
