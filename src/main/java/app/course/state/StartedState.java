/*
 * Holds the unit and index of a course in the started state. bindButtonState matches it by type
 * and shows the resume label.
 */
package app.course.state;

import app.course.UnitItemAndIndex;
import bug.report.SessionIdQueries;
import kotlin.jvm.internal.Intrinsics;

// Started state.
public final class StartedState extends SessionIdQueries {
    /**
     * May be null. equals, hashCode and toString all accept a null unit.
     */
    public final UnitItemAndIndex unitAndIndex;

    public StartedState(UnitItemAndIndex unitItemAndIndex) {
        this.unitAndIndex = unitItemAndIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another StartedState can be equal, so a Completed state holding the same unit never
        // matches.
        if (!(obj instanceof StartedState)) {
            return false;
        }
        StartedState startedState = (StartedState) obj;
        return Intrinsics.areEqual(this.unitAndIndex, startedState.unitAndIndex);
    }

    @Override
    public final int hashCode() {
        UnitItemAndIndex unitItemAndIndex = this.unitAndIndex;
        return unitItemAndIndex == null ? 0 : unitItemAndIndex.hashCode();
    }

    @Override
    public final String toString() {
        return "Started(unitAndIndex=" + this.unitAndIndex + ")";
    }

}
