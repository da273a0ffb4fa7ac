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

import lanvalin.NormalBugQuery;
import server.ReportingServer;
import services.SheetHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stored bug whose report reached the server has its logs sent under its server token, then leaves the store; while the server refuses the logs, the bug stays for the next try. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugUploadTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aSentBugsLogsGoToItsTokenAndTheBugIsDropped() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        com.instabug.library.h_2.c = application; // the store opens on the SDK's context, kept from an earlier run
        Bug bug = new Bug();
        bug.id = "b1";
        bug.message = "The unit won't open";
        bug.type = "bug";
        bug.temporaryServerToken = "5";
        bug.bugState = a$a.LOGS_READY_TO_BE_UPLOADED;
        f_2 store = SheetHelper.getBugReportsDbHelper();
        assertTrue(store.saveBug(bug) >= 0);

        server.limited.put("/bugs/5/state_logs", 60);
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run(); // its sync meets the limit
        tests.SignedIn.until(() -> server.received.containsKey("/bugs/5/state_logs"));
        synchronized (server) { // that request answered
            server.limited.clear();
        }
        assertEquals(1, store.retrieveNonFrustratingBugs(application).size());
        NormalBugQuery.INSTANCE.refresh();

        assertEquals(1, server.received.get("/bugs/5/state_logs").size());
        assertTrue(store.retrieveNonFrustratingBugs(application).isEmpty());
        server.stop();
    }
}
