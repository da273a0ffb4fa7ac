package app.unit.ui;

import app.kotlin.checks.Intrinsics;
import app.unit.model.Unit;

public final class PlaceholderState extends LoadState {
    public final Unit unit;

    public PlaceholderState(Unit unit) {
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashing both rest on the unit alone, so two placeholders for equal units
        // compare equal.
        if ((obj instanceof PlaceholderState) && Intrinsics.areEqual(this.unit, ((PlaceholderState) obj).unit)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.unit.hashCode();
    }

    @Override
    public final String toString() {
        return "Placeholder(unit=" + this.unit + ")";
    }
}
