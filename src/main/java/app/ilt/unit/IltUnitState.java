/*
 * Mutable holder for a unit screen's current info and sheet toggle state, both null until they are
 * assigned. Equality compares both fields.
 */
package app.ilt.unit;

import app.feedback.ToggleState;

import kotlin.jvm.internal.Intrinsics;

public final class IltUnitState {
    public IltUnitInfo unitInfo = null;
    public ToggleState sheetState = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IltUnitState)) {
            return false;
        }
        IltUnitState iltUnitState = (IltUnitState) obj;
        if (!Intrinsics.areEqual(this.unitInfo, iltUnitState.unitInfo) || !Intrinsics.areEqual(this.sheetState, iltUnitState.sheetState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes unitInfo's hash times 31 plus sheetState's hash, with null counting as 0. The
        // fields are mutable, so the hash changes when they are reassigned; do not change an
        // instance while it is a key in a hash set or map.
        int i2;
        IltUnitInfo iltUnitInfo = this.unitInfo;
        int i3 = 0;
        if (iltUnitInfo == null) {
            i2 = 0;
        } else {
            i2 = iltUnitInfo.hashCode();
        }
        int i4 = i2 * 31;
        ToggleState toggleState = this.sheetState;
        if (toggleState != null) {
            i3 = toggleState.hashCode();
        }
        return i4 + i3;
    }

    @Override
    public final String toString() {
        return "State(unitInfo=" + this.unitInfo + ", sheetState=" + this.sheetState + ")";
    }
}
