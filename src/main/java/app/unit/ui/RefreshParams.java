/*
 * PlaybackOptions subtype whose two flags, reload and triggeredByUser, are passed to the
 * superclass constructor and also kept here for value equality.
 */
package app.unit.ui;

import app.attachment.capture.PlaybackOptions;

public final class RefreshParams extends PlaybackOptions {
    public final boolean reload;
    public final boolean triggeredByUser;

    public RefreshParams(boolean z, boolean z2) {
        super(z, z2);
        this.reload = z;
        this.triggeredByUser = z2;
    }

    /**
     * Answers with triggeredByUser, not reload.
     */
    @Override
    public final boolean isLooping() {
        return this.triggeredByUser;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) obj;
        // Two instances are equal only when both flags match.
        if (this.reload != refreshParams.reload) {
            return false;
        }
        return this.triggeredByUser == refreshParams.triggeredByUser;
    }

    @Override
    public final int hashCode() {
        // The hash is reload*31 + triggeredByUser, with true counted as 1; the four combinations
        // give 0, 1, 31 and 32, all distinct.
        boolean z = this.reload;
        int i = 1;
        if (z) {
            z = true;
        }
        int i2 = (z ? 1 : 0) * 31;
        boolean z2 = this.triggeredByUser;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "RefreshParams(reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ")";
    }
}
