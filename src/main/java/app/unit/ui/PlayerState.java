/*
 * Mutable snapshot of the player screen: the unit shown, its loading phase, position, course and
 * three flags. equals and hashCode cover all seven fields, so two states are equal only when each
 * field matches. Because every field is public and mutable, an instance's hash changes whenever
 * any field changes. This makes an instance unsafe to keep in a hash set or map while it is being
 * modified.
 */
package app.unit.ui;

import app.unit.model.Unit;
import app.course.model.CourseInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerState {
    public Unit unit;
    /**
     * Null until a loading phase is assigned; position and course likewise start null.
     */
    public LoadState phase = null;
    public Integer position = null;
    public CourseInfo course = null;
    public boolean wasLogged = false;
    public boolean shouldRefreshUnit = false;
    public boolean doNotReDownloadUnit = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // The fields are compared in a different order from their declaration, but all seven are
        // checked.
        if (!Intrinsics.areEqual(this.position, playerState.position) || !Intrinsics.areEqual(this.course, playerState.course) || !Intrinsics.areEqual(this.unit, playerState.unit) || !Intrinsics.areEqual(this.phase, playerState.phase) || this.wasLogged != playerState.wasLogged || this.shouldRefreshUnit != playerState.shouldRefreshUnit || this.doNotReDownloadUnit != playerState.doNotReDownloadUnit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.position;
        int i2 = 0;
        // The hash is a base-31 polynomial over position, course, unit, phase, wasLogged,
        // shouldRefreshUnit and doNotReDownloadUnit in that order; nulls count as 0 and booleans
        // as 1 or 0. With all fields null or false the result is 0; with only wasLogged true it is
        // 1*31*31 = 961.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        CourseInfo courseInfo = this.course;
        int hashCode2 = (hashCode + (courseInfo == null ? 0 : courseInfo.hashCode())) * 31;
        Unit unit = this.unit;
        int hashCode3 = (hashCode2 + (unit == null ? 0 : unit.hashCode())) * 31;
        LoadState phase = this.phase;
        if (phase != null) {
            i2 = phase.hashCode();
        }
        int i3 = (hashCode3 + i2) * 31;
        boolean z = this.wasLogged;
        // i4 stays 1 for a true doNotReDownloadUnit and is reset to 0 only when the flag is false,
        // so the last term is 1 or 0.
        int i4 = 1;
        if (z) {
            z = true;
        }
        int i5 = (i3 + (z ? 1 : 0)) * 31;
        boolean z2 = this.shouldRefreshUnit;
        if (z2) {
            z2 = true;
        }
        int i6 = (i5 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.doNotReDownloadUnit;
        if (!z3) {
            i4 = z3 ? 1 : 0;
        }
        return i6 + i4;
    }

    @Override
    public final String toString() {
        // The label reads "State", not "PlayerState".
        return "State(position=" + this.position + ", course=" + this.course + ", unit=" + this.unit + ", phase=" + this.phase + ", wasLogged=" + this.wasLogged + ", shouldRefreshUnit=" + this.shouldRefreshUnit + ", doNotReDownloadUnit=" + this.doNotReDownloadUnit + ")";
    }
}
