/*
 * Wraps a Craft that may be null; equality, hash and text form all come from that craft, and
 * CraftUnitState.getCraft reads it.
 */
package app.craft;

import unitmodel.Craft;
import app.kotlin.checks.Intrinsics;

public final class UnitInfo {
    public final Craft craft;

    public UnitInfo(final Craft craft) {
        this.craft = craft;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnitInfo)) {
            return false;
        }
        final UnitInfo unitInfo = (UnitInfo)o;
        if (!Intrinsics.f(this.craft, unitInfo.craft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Craft craft = this.craft;
        int hashCode;
        // A null craft hashes to 0, so every UnitInfo without a craft has the same hash.
        if (craft == null) {
            hashCode = 0;
        }
        else {
            hashCode = craft.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "UnitInfo(craft=" + this.craft + ")";
    }
}
