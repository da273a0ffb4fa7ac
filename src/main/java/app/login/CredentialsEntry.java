/*
 * Login state that carries the domain info for the credentials form, compared by value. Two
 * entries are equal when their domainInfo values are equal, and a null domainInfo is allowed.
 */
package app.login;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import app.kotlin.checks.Intrinsics;

public final class CredentialsEntry extends LoginState {
    public final DomainInfoJson domainInfo;

    public CredentialsEntry(DomainInfoJson domainInfo) {
        this.domainInfo = domainInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // The same reference counts as equal at once, without reading domainInfo.
        if (this != obj) {
            if (!(obj instanceof CredentialsEntry)) {
                result = false;
                return result;
            }

            CredentialsEntry other = (CredentialsEntry)obj;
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
        return "CredentialsEntry(domainInfo=" + this.domainInfo + ")";
    }
}
