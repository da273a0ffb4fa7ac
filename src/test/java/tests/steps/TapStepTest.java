/*
 * Each test starts a local reporting server and uses screenShowing to show one view alone in a
 * resumed activity. It then feeds hand-made MotionEvents to the window callback and, through step,
 * waits for the visual user step the gesture produces. Four gestures are checked: a tap on a text
 * button, a tap on an icon-only button, a fast upward drag on a ScrollView and a two-finger spread
 * on a button. screenShowing also sets the server's features and runs the tasks, so it has to be
 * called before any event is sent.
 */
package tests.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ImageButton;

import java.io.File;
import android.widget.ScrollView;

import com.google.common.reflect.f_2;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.jobs.VisualUserStep;
import core.CoreServices;
import resume.ResumeSdkTask;
import server.ReportingServer;

/** With repro steps available (the features' answer), a gesture on a resumed screen (through the window callback the SDK puts on it) becomes a repro step naming the view touched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TapStepTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aTapOnAButtonIsKeptAsAReproStep() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("Send answer");
        Activity activity = screenShowing(server, button);

        long now = SystemClock.uptimeMillis();
        // Events go to the window's callback rather than to the view, so whatever the SDK put on
        // the window sees them; setContentView(View) makes the button match its parent, so (20,
        // 20) falls on it.
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // The UP comes 50 ms after the DOWN, at the same point, which makes the pair a tap.
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        assertEquals(Button.class.getName(), step("TAP").viewClass);
        assertEquals("the button \"Send answer\"", step("TAP").view);
        server.stop();
    }

    /** A tapped button that shows only an icon is named by its icon, saved for the step (ButtonIconCaptureTask). */
    @Test
    public void aTapOnAnIconButtonKeepsItsIcon() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        ImageButton button = new ImageButton(RuntimeEnvironment.getApplication());
        button.setImageBitmap(Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888));
        // The file config is set before screenShowing runs the tasks, and it is cleared with null
        // at the end.
        app.config.FileIo.setConfig(RuntimeEnvironment.getApplication()); // as the app's reporter (InstabugReporter) does before the build
        Activity activity = screenShowing(server, button);

        long now = SystemClock.uptimeMillis();
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        VisualUserStep[] tap = new VisualUserStep[1];
        tests.SignedIn.until(() -> { // the icon is saved on the io thread, then the step takes its label
            for (Object step : CoreServices.getVisualUserStepsProvider().getSteps()) {
                if (ImageButton.class.getName().equals(((VisualUserStep) step).viewClass)) tap[0] = (VisualUserStep) step;
            }
            return tap[0] != null && tap[0].view != null;
        });
        // The label has no quoted text after "the button ", since the icon-only button has none.
        assertEquals("the button ", tap[0].view);
        File[] icons = new File(activity.getFilesDir(), "instabug/view_icons").listFiles();
        // Exactly one non-empty icon file must be in instabug/view_icons: the one saved for this
        // tap.
        assertTrue(icons != null && icons.length == 1 && icons[0].length() > 0);
        app.config.FileIo.setConfig(null);
        server.stop();
    }

    /** A fling (the SDK's gesture detector) on a scrolling list is kept as a SCROLL step. */
    @Test
    public void aFlingOnAScrollViewIsKeptAsAScrollStep() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        ScrollView list = new ScrollView(RuntimeEnvironment.getApplication());
        list.setClickable(true);
        Activity activity = screenShowing(server, list);

        long now = SystemClock.uptimeMillis();
        // The finger goes down at (50, 400) and moves up 60 px every 10 ms, giving y 340, 280,
        // 220, 160 and 100 at 10 to 50 ms. The UP at y 100 after 60 ms ends a 300 px drag.
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 400, 0));
        for (int i = 1; i <= 5; i++) {
            activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 50, 400 - i * 60, 0));
        }
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 50, 100, 0));
        assertEquals(ScrollView.class.getName(), step("SCROLL").viewClass);
        server.stop();
    }

    /** Two fingers moving apart (the SDK's scale detector) are kept as a PINCH step. */
    @Test
    public void aPinchIsKeptAsAPinchStep() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("Zoom");
        Activity activity = screenShowing(server, button);

        long now = SystemClock.uptimeMillis();
        activity.getWindow().getCallback().dispatchTouchEvent(fingers(now, now, MotionEvent.ACTION_DOWN, 1, 100));
        // The action's pointer-index bits say pointer index 1 went down, while pointer 0 stays
        // put, so the fingers are now at x 100 and 200.
        activity.getWindow().getCallback().dispatchTouchEvent(fingers(now, now + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        for (int i = 1; i <= 5; i++) {
            // Each move widens the spread by 60, from 160 to 400, taking the fingers from x 70 and
            // 230 out to -50 and 350; no UP is sent, so the step has to appear while both fingers
            // are down.
            activity.getWindow().getCallback().dispatchTouchEvent(fingers(now, now + 10 + i * 10, MotionEvent.ACTION_MOVE, 2, 100 + i * 60));
        }
        assertEquals(Button.class.getName(), step("PINCH").viewClass);
        server.stop();
    }

    /** The SDK built with repro steps available (the features' answer), and an activity showing the view resumed. */
    static Activity screenShowing(ReportingServer server, View view) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The features are set before the tasks run, so anything those tasks fetch from this
        // server already sees repro_steps true.
        server.features = "{\"repro_steps\": true}";
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        new f_2(0, 0).run();
        new ResumeSdkTask(29).run();
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(view);
        // Idling the main looper runs what the activity setup and setContentView posted, before
        // the wait for the steps provider starts.
        shadowOf(Looper.getMainLooper()).idle();
        tests.SignedIn.until(() -> CoreServices.getVisualUserStepsProvider().isEnabled()); // configured on its own executor
        return activity;
    }

    /** Two fingers on a line through (150, 200), spread apart by the given distance. */
    private static MotionEvent fingers(long down, long time, int action, int count, float spread) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits spread/2 left of x 150 and every other pointer spread/2 right of it.
            // With count 2 and spread 100 that is x 100 and 200; with count 1 only pointer 0 is
            // placed, at 100.
            coords[i].x = 150 + (i == 0 ? -spread / 2 : spread / 2);
            coords[i].y = 200;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The remaining arguments are meta state 0, button state 0, x and y precision 1, device id
        // 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The first visual user step of the given type, waited for. */
    private static VisualUserStep step(String type) throws InterruptedException {
        VisualUserStep[] found = new VisualUserStep[1];
        tests.SignedIn.until(() -> {
            for (Object step : CoreServices.getVisualUserStepsProvider().getSteps()) {
                if (type.equals(((VisualUserStep) step).eventType)) found[0] = (VisualUserStep) step;
                // Returning as soon as one step matches keeps the first step of that type in the
                // provider's order, not the last.
                if (found[0] != null) return true;
            }
            return false;
        });
        // If the wait ends with no match, this throws an AssertionError that names the type rather
        // than returning null.
        if (found[0] == null) throw new AssertionError("no " + type + " step");
        return found[0];
    }
}
