package app.question.ui2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixnolor.android.core.domain.network.ConnectionType;

import app.network4.NetworkState;
import app.network4.Reachable;
import app.network4.Unknown;
import app.network4.Unreachable;

/**
 * The companion shared by several screens, and the network state read the legacy way.
 */
public final class OptionLogger {

    /**
     * The network state from the active network's info, for systems that can't inspect the
     * active network's capabilities. No manager or no connected network gives Unreachable.
     */
    @SuppressWarnings("deprecation")
    public static NetworkState legacyReachability(ConnectivityManager connectivityManager) {
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return Unreachable.instance;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_ETHERNET:
            case ConnectivityManager.TYPE_BLUETOOTH:
                return new Reachable(ConnectionType.ETHERNET_OR_WIFI);
            case ConnectivityManager.TYPE_MOBILE:
                return new Reachable(ConnectionType.WWAN);
            default:
                return Unknown.instance;
        }
    }
}
