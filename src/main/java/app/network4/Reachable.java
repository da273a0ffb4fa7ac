/*
 * Network state that carries the connection type, with value equality and hashing based on that
 * type alone.
 */
package app.network4;

import com.ixnolor.android.core.domain.network.ConnectionType;

import app.kotlin.checks.Intrinsics;

public final class Reachable extends NetworkState {
    public final ConnectionType connectionType;

    public Reachable(ConnectionType connectionType) {
        // Rejecting null here is what lets hashCode call connectionType.hashCode without a guard.
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        this.connectionType = connectionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reachable)) {
            return false;
        }
        // Uses ==, so two states are equal only when they hold the very same ConnectionType
        // instance.
        return this.connectionType == ((Reachable) obj).connectionType;
    }

    @Override
    public final int hashCode() {
        return this.connectionType.hashCode();
    }

    @Override
    public final String toString() {
        return "Reachable(connectionType=" + this.connectionType + ")";
    }
}
