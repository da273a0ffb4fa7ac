/*
 * Pairs a unit's availability state with its position, giving value equality, a hash and a
 * readable form over both fields.
 */
package app.course;

import app.kotlin.checks.Intrinsics;
import app.unit.model.AvailabilityState;

public final class UnitAccessStatusAndIndex {

    public final AvailabilityState accessStatus;
    public final int index;

    public UnitAccessStatusAndIndex(AvailabilityState availabilityState, int i) {

        this.accessStatus = availabilityState;
        this.index = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitAccessStatusAndIndex)) {
            return false;
        }
        UnitAccessStatusAndIndex unitAccessStatusAndIndex = (UnitAccessStatusAndIndex) other;
        return Intrinsics.areEqual(this.accessStatus, unitAccessStatusAndIndex.accessStatus) && this.index == unitAccessStatusAndIndex.index;
    }

    public int hashCode() {
        // accessStatus is dereferenced without a null check, so it must be non-null when hashing;
        // for example, a status hash of 2 at index 5 gives 2*31 + 5 = 67.
        return this.index + (this.accessStatus.hashCode() * 31);
    }

    public String toString() {
        return "UnitAccessStatusAndIndex(accessStatus=" + this.accessStatus + ", index=" + this.index + ")";
    }
}
