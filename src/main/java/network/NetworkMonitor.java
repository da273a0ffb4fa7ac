package network;

import android.net.ConnectivityManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK's watch on the device's network: the connectivity manager it uses, its network callback
 * (made when first asked for) and whether that callback is registered. Pausing the SDK unregisters
 * the callback and clears the flag.
 */
public final class NetworkMonitor {
    public static ConnectivityManager connectivityManager;
    public static boolean isRegistered;
    public static final Lazy networkCallback = LazyKt.lazy(() -> new ConnectivityManager.NetworkCallback());

    private NetworkMonitor() {
    }
}
