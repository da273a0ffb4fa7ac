/*
 * Parameters for one refresh of the discussion list: whether to reload, whether the user started
 * it, the sort order, and the reply or deleted post that caused it. The first three fields and the
 * reply id can be changed after construction, and they take part in equals and hashCode.
 */
package app.discussion3;

import app.attachment.capture.PlaybackOptions;
import app.discussion.list.DiscussionPostItem;
import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;

public final class RefreshParams extends PlaybackOptions {
    public boolean reload;
    public boolean triggeredByUser;
    public DiscussionPostsSort sort;
    public Integer triggeredByReplyId;
    public final DiscussionPostItem triggeredByDelete;

    public RefreshParams(boolean z, boolean z2, DiscussionPostsSort sort, Integer num, int i) {
        // Each set bit in i replaces the matching argument with its default: 1 gives reload false,
        // 2 gives triggeredByUser false, 4 gives sort Recent, and 8 gives a null reply id. For
        // example, (true, true, s, 5, 12) yields reload true, user true, Recent and null.
        // triggeredByDelete is always null here.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? DiscussionPostsSort.Recent : sort, (i & 8) != 0 ? null : num, null);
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
        RefreshParams other = (RefreshParams) obj;
        // Uses all five fields; because four of them can change, an instance changed while stored
        // in a hash-based collection is no longer found there.
        return this.reload == other.reload
                && this.triggeredByUser == other.triggeredByUser
                && this.sort == other.sort
                && Intrinsics.areEqual(this.triggeredByReplyId, other.triggeredByReplyId)
                && Intrinsics.areEqual(this.triggeredByDelete, other.triggeredByDelete);
    }

    @Override
    public final int hashCode() {
        int result = (this.reload ? 1 : 0) * 31;
        result = (result + (this.triggeredByUser ? 1 : 0)) * 31;
        // sort is safe to dereference because the constructor rejects a null sort.
        result = (this.sort.hashCode() + result) * 31;
        result = (result + (this.triggeredByReplyId == null ? 0 : this.triggeredByReplyId.hashCode())) * 31;
        return result + (this.triggeredByDelete != null ? this.triggeredByDelete.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RefreshParams(reload=" + this.reload + ", triggeredByUser=" + this.triggeredByUser + ", sort=" + this.sort
                + ", triggeredByReplyId=" + this.triggeredByReplyId + ", triggeredByDelete=" + this.triggeredByDelete + ")";
    }

    public RefreshParams(boolean z, boolean z2, DiscussionPostsSort sort, Integer num, DiscussionPostItem discussionPostItem) {
        // The base class receives only the reload and user-triggered values.
        super(z, z2);
        Intrinsics.checkParameter(sort, "sort");
        this.reload = z;
        this.triggeredByUser = z2;
        this.sort = sort;
        this.triggeredByReplyId = num;
        this.triggeredByDelete = discussionPostItem;
    }
}
