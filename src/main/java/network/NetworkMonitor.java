package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK's watch on the device's network: the connectivity manager it uses, its network callback
 * (made when first asked for) and whether that callback is registered. The SDK's build (and its
 * resume) registers the callback, which posts NetworkActivatedEvent on the core event bus when a
 * network becomes available, so the modules send what they stored; pausing the SDK unregisters the
 * callback and clears the flag.
 */
public final class NetworkMonitor {
    public static ConnectivityManager connectivityManager;
    public static boolean isRegistered;
    public static final Lazy networkCallback = LazyKt.lazy(() -> new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            dispatch.EventDispatcher.dispatch(events.NetworkActivatedEvent.INSTANCE);
        }
    });

    private NetworkMonitor() {
    }

    /** Registers the callback with the context's connectivity manager, once until the SDK pauses. */
    public static synchronized void register(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || isRegistered) {
            return;
        }
        connectivityManager = manager;
        manager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) networkCallback.getValue());
        isRegistered = true;
    }
}
