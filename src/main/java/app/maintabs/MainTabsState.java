/*
 * Holds the mutable state of the main tabs view model: which tab is selected, details of a pending
 * account switch, and whether the nav bar is expanded. Equality and hashing cover all three
 * fields.
 */
package app.maintabs;

import app.navigation3.DomainAndUsername;

import app.kotlin.checks.Intrinsics;

public final class MainTabsState {
    /**
     * A new state starts on tab 0 with no pending switch and the nav bar expanded.
     */
    public int tabSelected = 0;
    /**
     * MainTabsStateActions reads this through an Optional and clears it back to null once the
     * switch has been handled.
     */
    public DomainAndUsername switchUserDetails = null;
    public boolean isNavBarExpanded = true;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainTabsState)) {
            return false;
        }
        MainTabsState mainTabsState = (MainTabsState) other;
        if (this.isNavBarExpanded != mainTabsState.isNavBarExpanded) {
            return false;
        }
        if (this.tabSelected != mainTabsState.tabSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.switchUserDetails, mainTabsState.switchUserDetails);
    }

    @Override
    public final int hashCode() {
        // For example, expanded with tab 2 and no switch details gives (1*31 + 2)*31 + 0 = 1023.
        // Changing any field changes the result, so an instance placed in a hashed collection must
        // not be mutated while it is there.
        int result = ((this.isNavBarExpanded ? 1 : 0) * 31 + this.tabSelected) * 31;
        DomainAndUsername domainAndUsername = this.switchUserDetails;
        return result + (domainAndUsername == null ? 0 : domainAndUsername.hashCode());
    }

    @Override
    public final String toString() {
        return "State(isNavBarExpanded=" + this.isNavBarExpanded + ", tabSelected=" + this.tabSelected + ", switchUserDetails=" + this.switchUserDetails + ')';
    }
}
