/*
 * Holds the domain, optional branch, username and password of one login as a value type with
 * mutable fields. Equality, hashing and the text form all cover the four fields.
 */
package app.login;

import app.kotlin.checks.Intrinsics;
import com.ixnolor.android.core.domain.entities.domain.Branch;

public final class LoginInfo {
    public String domain;
    public Branch branch;
    public String username;
    public String password;

    /**
     * Domain, username and password are checked for null here; only branch may be null.
     */
    public LoginInfo(String domain, Branch branch, String username, String password) {
        super();
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.domain = domain;
        this.branch = branch;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (!(obj instanceof LoginInfo)) {
                result = false;
                return result;
            }

            // Fields are compared in declaration order, and the first difference returns false.
            // Branch may be null on either side.
            LoginInfo other = (LoginInfo)obj;
            if(!Intrinsics.areEqual(this.domain, other.domain)) {
                result = false;
                return result;
            }

            if(!Intrinsics.areEqual(this.branch, other.branch)) {
                result = false;
                return result;
            }

            if(!Intrinsics.areEqual(this.username, other.username)) {
                result = false;
                return result;
            }

            if(!Intrinsics.areEqual(this.password, other.password)) {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Domain, username and password are dereferenced without checks, relying on the
        // constructor's non-null rule.
        int domainHash = this.domain.hashCode();
        Branch branch = this.branch;
        int branchHash;
        if (branch == null) {
            branchHash = 0;
        } else {
            branchHash = branch.hashCode();
        }

        // A 31-multiplier fold in which a null branch counts as 0. For domain d, username u and
        // password p the result is ((d*31+0)*31+u)*31+p, with int overflow wrapping.
        return ((domainHash * 31 + branchHash) * 31 + this.username.hashCode()) * 31 + this.password.hashCode();
    }

    @Override
    public final String toString() {
        String domain = this.domain;
        Branch branch = this.branch;
        String username = this.username;
        String password = this.password;
        // Prints every field as it stands, the password included.
        return "LoginInfo(domain=" + domain + ", branch=" + branch + ", username=" + username + ", password=" + password + ")";
    }
}
