package tests.steps;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ReportingServer;

/** The step screenshots of earlier runs are trimmed when the SDK is built (the repro screenshots' store, made for the
 * bug module's repro steps): of six old runs' folders the two oldest go first, so that with this run's at most five
 * stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldStepScreenshotsTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void theOldestRunsStepScreenshotsAreDroppedAtTheSdksBuild() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        File folder = new File(application.getFilesDir(), "instabug/repro-screenshots");
        for (int run = 1; run <= 6; run++) {
            File old = new File(folder, "run" + run);
            old.mkdirs();
            new File(old, "step1.png").createNewFile();
            old.setLastModified(1_000_000L * run);
        }
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();

        tests.SignedIn.until(() -> folder.list().length <= 4);
        // The old folders may all go next, once no module holds them (the watchers' cleansing).
        java.util.List<String> kept = Arrays.asList(folder.list());
        assertTrue(kept.toString(), kept.size() <= 4 && !kept.contains("run1") && !kept.contains("run2"));
        server.stop();
    }
}
