/*
 * Pairs a unit view state with its position in a list, with equality, hashing and a text form over
 * both fields.
 */
package app.course;

import app.kotlin.checks.Intrinsics;
import app.unit.UnitViewState;

public final class UnitItemAndIndex {

    public final UnitViewState unit;
    public final int index;

    public UnitItemAndIndex(UnitViewState thisItem, int position) {

        this.unit = thisItem;
        this.index = position;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitItemAndIndex)) {
            return false;
        }
        UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) other;
        return Intrinsics.areEqual(this.unit, unitItemAndIndex.unit) && this.index == unitItemAndIndex.index;
    }

    public int hashCode() {
        // Computes unit.hashCode()*31 + index with no null check on unit; for a unit hash of 1 at
        // index 3 the result is 34.
        return this.index + (this.unit.hashCode() * 31);
    }

    public String toString() {
        return "UnitItemAndIndex(unit=" + this.unit + ", index=" + this.index + ")";
    }
}
