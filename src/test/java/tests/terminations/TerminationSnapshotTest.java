package tests.terminations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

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

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import app.lifecycle2.PostAndroidRTerminationSnapshot;
import tests.SignedIn;
import locator.DatabaseProvider;

/** Once a session runs, the crash module keeps its termination snapshot in the session's directory and renews it,
 * each one carrying the last's foreground states on (what the terminations read at the next start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerminationSnapshotTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    private static PostAndroidRTerminationSnapshot read(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (PostAndroidRTerminationSnapshot) in.readObject();
        } catch (Exception e) {
            return null; // not written yet, or being renewed
        }
    }

    @Test
    public void theRunningSessionsSnapshotIsKeptAndRenewed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        Robolectric.buildActivity(Activity.class).setup(); // a session starts
        SignedIn.until(() -> DatabaseProvider.getSessionCache().getCurrentSessionDirectory() != null);
        File snapshot = new File(DatabaseProvider.getSessionCache().getCurrentSessionDirectory(), "snapshot");

        PostAndroidRTerminationSnapshot[] kept = new PostAndroidRTerminationSnapshot[1];
        for (int i = 0; i < 3 && kept[0] == null; i++) { // one read a check: the file may be renewed between two reads
            SignedIn.until(() -> {
                PostAndroidRTerminationSnapshot seen = read(snapshot);
                if (seen != null && seen.foregroundTimeline.size() >= 2) kept[0] = seen;
                return kept[0] != null;
            });
        }

        assertNotNull(kept[0]);
        assertEquals(2, kept[0].foregroundTimeline.size());
    }
}
