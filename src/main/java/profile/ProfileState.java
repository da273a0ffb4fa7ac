/*
 * Mutable state of the profile view model, held in public non-final fields that other classes
 * write directly; ProfileClickListener flips shouldShowAbsoluteValues and ProfileEventHandler
 * resets activeSheetContent. The constructor sets the starting values. equals, hashCode and
 * toString read all nine fields, so their results change whenever a field is written, and two
 * states compare equal only while every field matches.
 */
package profile;

import android.os.Parcelable;

import app.kotlin.checks.Intrinsics;
import app.profile.Identifiable;
import com.ixnolor.android.core.application.ui.profile.ProfileViewModel$ActiveSheetContent;
import kotlin.collections.EmptyList;
import app.feedback.ToggleState;

import java.util.List;

public final class ProfileState {
    /**
     * Non-null by the code shown: it starts as NONE and is only reset to NONE after a bottom sheet
     * is handled. hashCode calls its hashCode directly, so it must never be set to null.
     */
    public ProfileViewModel$ActiveSheetContent activeSheetContent;
    public Identifiable currentlySwitchingToAccount;
    public boolean isFirstAppearance;
    public boolean isPendingSuccessfulAccountSwitchHandling;
    public boolean justRefreshed;
    public boolean shouldShowAbsoluteValues;
    public ToggleState sheet;
    /**
     * A raw list that starts as the shared empty list. Like activeSheetContent it is hashed
     * directly, so it must not be null.
     */
    public List userAccounts;
    /**
     * May be null; equals treats null as a distinct value and hashCode counts it as 0.
     */
    public Parcelable userAccountsState;

    public ProfileState() {
        // The starting state has no active sheet, no sheet toggle, an empty account list, no
        // account being switched to, no saved Parcelable and no pending switch. justRefreshed and
        // isFirstAppearance start true, and shouldShowAbsoluteValues starts false.
        ProfileViewModel$ActiveSheetContent profileViewModel$ActiveSheetContent = ProfileViewModel$ActiveSheetContent.NONE;
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(profileViewModel$ActiveSheetContent, "activeSheetContent");
        this.justRefreshed = true;
        this.shouldShowAbsoluteValues = false;
        this.sheet = null;
        this.activeSheetContent = profileViewModel$ActiveSheetContent;
        this.userAccounts = emptyList;
        this.currentlySwitchingToAccount = null;
        this.userAccountsState = null;
        this.isPendingSuccessfulAccountSwitchHandling = false;
        this.isFirstAppearance = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) obj;
        // Booleans and the enum compare with ==; the enum can use identity because each constant
        // is a single instance. The other fields use Intrinsics.areEqual.
        return this.justRefreshed == profileState.justRefreshed && this.shouldShowAbsoluteValues == profileState.shouldShowAbsoluteValues && Intrinsics.areEqual(this.sheet, profileState.sheet) && this.activeSheetContent == profileState.activeSheetContent && Intrinsics.areEqual(this.userAccounts, profileState.userAccounts) && Intrinsics.areEqual(this.currentlySwitchingToAccount, profileState.currentlySwitchingToAccount) && Intrinsics.areEqual(this.userAccountsState, profileState.userAccountsState) && this.isPendingSuccessfulAccountSwitchHandling == profileState.isPendingSuccessfulAccountSwitchHandling && this.isFirstAppearance == profileState.isFirstAppearance;
    }

    public final int hashCode() {
        // Uses the multiply-by-31 pattern in constructor order: a boolean adds 1 or 0, and a
        // nullable field adds 0 when null. For a fresh state, justRefreshed gives 1, then (1*31 +
        // 0)*31 = 961 before the null sheet adds 0.
        int i = this.justRefreshed ? 1 : 0;
        int i2 = i * 31;
        int i4 = this.shouldShowAbsoluteValues ? 1 : 0;
        int i5 = (i2 + i4) * 31;
        ToggleState toggleState = this.sheet;
        int hashCode = (this.userAccounts.hashCode() + ((this.activeSheetContent.hashCode() + ((i5 + (toggleState == null ? 0 : toggleState.hashCode())) * 31)) * 31)) * 31;
        Identifiable identifiable = this.currentlySwitchingToAccount;
        int hashCode2 = (hashCode + (identifiable == null ? 0 : identifiable.hashCode())) * 31;
        Parcelable parcelable = this.userAccountsState;
        int hashCode3 = (hashCode2 + (parcelable != null ? parcelable.hashCode() : 0)) * 31;
        int i7 = this.isPendingSuccessfulAccountSwitchHandling ? 1 : 0;
        int i8 = (hashCode3 + i7) * 31;
        int i9 = this.isFirstAppearance ? 1 : 0;
        return i8 + i9;
    }

    public final String toString() {
        // Reads every field into locals, then prints them under the label State in the order the
        // constructor assigns them, not the order they are declared.
        boolean z = this.justRefreshed;
        boolean z2 = this.shouldShowAbsoluteValues;
        ToggleState toggleState = this.sheet;
        ProfileViewModel$ActiveSheetContent profileViewModel$ActiveSheetContent = this.activeSheetContent;
        List list = this.userAccounts;
        Identifiable identifiable = this.currentlySwitchingToAccount;
        Parcelable parcelable = this.userAccountsState;
        boolean z3 = this.isPendingSuccessfulAccountSwitchHandling;
        boolean z4 = this.isFirstAppearance;
        StringBuilder sb = new StringBuilder();
        sb.append("State(justRefreshed=");
        sb.append(z);
        sb.append(", shouldShowAbsoluteValues=");
        sb.append(z2);
        sb.append(", sheet=");
        sb.append(toggleState);
        sb.append(", activeSheetContent=");
        sb.append(profileViewModel$ActiveSheetContent);
        sb.append(", userAccounts=");
        sb.append(list);
        sb.append(", currentlySwitchingToAccount=");
        sb.append(identifiable);
        sb.append(", userAccountsState=");
        sb.append(parcelable);
        sb.append(", isPendingSuccessfulAccountSwitchHandling=");
        sb.append(z3);
        sb.append(", isFirstAppearance=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }
}
