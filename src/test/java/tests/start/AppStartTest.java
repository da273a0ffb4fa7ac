/*
 * Starts the local learning server and checks that Robolectric's application is the manifest's
 * MainApplication and that its onCreate finished. It then checks that the reachability monitor is
 * started with its network callback registered exactly once. Last, it sets up MainActivity and
 * checks that a visible fragment sits in its main container; the server is stopped in the finally
 * block whatever the outcome.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.engineeringacademy.android.R;
import com.ixnolor.android.MainApplication;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.network5.NetworkReachabilityMonitor;
import app.unit6.ContentAndProgressSynchronizer;
import di.AppInjector;
import server.LearningServer;
import util.StringUtils;

/** The manifest's application starts, onCreate runs through (network callback registered once), the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationAndFirstScreenStart() throws Exception {
        LearningServer server = LearningServer.startLocal();
        try {
            Context app = RuntimeEnvironment.getApplication();
            assertTrue(app instanceof MainApplication);
            // onCreate ran through: the injector is installed last.
            assertSame(app, AppInjector.instance.application);
            NetworkReachabilityMonitor monitor = (NetworkReachabilityMonitor)
                    ((ContentAndProgressSynchronizer) StringUtils.resolve(6)).getReachabilityMonitor();
            assertTrue(monitor.isStarted());
            long registered = shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().stream()
                    .filter(c -> c == monitor.getNetworkCallback()).count();
            assertEquals(1, registered);

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling the main looper runs the work posted during setup, such as pending fragment
            // transactions, before the container is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            assertNotNull(first);
            assertTrue(first.isVisible());
        } finally {
            server.stop();
        }
    }
}
