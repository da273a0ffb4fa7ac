/*
 * Holds the course list screen's view state, namely whether the sort menu is open and the current
 * refresh params. Both fields take part in equality, hashing and text.
 */
package app.courselist;

import app.kotlin.checks.Intrinsics;

public final class State {
    public boolean sortMenuOpen;
    /**
     * Starts with a new RefreshParams, so the sort saved in settings applies from construction.
     * CourseListFunctions branch 0 replaces it with each new request.
     */
    public RefreshParams refreshParams = new RefreshParams();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        boolean z = this.sortMenuOpen;
        boolean z2 = state.sortMenuOpen;
        if (z != z2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshParams, state.refreshParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times 1 or 0 plus the params' hash. Two states that differ only in
        // sortMenuOpen hash 31 apart.
        int i = (this.sortMenuOpen ? 1 : 0) * 31;
        return this.refreshParams.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "State(sortMenuOpen=" + this.sortMenuOpen + ", refreshParams=" + this.refreshParams + ")";
    }
}
