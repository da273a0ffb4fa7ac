/*
 * Tracks whether the device has a usable network and of what kind. Construction pushes a legacy
 * reachability lookup into a subject held in the companion, then builds the change callback around
 * this instance. Because that subject is shared, every new instance pushes a fresh value into the
 * same stream that `status` and `changes` expose. `getConnectionType` instead inspects the active
 * network on each call, and `isConnected` is derived from it, not from the subject.
 */
package app.network5

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ixnolor.android.core.domain.network.ConnectionType
import network.ReachabilityManager
import sync.NetworkEvents
import app.question.ui2.OptionLogger
import app.network4.NetworkState as NetworkReachabilityStatus
import app.network4.Reachable
import app.network4.Unknown
import app.network4.Unreachable

class NetworkReachabilityMonitor(context: Context) :
        ReachabilityManager, NetworkEvents {

    val networkCallback: NetworkChangeCallback
    /**
     * Null when the service is missing or is not a ConnectivityManager, since `as?` yields null
     * instead of throwing; both branches of getConnectionType accept that null.
     */
    val connectivityManager: ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    var isStarted = false

    /**
     * Seeds the shared subject with the current status before the callback is created.
     */
    init {
        val networkState = OptionLogger.legacyReachability(
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        )
        reachabilitySubject.onNext(networkState)
        // Runs after the property initializers above, so the callback receives an instance whose
        // connectivityManager is already set.
        networkCallback = NetworkChangeCallback(this)
    }

    /**
     * Returns the companion's subject itself, so all instances hand out the same stream.
     */
    override val status: gr.b_2<NetworkReachabilityStatus>
        get() = reachabilitySubject

    override fun getConnectionType(): NetworkReachabilityStatus {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            /**
             * Before API 23 the active network can't be inspected; use the legacy lookup.
             */

            return OptionLogger.legacyReachability(connectivityManager)

        } else {

            // With no manager or no active network the device counts as unreachable, which makes
            // isConnected false.
            val manager = connectivityManager ?: return Unreachable.instance
            val network = manager.activeNetwork ?: return Unreachable.instance

            /**
             * An active network without capabilities is reported as unknown.
             */
            val capabilities =
                    manager.getNetworkCapabilities(network)
                            ?: return Unknown.instance

            // The first matching branch wins, so a network carrying both Wi-Fi and cellular
            // transports reports ETHERNET_OR_WIFI, not WWAN.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Reachable(ConnectionType.ETHERNET_OR_WIFI)
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Reachable(ConnectionType.ETHERNET_OR_WIFI)
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                    Reachable(ConnectionType.ETHERNET_OR_WIFI)
                }

                // These transport constants need newer API levels (27 and 26); the `&&`
                // short-circuits, so hasTransport is never asked about them on older devices.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 &&
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> {
                    Reachable(ConnectionType.ETHERNET_OR_WIFI)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                    Reachable(ConnectionType.ETHERNET_OR_WIFI)
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Reachable(ConnectionType.WWAN)
                }

                else -> {
                    /**
                     * Any other transport is reported as unknown.
                     */
                    Unknown.instance
                }
            }
        }
    }

    /**
     * Only Unreachable counts as disconnected: an active network whose transports match none of
     * the listed ones yields Unknown and so still reads as connected.
     */
    override val isConnected: Boolean
        get() = getConnectionType() != Unreachable.instance

    /**
     * Maps each status pushed into the shared subject to a boolean, with Unknown and any Reachable
     * giving true.
     */
    override val changes: io.reactivex.rxjava3.core.Observable<Boolean>
        get() = reachabilitySubject.map { it != Unreachable.instance }

    companion object {
        /**
         * Shared by all instances; starts as [Unknown].
         */
        @JvmField
        val reachabilitySubject = gr.b_2.D<NetworkReachabilityStatus>(Unknown.instance)
    }

}
