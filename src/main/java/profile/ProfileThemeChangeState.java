/*
 * Value snapshot of a main scroll position, an optional Parcelable badge state and a sheet scroll
 * position, with equality over all three fields. toString labels it ProfileStateBeforeThemeChange
 * instead of using the class name.
 */
package profile;

import android.os.Parcelable;

import app.kotlin.checks.Intrinsics;
import strings.StringUtils;

public final class ProfileThemeChangeState {
    public final Parcelable badgesState;
    public final int mainScrollPosition;
    public final int sheetScrollPosition;

    /**
     * The argument order is main position, badge state, then sheet position; the positions are
     * stored without any range check.
     */
    public ProfileThemeChangeState(int i, Parcelable parcelable, int i2) {
        this.mainScrollPosition = i;
        this.badgesState = parcelable;
        this.sheetScrollPosition = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileThemeChangeState)) {
            return false;
        }
        ProfileThemeChangeState profileThemeChangeState = (ProfileThemeChangeState) obj;
        return this.mainScrollPosition == profileThemeChangeState.mainScrollPosition && Intrinsics.areEqual(this.badgesState, profileThemeChangeState.badgesState) && this.sheetScrollPosition == profileThemeChangeState.sheetScrollPosition;
    }

    public final int hashCode() {
        int i = this.mainScrollPosition * 31;
        Parcelable parcelable = this.badgesState;
        // The hash is (main*31 + badgeHash)*31 + sheet, with 0 for a null badge state. For
        // example, positions 2 and 5 with no badge state give (62 + 0)*31 + 5 = 1927.
        return ((i + (parcelable == null ? 0 : parcelable.hashCode())) * 31) + this.sheetScrollPosition;
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ProfileStateBeforeThemeChange(mainScrollPosition=").append(this.mainScrollPosition)
                .append(", badgesState=").append(this.badgesState).append(", sheetScrollPosition="), this.sheetScrollPosition, ")");
    }
}
