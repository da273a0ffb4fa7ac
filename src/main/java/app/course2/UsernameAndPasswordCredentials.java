/*
 * A value type for a username and password pair. Two instances are equal when both strings are
 * equal.
 */
package app.course2;

import app.kotlin.checks.Intrinsics;
import app.config.FileIo;

public final class UsernameAndPasswordCredentials extends FileIo {
    public final String password;
    public final String username;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsernameAndPasswordCredentials)) {
            return false;
        }
        UsernameAndPasswordCredentials usernameAndPasswordCredentials = (UsernameAndPasswordCredentials) obj;
        if (!Intrinsics.areEqual(this.username, usernameAndPasswordCredentials.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, usernameAndPasswordCredentials.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the username hash times 31 plus the password hash. For username "a" (97) and
        // password "b" (98), that is 97 × 31 + 98 = 3105. A null in either field throws
        // NullPointerException.
        int i = this.username.hashCode() * 31;
        return this.password.hashCode() + i;
    }

    @Override
    public String toString() {
        return "UsernameAndPassword(username=" + this.username + ", password=" + this.password + ")";
    }

    public UsernameAndPasswordCredentials(String str, String str2) {
        this.username = str;
        this.password = str2;
    }
}
