/*
 * Holds, in two final fields, the discussion being answered and the post a reply targets; either
 * may be null, and the view model starts with both null. equals, hashCode and toString all use
 * both fields, so two states with equal parts are equal.
 */
package app.discussion.comment;

import app.discussion.list.DiscussionPostItem;
import app.discussion2.DiscussionSummary;

import app.kotlin.checks.Intrinsics;

public final class DiscussionCommentState {
    public final DiscussionSummary discussion;
    public final DiscussionPostItem reply;

    public DiscussionCommentState(DiscussionSummary discussionSummary, DiscussionPostItem discussionPostItem) {
        this.discussion = discussionSummary;
        this.reply = discussionPostItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscussionCommentState)) {
            return false;
        }
        DiscussionCommentState state = (DiscussionCommentState) other;
        if (!Intrinsics.areEqual(this.discussion, state.discussion)) {
            return false;
        }
        return Intrinsics.areEqual(this.reply, state.reply);
    }

    @Override
    public final int hashCode() {
        DiscussionSummary discussionSummary = this.discussion;
        int i = 0;
        // A null field hashes as 0, and the result is 31 × hash(discussion) + hash(reply); hashes
        // 2 and 5 give 67.
        int hashCode = (discussionSummary == null ? 0 : discussionSummary.hashCode()) * 31;
        DiscussionPostItem discussionPostItem = this.reply;
        if (discussionPostItem != null) {
            i = discussionPostItem.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "State(discussion=" + this.discussion + ", reply=" + this.reply + ")";
    }
}
