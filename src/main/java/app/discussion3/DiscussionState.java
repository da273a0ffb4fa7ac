/*
 * Holds the mutable state of the single-discussion screen: the loaded discussion, the post chosen
 * for edit or delete, the current refresh parameters, a sheet toggle, and two flags. The fields
 * are public and are changed in place by the screen's actions. equals, hashCode and toString cover
 * all six fields in value style. Because the fields can change, an instance's hash code changes
 * whenever one of them does.
 */
package app.discussion3;

import app.discussion.list.DiscussionPostItem;
import app.discussion2.DiscussionSummary;
import app.feedback.ToggleState;
import app.kotlin.checks.Intrinsics;

public final class DiscussionState {
    public DiscussionSummary discussion;
    public boolean isFirstAppearance;
    public DiscussionPostItem postToEditOrDelete;
    /**
     * Set to a non-null value in the constructor; hashCode calls hashCode on it without a null
     * check, so it must stay non-null.
     */
    public RefreshParams refreshParams;
    public ToggleState sheet;
    public boolean sortMenuOpen;

    public DiscussionState() {
        // The starting parameters have both flags false and null for the sort and integer
        // arguments.
        RefreshParams refreshParams = new RefreshParams(false, false, null, null, 31);
        this.sortMenuOpen = false;
        this.refreshParams = refreshParams;
        this.discussion = null;
        this.postToEditOrDelete = null;
        // Starts true; nothing in this class resets it.
        this.isFirstAppearance = true;
        this.sheet = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscussionState)) {
            return false;
        }
        DiscussionState discussionState = (DiscussionState) obj;
        // Compares all six fields. The three nullable object fields and refreshParams go through
        // Intrinsics.areEqual.
        if (this.sortMenuOpen != discussionState.sortMenuOpen || !Intrinsics.areEqual(this.refreshParams, discussionState.refreshParams) || !Intrinsics.areEqual(this.discussion, discussionState.discussion) || !Intrinsics.areEqual(this.postToEditOrDelete, discussionState.postToEditOrDelete) || this.isFirstAppearance != discussionState.isFirstAppearance || !Intrinsics.areEqual(this.sheet, discussionState.sheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.sortMenuOpen ? 1 : 0;
        // Fields are folded in the order equals checks them, multiplying by 31 at each step.
        // Booleans add 1 or 0 and null objects add 0, so sortMenuOpen true with a refreshParams
        // hash of 5 gives (5 + 31) * 31 = 1116 before the next field.
        int hashCode = (this.refreshParams.hashCode() + (i * 31)) * 31;
        DiscussionSummary discussionSummary = this.discussion;
        int hashCode2 = (hashCode + (discussionSummary == null ? 0 : discussionSummary.hashCode())) * 31;
        DiscussionPostItem discussionPostItem = this.postToEditOrDelete;
        int hashCode3 = (hashCode2 + (discussionPostItem == null ? 0 : discussionPostItem.hashCode())) * 31;
        int i2 = this.isFirstAppearance ? 1 : 0;
        int i3 = (hashCode3 + i2) * 31;
        ToggleState toggleState = this.sheet;
        return i3 + (toggleState != null ? toggleState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.sortMenuOpen;
        RefreshParams refreshParams = this.refreshParams;
        DiscussionSummary discussionSummary = this.discussion;
        DiscussionPostItem discussionPostItem = this.postToEditOrDelete;
        boolean z2 = this.isFirstAppearance;
        ToggleState toggleState = this.sheet;
        // The output uses the label "State(" rather than the class name.
        StringBuilder sb = new StringBuilder("State(sortMenuOpen=");
        sb.append(z);
        sb.append(", refreshParams=");
        sb.append(refreshParams);
        sb.append(", discussion=");
        sb.append(discussionSummary);
        sb.append(", postToEditOrDelete=");
        sb.append(discussionPostItem);
        sb.append(", isFirstAppearance=");
        sb.append(z2);
        sb.append(", sheet=");
        sb.append(toggleState);
        sb.append(")");
        return sb.toString();
    }
}
