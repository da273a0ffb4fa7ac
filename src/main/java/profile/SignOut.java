/*
 * Sign-out event that carries only an online flag; ProfileEventHandler shows an offline dialog
 * when the flag is false. Equality depends on the flag alone, and hashCode returns 1 for true and
 * 0 for false.
 */
package profile;

public final class SignOut extends SignOutEvent {
    public final boolean isOnline;

    public SignOut(boolean z) {
        this.isOnline = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SignOut) && this.isOnline == ((SignOut) obj).isOnline;
    }

    public final int hashCode() {
        boolean z = this.isOnline;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "SignOut(isOnline=" + this.isOnline + ")";
    }
}
