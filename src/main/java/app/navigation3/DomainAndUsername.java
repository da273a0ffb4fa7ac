/*
 * Value holder that pairs a domain with a username. Equality, hashing and the text form all use
 * both fields, and either field may be null.
 */
package app.navigation3;

import app.kotlin.checks.Intrinsics;

public final class DomainAndUsername {
    public final String domain;
    public final String username;

    public DomainAndUsername(String domain, String username) {
        this.domain = domain;
        this.username = username;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainAndUsername)) {
            return false;
        }
        DomainAndUsername other = (DomainAndUsername) obj;
        return Intrinsics.areEqual(this.domain, other.domain) && Intrinsics.areEqual(this.username, other.username);
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        // Combines the two hashes with a multiplier of 31, and a null field counts as 0. So two
        // instances whose fields are both null hash to 0 and are equal.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.username;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DomainAndUsername(domain=" + this.domain + ", username=" + this.username + ")";
    }
}
