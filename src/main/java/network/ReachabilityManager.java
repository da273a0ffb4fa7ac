package network;

import app.network4.NetworkState;

import gr.b_2;

/**
 * Tells whether the device can reach the network, and follows its changes.
 */
public interface ReachabilityManager {

    /**
     * The network state now, and each change after it.
     */
    b_2<NetworkState> getStatus();

    NetworkState getConnectionType();

    boolean isConnected();
}
