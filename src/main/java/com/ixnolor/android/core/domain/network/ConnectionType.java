package com.ixnolor.android.core.domain.network;

/**
 * How a reachable device is connected.
 */
public enum ConnectionType {
    ETHERNET_OR_WIFI,
    WWAN
}
