/*
 * Load state for a unit that can't be opened. It holds the AvailabilityState that UnitLoadMapper
 * received whenever that state differed from AccessDeniedState.AVAILABLE, so the screen can tell
 * which kind of denial applies.
 */
package app.unit.ui;

import app.kotlin.checks.Intrinsics;
import app.unit.model.AvailabilityState;

public final class NoAccessState extends LoadState {
    public final AvailabilityState accessStatus;

    public NoAccessState(AvailabilityState availabilityState) {
        super();
        Intrinsics.checkNotNullParameter(availabilityState, "accessStatus");
        this.accessStatus = availabilityState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two states are equal only when their access statuses are equal, which matches hashCode
        // using that one field.
        if (!(obj instanceof NoAccessState) || !Intrinsics.areEqual(this.accessStatus, ((NoAccessState) obj).accessStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accessStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "NoAccess(accessStatus=" + this.accessStatus + ")";
    }
}
