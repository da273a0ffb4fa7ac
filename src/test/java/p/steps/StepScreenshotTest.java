package p.steps;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.Button;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.jobs.MapConsumer;
import app.jobs.ReproScreenshotsCache;
import app.jobs.ReproScreenshotsSaver;
import app.jobs.VisualUserStep;
import core.CoreServices;
import server.ReportingServer;
import services.ServiceRegistry;

/** With repro steps available, a screen shown is a step of the repro steps with its screenshot, saved in this run's
 * repro screenshots folder (UserStepCapturer, background.TaskRunnable kinds 9 and 10). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepScreenshotTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void aShownScreenIsKeptWithItsScreenshot() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("Courses");
        // Repro steps recorded with their screenshots (mode 2 of the repro modes' key 8); nothing in the app sets them.
        ((MapConsumer) ServiceRegistry.configsParser.getValue()).accept(Collections.singletonMap(8, 2));
        try {
            TapStepTest.screenShowing(button);
            f.SignedIn.until(() -> ((ReproScreenshotsSaver) CoreServices.getReproScreenshotsSaver()).hasPending());

            Robolectric.setupActivity(Activity.class);
            VisualUserStep[] shown = new VisualUserStep[1];
            f.SignedIn.until(() -> {
                for (Object step : CoreServices.getVisualUserStepsProvider().getSteps()) {
                    if ("ACTIVITY_RESUMED".equals(((VisualUserStep) step).eventType) && ((VisualUserStep) step).screenshotId != null) {
                        shown[0] = (VisualUserStep) step;
                    }
                }
                return shown[0] != null;
            });
            assertTrue("no shown screen's step has a screenshot", shown[0] != null);
            File directory = ((ReproScreenshotsCache) CoreServices.getReproScreenshotsCache()).getDirectory();
            assertTrue(new File(directory, shown[0].screenshotId).length() > 0);
        } finally {
            ((MapConsumer) ServiceRegistry.configsParser.getValue()).accept(Collections.singletonMap(8, 1));
            server.stop();
        }
    }
}
