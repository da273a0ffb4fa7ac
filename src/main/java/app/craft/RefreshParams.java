/*
 * A value object carrying the unit info for a refresh; the only constructor sets reload and
 * triggeredByUser to false.
 */
package app.craft;

import app.attachment.capture.PlaybackOptions;
import app.kotlin.checks.Intrinsics;

public final class RefreshParams extends PlaybackOptions {
    public final UnitInfo unitInfo;
    public final boolean reload;
    public final boolean triggeredByUser;

    public RefreshParams(final UnitInfo unitInfo) {
        // Both PlaybackOptions flags are passed as false.
        super(false, false);
        Intrinsics.o(unitInfo, "unitInfo");
        this.unitInfo = unitInfo;
        this.reload = false;
        this.triggeredByUser = false;
    }

    @Override
    public final boolean isLooping() {
        // Reports triggeredByUser, which this class always sets to false.
        return this.triggeredByUser;
    }

    /**
     * Two params are equal when their unit info matches under Intrinsics.f and both flags are
     * equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshParams)) {
            return false;
        }
        final RefreshParams refreshParams = (RefreshParams)o;
        if (!Intrinsics.f(this.unitInfo, refreshParams.unitInfo)) {
            return false;
        }
        if (this.reload != refreshParams.reload) {
            return false;
        }
        boolean triggeredByUser = this.triggeredByUser;
        final boolean triggeredByUser2 = refreshParams.triggeredByUser;
        triggeredByUser = (triggeredByUser == triggeredByUser2);
        return triggeredByUser;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.unitInfo.hashCode();
        final boolean reload = this.reload;
        int a = 1;
        int a2;
        if ((a2 = (reload ? 1 : 0)) != 0) {
            a2 = 1;
        }
        // Each flag adds 1 when true and 0 when false, in 31-based hashing; with both flags false
        // the result is unitInfo hash × 961, so a hash of 2 gives 1922.
        final int n = (hashCode * 31 + a2) * 31;
        final boolean triggeredByUser = this.triggeredByUser;
        if (!triggeredByUser) {
            a = (triggeredByUser ? 1 : 0);
        }
        return n + a;
    }

    @Override
    public final String toString() {
        final UnitInfo unitInfo = this.unitInfo;
        final boolean reload = this.reload;
        final boolean triggeredByUser = this.triggeredByUser;
        final StringBuilder sb = new StringBuilder("RefreshParams(unitInfo=");
        sb.append(unitInfo);
        sb.append(", reload=");
        sb.append(reload);
        sb.append(", triggeredByUser=");
        sb.append(triggeredByUser);
        sb.append(")");
        return sb.toString();
    }
}
