/*
 * A value type holding one string with the token and username together. Equality and hash use only
 * that string. A null string is accepted by equals, but it makes hashCode throw
 * NullPointerException.
 */
package app.course2;

import android.support.v4.media.d_2;

import app.kotlin.checks.Intrinsics;
import app.config.FileIo;

public final class SsoCredentials extends FileIo {
    public final String tokenAndUsername;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoCredentials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenAndUsername, ((SsoCredentials) obj).tokenAndUsername)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tokenAndUsername.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as SSO(tokenAndUsername=abc).
        return d_2.j(new StringBuilder("SSO(tokenAndUsername="), this.tokenAndUsername, ")");
    }

    public SsoCredentials(String str) {
        this.tokenAndUsername = str;
    }
}
