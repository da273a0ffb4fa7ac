/*
 * Sign-out-of-all event carrying an online flag and the account count that ProfileEventHandler
 * formats into its dialog message; equality compares both fields.
 */
package profile;

public final class SignOutOfAll extends SignOutEvent {
    public final boolean isOnline;
    public final int userAccountCount;

    /**
     * The count comes first and the flag second, the reverse of the field declaration order.
     */
    public SignOutOfAll(int i, boolean z) {
        this.isOnline = z;
        this.userAccountCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignOutOfAll)) {
            return false;
        }
        SignOutOfAll signOutOfAll = (SignOutOfAll) obj;
        return this.isOnline == signOutOfAll.isOnline && this.userAccountCount == signOutOfAll.userAccountCount;
    }

    public final int hashCode() {
        int i = this.isOnline ? 1 : 0;
        // The hash is flag*31 + count; for example, online with 3 accounts gives 31 + 3 = 34.
        return (i * 31) + this.userAccountCount;
    }

    public final String toString() {
        return "SignOutOfAll(isOnline=" + this.isOnline + ", userAccountCount=" + this.userAccountCount + ")";
    }
}
