/*
 * Mutable state shared through SessionCoordinator. SessionCoordinator.handleForceSignOut sets
 * isPendingForceSignOutHandling, and SessionEventHandler clears it after replaying the sign-out.
 * Equality, hashing and the text form cover both fields, so their results change whenever a field
 * is mutated.
 */
package app.navigation3;

import android.view.View;

import app.kotlin.checks.Intrinsics;

public final class ForceSignOutState {
    public View fullScreenView = null;
    public boolean isPendingForceSignOutHandling = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceSignOutState)) {
            return false;
        }
        ForceSignOutState other = (ForceSignOutState) obj;
        return Intrinsics.areEqual(this.fullScreenView, other.fullScreenView) && this.isPendingForceSignOutHandling == other.isPendingForceSignOutHandling;
    }

    @Override
    public final int hashCode() {
        View view = this.fullScreenView;
        int result = (view == null ? 0 : view.hashCode()) * 31;
        boolean pending = this.isPendingForceSignOutHandling;
        // The boolean adds 1 or 0, so a null view with the pending flag set hashes to 1.
        int flag = pending ? 1 : 0;
        return result + flag;
    }

    @Override
    public final String toString() {
        View view = this.fullScreenView;
        boolean pending = this.isPendingForceSignOutHandling;
        StringBuilder sb = new StringBuilder("State(fullScreenView=");
        sb.append(view);
        sb.append(", isPendingForceSignOutHandling=");
        sb.append(pending);
        sb.append(")");
        return sb.toString();
    }
}
