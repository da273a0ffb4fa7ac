/*
 * Checks that the values the reachability monitor publishes on
 * NetworkReachabilityMonitor.reachabilitySubject follow Android's connectivity signals. One test
 * finds the NetworkChangeCallback that was registered when the application started, takes the
 * network offline and calls onLost, then expects Unreachable.instance. The other test sets a
 * connected mobile network, sends the connectivity broadcast and idles the main looper, then
 * expects Reachable(WWAN). Both tests read the subject with blockingFirst.
 */
package tests.reachability;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.network4.Reachable;
import app.network4.Unreachable;
import com.ixnolor.android.core.domain.network.ConnectionType;
import app.network5.NetworkChangeCallback;
import app.network5.NetworkReachabilityMonitor;
import tests.ForgetSdk;

/**
 * The reachability monitor's default-network callback, the one MainApplication (the manifest's application) registers, reports a lost network as unreachable.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkReachabilityTest {

    @Rule public final ForgetSdk forget = new ForgetSdk();

    @After
    public void stop() {
        // Koin refuses a second start while one is running, so stopping it here lets the next
        // test's application start it again.
        org.koin.core.context.DefaultContextExtKt.stopKoin(); // MainApplication started it
    }

    @Test
    public void lostNetworkIsReportedUnreachable() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback is null if no NetworkChangeCallback was registered, and then onLost below
        // throws.
        NetworkChangeCallback callback = (NetworkChangeCallback) shadowOf(manager).getNetworkCallbacks().stream()
                .filter(NetworkChangeCallback.class::isInstance).findFirst().orElse(null);

        Network network = manager.getActiveNetwork();
        // The manager is set to report no default or active network before onLost, so its state
        // matches the loss being reported.
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        callback.onLost(network);
        assertEquals(Unreachable.instance, NetworkReachabilityMonitor.reachabilitySubject.blockingFirst());
    }

    /** The connectivity broadcast reaches the receiver the manifest declares, which reports the active network. */
    @Test
    public void connectivityBroadcastReportsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected TYPE_MOBILE network is what the assertion expects to see as
        // ConnectionType.WWAN.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // subject is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Reachable(ConnectionType.WWAN), NetworkReachabilityMonitor.reachabilitySubject.blockingFirst());
    }
}
