/*
 * Value pairing a topic visibility with a recipient audience, with equals, hashCode and toString
 * based on both fields, either of which may be null.
 */
package app.discussion3;

import app.kotlin.checks.Intrinsics;
import app.messages.RecipientItemViewModel;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public final class DiscussionRecipient {
    public final DiscussionTopicVisibility visibility;
    public final RecipientItemViewModel audience;

    public DiscussionRecipient(DiscussionTopicVisibility discussionTopicVisibility, RecipientItemViewModel recipientItemViewModel) {
        this.visibility = discussionTopicVisibility;
        this.audience = recipientItemViewModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscussionRecipient)) {
            return false;
        }
        DiscussionRecipient discussionRecipient = (DiscussionRecipient) obj;
        // Visibility is compared by reference, while the audience uses the null-safe areEqual.
        return this.visibility == discussionRecipient.visibility && Intrinsics.areEqual(this.audience, discussionRecipient.audience);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0; for example, with both fields null the hash is 0 * 31 + 0 = 0.
        int hashCode = (this.visibility == null ? 0 : this.visibility.hashCode()) * 31;
        RecipientItemViewModel recipientItemViewModel = this.audience;
        return hashCode + (recipientItemViewModel != null ? recipientItemViewModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiscussionRecipient(visibility=" + this.visibility + ", audience=" + this.audience + ")";
    }
}
