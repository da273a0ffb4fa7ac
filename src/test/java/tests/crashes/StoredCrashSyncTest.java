package tests.crashes;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.instabug.InstabugSdkHelper;
import app.rx.factory.Observables;
import crash.metadata.CrashInfo;
import filters.ExceptionFilter;
import server.ReportingServer;

/** A crash kept in the SDK's database (at the report's stage) is sent when the crash module starts: the report to
 * /crashes, then its state logs under the token the server gave it; then it leaves the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredCrashSyncTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    private static void storeCrash(Application application) {
        com.instabug.library.h_2.c = application;
        CrashInfo crash = InstabugSdkHelper.createCrashIncident(null, application, false, false);
        crash.message = "{\"error\":{\"name\":\"java.lang.IllegalStateException\",\"message\":\"The player stopped\"}}";
        crash.threadsDetails = "[]";
        ExceptionFilter.insertCrash(crash);
    }

    @Test
    public void aStoredCrashIsSentWithItsLogsAndDropped() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        Application application = RuntimeEnvironment.getApplication();
        storeCrash(application);

        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        tests.SignedIn.until(() -> ExceptionFilter.retrieveCrashes(application).isEmpty());

        assertTrue(ExceptionFilter.retrieveCrashes(application).isEmpty());
        assertTrue(server.received.get("/crashes").get(0).contains("The player stopped"));
        ArrayList<String> paths = new ArrayList<>(server.received.keySet()); // in the order first sent
        String logs = paths.stream().filter(p -> p.matches("/crashes/\\d+/state_logs")).findFirst().get(); // the report's token
        assertTrue(paths.indexOf("/crashes") < paths.indexOf(logs)); // the features fetch's GET may come between
        server.stop();
    }

    /** A report the server refuses for its rate limit is not kept for a later try; the limit is kept. */
    @Test
    public void aRateLimitedCrashIsDroppedAndTheLimitKept() throws Exception {
        ReportingServer server = ReportingServer.startLocal();
        server.limited.put("/crashes", 60);
        Application application = RuntimeEnvironment.getApplication();
        storeCrash(application);
        try {
            new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
            tests.SignedIn.until(() -> ExceptionFilter.retrieveCrashes(application).isEmpty());

            assertTrue(ExceptionFilter.retrieveCrashes(application).isEmpty());
            assertTrue(server.received.containsKey("/crashes")); // asked, refused
            assertTrue(Observables.getInstance().isRateLimited());
        } finally {
            Observables.getInstance().setLimitedUntil(0L);
            server.stop();
        }
    }
}
