/*
 * Pairs a unit's availability state with an optional navigation action, as a value object compared
 * on both parts.
 */
package app.course.state;

import app.unit.model.AvailabilityState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnitNavigationResult {
    public final AvailabilityState accessStatus;
    /**
     * May be null, unlike accessStatus, which the constructor rejects when null.
     */
    public final Function0 navigate;

    public UnitNavigationResult(AvailabilityState accessStatus, Function0 navigate) {
        Intrinsics.checkNotNullParameter(accessStatus, "accessStatus");
        this.accessStatus = accessStatus;
        this.navigate = navigate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitNavigationResult)) {
            return false;
        }
        UnitNavigationResult unitNavigationResult = (UnitNavigationResult) obj;
        // Both parts must match, and two null actions count as equal.
        return Intrinsics.areEqual(this.accessStatus, unitNavigationResult.accessStatus) && Intrinsics.areEqual(this.navigate, unitNavigationResult.navigate);
    }

    @Override
    public final int hashCode() {
        // Adds the action's hash, or 0 when there is no action, to 31 times the status hash. For
        // example, a status hash of 2 with no action gives 62.
        return (this.navigate == null ? 0 : this.navigate.hashCode()) + (this.accessStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnitNavigationResult(accessStatus=" + this.accessStatus + ", navigate=" + this.navigate + ")";
    }
}
