/*
 * Android connectivity callback. When a network becomes available or is lost, it reads the current
 * connection type from the owning NetworkReachabilityMonitor and pushes it onto the static
 * reachabilitySubject that all monitors share. Both events push the type read at that moment, not
 * anything taken from the network argument.
 */
package app.network5;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkReachabilityMonitor owner;

    public NetworkChangeCallback(NetworkReachabilityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        kr.c_2.o(network, "network");
        NetworkReachabilityMonitor.reachabilitySubject.onNext(this.owner.getConnectionType());
    }

    @Override
    public final void onLost(Network network) {
        kr.c_2.o(network, "network");
        NetworkReachabilityMonitor.reachabilitySubject.onNext(this.owner.getConnectionType());
    }
}
