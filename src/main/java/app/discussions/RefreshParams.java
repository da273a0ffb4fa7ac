/*
 * Parameters for one load of the discussion list: whether to reload, the sort, a topic id to
 * flash, and whether the user started the refresh. Instances are mutable, and their value equality
 * over all four fields lets DiscussionListState compare them.
 */
package app.discussions;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;

import util.StringUtils;

import app.attachment.capture.PlaybackOptions;

import app.navigation.AppSettingsStore;

import app.navigation.AppSettingsProvider;

public final class RefreshParams extends PlaybackOptions {
    public boolean reload;
    public DiscussionListSort sort;
    public Integer discussionIdToFlash = null;
    public boolean triggeredByUser = false;

    public RefreshParams() {
        super(false, false);
        // The default sort comes from the saved settings, taken from the object
        // StringUtils.resolve(1) returns and cast to AppSettingsStore, so each new instance picks
        // up the last chosen sort.
        DiscussionListSort listFormat = ((AppSettingsStore) (AppSettingsProvider) StringUtils.resolve(1)).getDiscussionListSort();
        Intrinsics.checkNotNullParameter(listFormat, "sort");
        this.reload = false;
        this.sort = listFormat;
    }

    @Override // app.attachment.capture.PlaybackOptions
    public final boolean isLooping() {
        return this.triggeredByUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) obj;
        // sort is compared with ==, which gives the same result as equals for enum constants.
        return this.reload == refreshParams.reload && this.triggeredByUser == refreshParams.triggeredByUser && this.sort == refreshParams.sort && Intrinsics.areEqual(this.discussionIdToFlash, refreshParams.discussionIdToFlash);
    }

    @Override
    public final int hashCode() {
        // Computes ((reload*31 + triggered)*31 + sort)*31 + flash with booleans counted as 1 or 0;
        // for example, reload true, not user-triggered and no flash id gives (961 + sort hash)*31.
        int iHashCode = (this.sort.hashCode() + ((((this.reload ? 1 : 0) * 31) + (this.triggeredByUser ? 1 : 0)) * 31)) * 31;
        Integer discussionIdToFlash = this.discussionIdToFlash;
        return iHashCode + (discussionIdToFlash == null ? 0 : discussionIdToFlash.hashCode());
    }

    @Override
    public final String toString() {
        return "RefreshParams(reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ", sort=" + this.sort + ", discussionIdToFlash=" + this.discussionIdToFlash + ")";
    }
}
