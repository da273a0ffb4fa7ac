package network

import app.network4.NetworkState

/**
 * Tells whether the device can reach the network, and follows its changes.
 */
interface ReachabilityManager {

    /**
     * The network state now, and each change after it.
     */
    val status: gr.b_2<NetworkState>

    fun getConnectionType(): NetworkState

    val isConnected: Boolean
}
