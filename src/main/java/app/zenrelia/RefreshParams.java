/*
 * An immutable pair of refresh flags, reload and triggeredByUser. Both are passed up to
 * PlaybackOptions and also kept here for equality, hashing and printing.
 */
package app.zenrelia;

import app.attachment.capture.PlaybackOptions;

public final class RefreshParams extends PlaybackOptions {

    public final boolean reload;
    public final boolean triggeredByUser;

    public RefreshParams(boolean reload, boolean b) {
        super(reload, b);
        this.reload = reload;
        this.triggeredByUser = b;
    }
    @Override
    public final boolean isLooping() {
        // The looping flag reported to PlaybackOptions callers is triggeredByUser, not reload.
        return triggeredByUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshParams)) {
            return false;
        }
        // Only the two local flags count; any state inside PlaybackOptions is ignored.
        return this.reload == ((RefreshParams) o).reload && this.triggeredByUser == ((RefreshParams) o).triggeredByUser;
    }

    @Override
    public final int hashCode() {
        int state = reload ? 1 : 0;
        if (state == 0) {
            state = 0;
        }
        int i = triggeredByUser ? 1 : 0;
        // Each flag counts as 0 or 1, so reload=true with triggeredByUser=false gives 1*31+0 = 31.
        // The four combinations hash to 0, 1, 31 and 32.
        return state * 31 + i;
    }

    @Override
    public final String toString() {
        return "RefreshParams(reload=" + reload + ", triggeredByUser=" + triggeredByUser + ')';
    }
}
