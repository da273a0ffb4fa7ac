package tests.bugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import bugconfig.ConfigurationsProvider;
import bugreport.steps.Bug;
import com.google.common.reflect.f_2;
import com.instabug.bug.model.a$a;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import java.util.List;

import lanvalin.NormalBugQuery;
import server.ReportingServer;
import services.SheetHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The report step's failures: a rate-limited report is dropped and the limit kept (its period from the last start);
 * a connection failure keeps the bug with the error's name and stops the sync before the next bug. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugUploadFailureTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    private static Bug bug(String id) {
        Bug bug = new Bug();
        bug.id = id;
        bug.message = "Report " + id;
        bug.type = "bug";
        bug.bugState = a$a.REPORT_READY_TO_BE_UPLOADED;
        return bug;
    }

    @Test
    public void aLimitedReportIsDroppedAndAnUnreachableServerStopsTheSync() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        com.instabug.library.h_2.c = application; // the store opens on the SDK's context, kept from an earlier run
        f_2 store = SheetHelper.getBugReportsDbHelper();
        store.saveBug(bug("limited"));
        server.limited.put("/bugs", 30);
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        tests.SignedIn.until(() -> store.retrieveNonFrustratingBugs(application).isEmpty());
        assertEquals(30_000L, ConfigurationsProvider.getPreferences().getLong("bug_reporting_rate_limited_until", 0L));

        server.stop();
        store.saveBug(bug("first"));
        store.saveBug(bug("second"));
        NormalBugQuery.INSTANCE.refresh();
        List<Bug> kept = store.retrieveNonFrustratingBugs(application);
        assertEquals(2, kept.size());
        assertTrue(kept.get(0).connectionError, kept.get(0).connectionError.startsWith("java.net."));
        assertEquals(null, kept.get(1).connectionError); // not tried: a try would have marked it
    }
}
