/*
 * Load request for a unit, carrying its UnitInfo and two flags. The one constructor fixes both
 * flags false and passes false, false to PlaybackOptions, so every instance built this way asks
 * for no reload.
 */
package app.unit4;

import app.attachment.capture.PlaybackOptions;

public final class RefreshParams extends PlaybackOptions {
    public final UnitInfo unitInfo;
    public final boolean reload;
    public final boolean triggeredByUser;

    public RefreshParams(UnitInfo unitInfo) {
        super(false, false);
        this.unitInfo = unitInfo;
        this.reload = false;
        this.triggeredByUser = false;
    }

    @Override
    public final boolean isLooping() {
        // The inherited looping query answers with triggeredByUser, which the constructor always
        // leaves false.
        return this.triggeredByUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) other;
        if (!kr.c_2.f(this.unitInfo, refreshParams.unitInfo)) {
            return false;
        }
        if (this.reload != refreshParams.reload) {
            return false;
        }
        return this.triggeredByUser == refreshParams.triggeredByUser;
    }

    @Override
    public final int hashCode() {
        // unitInfo is hashed without a null check, so hashCode needs a non-null UnitInfo.
        return (((this.unitInfo.hashCode() * 31) + (this.reload ? 1 : 0)) * 31) + (this.triggeredByUser ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RefreshParams(unitInfo=" + this.unitInfo + ", reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ")";
    }
}
