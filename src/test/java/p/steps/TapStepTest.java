package p.steps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.google.common.reflect.f_2;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.d0_2;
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

/** With repro steps available (the features' answer), a tap on a resumed screen (through the window callback the SDK puts on it) becomes a repro step naming the button touched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TapStepTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void aTapOnAButtonIsKeptAsAReproStep() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        d0_2.h().c.put("REPRO_STEPS", true);
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        new f_2(0, 0).run();
        new ResumeSdkTask(29).run();
        Activity activity = Robolectric.setupActivity(Activity.class);
        Button button = new Button(activity);
        button.setText("Send answer");
        activity.setContentView(button);
        shadowOf(Looper.getMainLooper()).idle();
        f.SignedIn.until(() -> CoreServices.getVisualUserStepsProvider().isEnabled()); // configured on its own executor

        long now = SystemClock.uptimeMillis();
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        VisualUserStep tap = null;
        for (int i = 0; i < 100 && tap == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            for (Object step : CoreServices.getVisualUserStepsProvider().getSteps()) {
                if ("TAP".equals(((VisualUserStep) step).eventType)) tap = (VisualUserStep) step;
            }
        }
        assertEquals(Button.class.getName(), tap.viewClass);
        server.stop();
    }
}
