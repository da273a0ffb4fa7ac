/*
 * Checks that screen and fragment lifecycle events become user steps. Each test starts a local
 * learning server, builds MainActivity and waits until the steps store holds a message built from
 * class names. In the first test the message says MainActivity was resumed. In the second it says
 * the fragment in the main container was resumed. Koin is stopped after each test so the next
 * activity setup can start the application's modules again.
 */
package tests.tracking;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.Fragment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.common.UserStepsStore;
import tests.SignedIn;
import server.LearningServer;
import usersteps.GestureStep;

/** The activity tracker that the SDK built at the app's start registers turns the app's screens'
 * lifecycle into the user steps (kept in the steps store that reports carry), and so does the fragment tracker it
 * registers on each screen for the screen's fragments. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStepsTest {
    /**
     * Runs around each test as a JUnit rule; the class comment explains why SDK state matters
     * across tests.
     */
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin(); // MainApplication started it
    }

    @Test
    public void theFirstScreenShownIsAUserStep() throws Exception {
        // The server is started before the activity so the app's requests at start have somewhere
        // to go, and finally stops it even when an assertion fails.
        LearningServer server = LearningServer.startLocal();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The exact text the tracker is expected to record for a resumed activity.
            String resumed = MainActivity.class.getName() + " was resumed.";
            // Steps may be recorded after setup returns, so the test waits for one; each stored
            // step is cast to GestureStep, and a step of another type would throw.
            SignedIn.until(() -> UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> resumed.equals(((GestureStep) s).message)));
            // Repeats the check, so that a missing step fails with an assertion.
            assertTrue(UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> resumed.equals(((GestureStep) s).message)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theFirstScreensFragmentResumedIsAUserStep() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The first fragment is added to the main container after setup, so its presence is
            // awaited before its class is read.
            SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
            Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            // The fragment's message names both the activity and the fragment's concrete class.
            String resumed = "In activity " + MainActivity.class.getName() + ": fragment " + first.getClass().getName() + " was resumed.";
            SignedIn.until(() -> UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> resumed.equals(((GestureStep) s).message)));
            assertTrue(UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> resumed.equals(((GestureStep) s).message)));
        } finally {
            server.stop();
        }
    }
}
