/*
 * Checks that a bug stored while no server answers is uploaded once the network comes back. The
 * test starts and stops a local server, so the first sync fails and marks the stored bug with a
 * connection error. It then starts a server again and calls onAvailable on every network callback
 * registered with the ConnectivityManager shadow. Finally it waits for the store to empty and
 * checks that the report reached /bugs.
 */
package tests.bugs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

import bugreport.steps.Bug;
import com.google.common.reflect.f_2;
import com.instabug.bug.model.a$a;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import server.ReportingServer;
import services.SheetHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bug kept while the reporting server can't be reached (the build's sync failed) is sent when the network comes
 * back: the SDK's network callback posts NetworkActivatedEvent, on which the bug module syncs its stored bugs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkBugSyncTest {
    @Rule public final tests.ForgetSdk sdk = new tests.ForgetSdk();

    @Test
    public void aBugKeptOfflineIsSentWhenTheNetworkComesBack() throws Exception {
        ReportingServer.startLocal().stop(); // offline: the server's address answers no more
        Application application = RuntimeEnvironment.getApplication();
        // This field must be set before SheetHelper fetches the store, because the store opens on
        // this context.
        com.instabug.library.h_2.c = application;
        Bug bug = new Bug();
        bug.id = "offline";
        bug.message = "Video stops at 2:10";
        bug.type = "bug";
        bug.bugState = a$a.REPORT_READY_TO_BE_UPLOADED;
        f_2 store = SheetHelper.getBugReportsDbHelper();
        store.saveBug(bug);
        new i_2(12, new e_2(application, "token"), Feature.State.ENABLED).run();
        // A non-null connectionError shows the first sync was tried and failed, not merely not run
        // yet. get(0) relies on the bug still being stored.
        tests.SignedIn.until(() -> ((Bug) store.retrieveNonFrustratingBugs(application).get(0)).connectionError != null);

        // The server is started before the callbacks fire, so a sync they start has a server to
        // reach.
        ReportingServer server = ReportingServer.startLocal();
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // Robolectric has no real connectivity change, so each registered callback gets
        // onAvailable with the shadow's active network.
        shadowOf(connectivity).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
        // An empty store means the bug was sent and then removed.
        tests.SignedIn.until(() -> store.retrieveNonFrustratingBugs(application).isEmpty());

        assertTrue(server.received.get("/bugs").get(0).contains("Video stops at 2:10"));
        server.stop();
    }
}
