/*
 * Value object carrying one int, signOutReasonRes, for a forced sign-out. Instances holding the
 * same int are equal and hash alike.
 */
package app.login;

public final class ForceSignOutNotification {
    public final int signOutReasonRes;

    public ForceSignOutNotification(int signOutReasonRes) {
        this.signOutReasonRes = signOutReasonRes;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        boolean result;
        if (this != obj) {
            if (!(obj instanceof ForceSignOutNotification)) {
                result = false;
                return result;
            }

            ForceSignOutNotification other = (ForceSignOutNotification)obj;
            // A plain int comparison; the temporary flag only feeds the check below.
            if(this.signOutReasonRes == other.signOutReasonRes) {
                same = true;
            } else {
                same = false;
            }

            if(!same) {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, so 5 hashes to 5.
        return this.signOutReasonRes;
    }

    @Override
    public final String toString() {
        return "ForceSignOutNotification(signOutReasonRes=" + this.signOutReasonRes + ")";
    }
}
