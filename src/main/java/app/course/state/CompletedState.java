/*
 * Holds the unit and index of a course in the completed state. bindButtonState matches it by type
 * and shows the go-to label with its own tint.
 */
package app.course.state;

import app.course.UnitItemAndIndex;
import bug.report.SessionIdQueries;
import kotlin.jvm.internal.Intrinsics;

// Completed state.
public final class CompletedState extends SessionIdQueries {
    /**
     * May be null. equals, hashCode and toString all accept a null unit.
     */
    public final UnitItemAndIndex unitAndIndex;

    public CompletedState(UnitItemAndIndex unitItemAndIndex) {
        this.unitAndIndex = unitItemAndIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) obj;
        // Intrinsics.areEqual treats two null units as equal, so two Completed states with no unit
        // compare equal.
        return Intrinsics.areEqual(this.unitAndIndex, completedState.unitAndIndex);
    }

    @Override
    public final int hashCode() {
        UnitItemAndIndex unitItemAndIndex = this.unitAndIndex;
        return unitItemAndIndex == null ? 0 : unitItemAndIndex.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(unitAndIndex=" + this.unitAndIndex + ")";
    }

}
