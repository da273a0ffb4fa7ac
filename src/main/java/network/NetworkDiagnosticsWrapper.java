/*
 * Pairs today's network counts with those of the last active day. The constructor checks only
 * lastActiveDay, and hashCode maps a null today to 0, so today may be null while lastActiveDay is
 * required. copyWithToday puts in a new today value and reuses the existing lastActiveDay object.
 */
package network;

import app.kotlin.checks.Intrinsics;

public final class NetworkDiagnosticsWrapper {
    public final NetworkDiagnostics today;
    public final NetworkDiagnostics lastActiveDay;

    public NetworkDiagnosticsWrapper(NetworkDiagnostics today, NetworkDiagnostics lastActiveDay) {
        Intrinsics.checkNotNullParameter(lastActiveDay, "lastActiveDay");
        this.today = today;
        this.lastActiveDay = lastActiveDay;
    }

    // Copy with a new value for today, keeping the last active day.
    public static NetworkDiagnosticsWrapper copyWithToday(NetworkDiagnosticsWrapper networkDiagnosticsWrapper, NetworkDiagnostics networkDiagnostics) {
        NetworkDiagnostics lastActiveDay = networkDiagnosticsWrapper.lastActiveDay;
        Intrinsics.checkNotNullParameter(lastActiveDay, "lastActiveDay");
        return new NetworkDiagnosticsWrapper(networkDiagnostics, lastActiveDay);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkDiagnosticsWrapper)) {
            return false;
        }
        NetworkDiagnosticsWrapper networkDiagnosticsWrapper = (NetworkDiagnosticsWrapper) obj;
        // Both fields must match for equality, which is the same pair hashCode combines.
        if (!Intrinsics.areEqual(this.today, networkDiagnosticsWrapper.today)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActiveDay, networkDiagnosticsWrapper.lastActiveDay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // today contributes 0 when null; for example, a today hash of 7 and a lastActiveDay hash
        // of 3 give 7*31+3 = 220.
        return ((this.today == null ? 0 : this.today.hashCode()) * 31) + this.lastActiveDay.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkDiagnosticsWrapper(today=" + this.today + ", lastActiveDay=" + this.lastActiveDay + ")";
    }
}
