/*
 * Carries two refresh flags on top of PlaybackOptions: whether units should be reloaded and
 * whether the screen is appearing for the first time. The superclass constructor always receives
 * two false arguments here. Equality, hashing and the text form use only these two flags.
 */
package app.course;

import app.attachment.capture.PlaybackOptions;

public final class RefreshParams extends PlaybackOptions {
    public boolean reloadUnits;
    public boolean isFirstAppearance;

    public RefreshParams(boolean reloadUnits, boolean isFirstAppearance) {
        super(false, false);
        this.reloadUnits = reloadUnits;
        this.isFirstAppearance = isFirstAppearance;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) other;
        if (this.reloadUnits != refreshParams.reloadUnits) {
            return false;
        }
        return this.isFirstAppearance == refreshParams.isFirstAppearance;
    }

    public int hashCode() {
        // Example: reloadUnits true and isFirstAppearance false hash to 1*31+0 = 31, so the four
        // flag combinations give 0, 1, 31 and 32.
        int iHashCode = this.reloadUnits ? 1 : 0;
        return (this.isFirstAppearance ? 1 : 0) + (iHashCode * 31);
    }

    public String toString() {
        return "RefreshParams(reloadUnits=" + this.reloadUnits + ", isFirstAppearance=" + this.isFirstAppearance + ")";
    }
}
