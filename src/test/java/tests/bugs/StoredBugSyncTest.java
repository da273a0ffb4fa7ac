package tests.bugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import bugreport.steps.Bug;
import com.google.common.reflect.f_2;
import com.instabug.bug.model.a$a;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import server.ReportingServer;
import services.SheetHelper;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bug stored as a new report (the report screens' saveBug) is sent when the SDK is built: the report, then its logs and its attachment under the report's server token; then it and its file go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredBugSyncTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aStoredBugIsSentAtTheSdksBuildAndDropped() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        com.instabug.library.h_2.c = application; // the store opens on the SDK's context, kept from an earlier run
        Bug bug = new Bug();
        bug.id = "b2";
        bug.message = "The quiz froze";
        bug.type = "bug";
        bug.bugState = a$a.REPORT_READY_TO_BE_UPLOADED;
        java.io.File shot = new java.io.File(application.getFilesDir(), "shot.png");
        java.nio.file.Files.write(shot.toPath(), new byte[]{1, 2, 3});
        bug.addAttachment(android.net.Uri.fromFile(shot), com.instabug.library.model.Attachment.Type.EXTRA_IMAGE, false);
        f_2 store = SheetHelper.getBugReportsDbHelper();
        assertTrue(store.saveBug(bug) >= 0);

        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        tests.SignedIn.until(() -> store.retrieveNonFrustratingBugs(application).isEmpty());

        assertTrue(server.received.get("/bugs").get(0).contains("The quiz froze"));
        ArrayList<String> paths = new ArrayList<>(server.received.keySet()); // in the order first sent
        String logs = paths.stream().filter(p -> p.matches("/bugs/\\d+/state_logs")).findFirst().get(); // the report's token
        assertTrue(paths.indexOf("/bugs") < paths.indexOf(logs));
        assertEquals(1, server.received.get(logs).size());
        assertEquals(1, server.received.get(logs.replace("state_logs", "attachments")).size());
        assertTrue(!shot.exists());
        server.stop();
    }
}
