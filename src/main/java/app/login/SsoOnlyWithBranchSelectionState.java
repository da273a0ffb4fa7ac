/*
 * Login state carrying the domain info for a branch choice, compared by value on domainInfo alone,
 * with null allowed.
 */
package app.login;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import app.kotlin.checks.Intrinsics;

public final class SsoOnlyWithBranchSelectionState extends LoginState {
    public final DomainInfoJson domainInfo;

    public SsoOnlyWithBranchSelectionState(DomainInfoJson domainInfo) {
        this.domainInfo = domainInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // The same reference counts as equal before any field is read.
        if (this != obj) {
            if (!(obj instanceof SsoOnlyWithBranchSelectionState)) {
                result = false;
                return result;
            }

            SsoOnlyWithBranchSelectionState other = (SsoOnlyWithBranchSelectionState)obj;
            if(!Intrinsics.areEqual(this.domainInfo, other.domainInfo)) {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // A null domainInfo hashes to 0 instead of throwing.
        return this.domainInfo == null ? 0 : this.domainInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled SsoOnlyWithBranchSelection, without the State suffix.
        return "SsoOnlyWithBranchSelection(domainInfo=" + this.domainInfo + ")";
    }
}
