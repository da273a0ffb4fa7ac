package app.network4;

/**
 * The state of the device's network: {@link Reachable} with its connection type, {@link Unreachable}
 * or {@link Unknown}.
 */
public abstract class NetworkState {
}
