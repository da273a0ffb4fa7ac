package n.tracking;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.common.UserStepsStore;
import f.SignedIn;
import server.LearningServer;
import usersteps.GestureStep;

/** Issue #16: the activity tracker that the SDK built at the app's start registers turns the app's screens'
 * lifecycle into the user steps (kept in the steps store that reports carry). */
@RunWith(RobolectricTestRunner.class)
public class ActivityStepsTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void theFirstScreenShownIsAUserStep() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            String resumed = MainActivity.class.getName() + " was resumed.";
            SignedIn.until(() -> UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> resumed.equals(((GestureStep) s).message)));
            assertTrue(UserStepsStore.getInstance().getSteps().stream().anyMatch(s -> resumed.equals(((GestureStep) s).message)));
        } finally {
            server.stop();
        }
    }
}
