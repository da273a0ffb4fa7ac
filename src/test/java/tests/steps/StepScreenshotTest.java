/*
 * Both tests set key 8 of the configs parser to 2, build the SDK with repro steps through
 * TapStepTest.screenShowing and wait until the screenshots saver has something pending. They then
 * show a new activity and use shownScreenshot to read the screenshot file of the latest
 * ACTIVITY_RESUMED step. The first test only checks that the file has content; the second shows
 * two red views, adds one of them to the core settings' t collection and compares pixels. Each
 * test sets key 8 back to 1 in its finally block.
 */
package tests.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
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
import org.robolectric.android.controller.ActivityController;

import app.jobs.MapConsumer;
import app.jobs.ReproScreenshotsCache;
import app.jobs.ReproScreenshotsSaver;
import app.jobs.VisualUserStep;
import core.CoreServices;
import settings.CoreSettings;
import server.ReportingServer;
import services.ServiceRegistry;

/** With repro steps available, a screen shown is a step of the repro steps with its screenshot, saved in this run's
 * repro screenshots folder (UserStepCapturer, background.TaskRunnable kinds 9 and 10). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepScreenshotTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aShownScreenIsKeptWithItsScreenshot() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("Courses");
        // Repro steps recorded with their screenshots (mode 2 of the repro modes' key 8); nothing in the app sets them.
        ((MapConsumer) ServiceRegistry.configsParser.getValue()).accept(Collections.singletonMap(8, 2));
        // Key 8 goes back to 1 in the finally block even when an assertion fails, so mode 2 does
        // not carry over to the next test through the shared configs parser.
        try {
            TapStepTest.screenShowing(server, button);
            tests.SignedIn.until(() -> ((ReproScreenshotsSaver) CoreServices.getReproScreenshotsSaver()).hasPending());

            // A second, fresh activity is set up here so that its resume is recorded after the SDK
            // is ready; its step is the one whose screenshot is read.
            Robolectric.setupActivity(Activity.class);
            assertTrue(shownScreenshot().length() > 0);
        } finally {
            ((MapConsumer) ServiceRegistry.configsParser.getValue()).accept(Collections.singletonMap(8, 1));
            server.stop();
        }
    }

    /** A private view on the shown screen is painted over in its step's screenshot, the rest is kept. */
    @Test
    public void aPrivateViewIsHiddenInTheShownScreensScreenshot() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Button button = new Button(RuntimeEnvironment.getApplication());
        ((MapConsumer) ServiceRegistry.configsParser.getValue()).accept(Collections.singletonMap(8, 2));
        try {
            TapStepTest.screenShowing(server, button);
            tests.SignedIn.until(() -> ((ReproScreenshotsSaver) CoreServices.getReproScreenshotsSaver()).hasPending());

            // Only create() runs here, so the views are laid out and the secret view is added
            // before start, resume and visible record the step.
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
            FrameLayout root = new FrameLayout(screen.get());
            View secret = new View(screen.get());
            secret.setBackgroundColor(Color.RED);
            View plain = new View(screen.get());
            plain.setBackgroundColor(Color.RED);
            root.addView(secret, new FrameLayout.LayoutParams(100, 100));
            FrameLayout.LayoutParams right = new FrameLayout.LayoutParams(100, 100);
            // The plain view starts at x 200 and the secret one at x 0, each 100 wide, so the two
            // never overlap and each centre pixel belongs to one view only.
            right.leftMargin = 200;
            root.addView(plain, right);
            screen.get().setContentView(root);
            CoreSettings.getInstance().t.add(secret);
            screen.start().resume().visible();

            byte[] png = java.nio.file.Files.readAllBytes(shownScreenshot().toPath());
            Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
            int[] at = new int[2];
            secret.getLocationInWindow(at);
            // Both views are red, so black at the secret view's centre (its window location plus
            // 50, 50) can only come from the painting over, while red at the plain view's centre
            // shows the rest is kept.
            assertEquals(Color.BLACK, shot.getPixel(at[0] + 50, at[1] + 50));
            plain.getLocationInWindow(at);
            assertEquals(Color.RED, shot.getPixel(at[0] + 50, at[1] + 50));
        } finally {
            ((MapConsumer) ServiceRegistry.configsParser.getValue()).accept(Collections.singletonMap(8, 1));
            server.stop();
        }
    }

    /** The screenshot file of the last shown screen's step, waited for. */
    private static File shownScreenshot() throws InterruptedException {
        VisualUserStep[] shown = new VisualUserStep[1];
        tests.SignedIn.until(() -> {
            for (Object step : CoreServices.getVisualUserStepsProvider().getSteps()) {
                if ("ACTIVITY_RESUMED".equals(((VisualUserStep) step).eventType)) {
                    // Each ACTIVITY_RESUMED step overwrites the result, so the latest one decides:
                    // if it has no screenshot id yet, the result goes back to null and the wait
                    // continues.
                    shown[0] = ((VisualUserStep) step).screenshotId != null ? (VisualUserStep) step : null;
                }
            }
            return shown[0] != null;
        });
        // This gives a readable failure if the wait ends with no such step, instead of a
        // NullPointerException on the next lines.
        assertTrue("no shown screen's step has a screenshot", shown[0] != null);
        File directory = ((ReproScreenshotsCache) CoreServices.getReproScreenshotsCache()).getDirectory();
        return new File(directory, shown[0].screenshotId);
    }
}
