/*
 * Holds the edit screen's state: the post being edited, the discussion ID, the chosen audience, an
 * optional sheet toggle and two flags, with value equality over all six fields. The constructor
 * takes a bitmask that can null out its arguments, build an empty audience and switch the flags
 * on, while sheet always starts null.
 */
package app.discussion;

import app.kotlin.checks.Intrinsics;

import app.discussion3.DiscussionRecipient;

import app.discussion.list.DiscussionPostItem;

import app.feedback.ToggleState;

public final class DiscussionEditState
{
    /**
     * Null when bit 0x2 is set or when the caller passes null.
     */
    public final Integer discussionId;
    /**
     * These flags, sheet and the audience are not final and can change after construction, which
     * also changes the results of equals and hashCode.
     */
    public boolean hasInitialAttachments;
    public boolean isBackButtonEnabled;
    public final DiscussionPostItem postToEdit;
    public ToggleState sheet;
    public DiscussionRecipient visibilityAndAudience;
    
    // Flags in n: 0x1 and 0x2 clear the given values, 0x4 creates an empty audience,
    // 0x10 and 0x20 set the two boolean flags.
    public DiscussionEditState(DiscussionPostItem postToEdit, Integer discussionId, int n) {
        if ((n & 0x1) != 0x0) {
            postToEdit = null;
        }
        if ((n & 0x2) != 0x0) {
            discussionId = null;
        }
        DiscussionRecipient visibilityAndAudience;
        // Only with bit 0x4 does the audience come out non-null; without it the non-null check
        // below throws NullPointerException, so callers must set 0x4.
        if ((n & 0x4) != 0x0) {
            visibilityAndAudience = new DiscussionRecipient(null, null);
        }
        else {
            visibilityAndAudience = null;
        }
        // Example: n = 0x34 clears nothing, builds an empty audience and sets both flags true; n =
        // 0x4 keeps both arguments and leaves the flags false.
        boolean hasInitialAttachments = (n & 0x10) != 0x0;
        final boolean isBackButtonEnabled = (n & 0x20) != 0x0;
        Intrinsics.checkNotNullParameter(visibilityAndAudience, "visibilityAndAudience");
        this.postToEdit = postToEdit;
        this.discussionId = discussionId;
        this.visibilityAndAudience = visibilityAndAudience;
        // The sheet is never taken from the arguments; it always starts null.
        this.sheet = null;
        this.hasInitialAttachments = hasInitialAttachments;
        this.isBackButtonEnabled = isBackButtonEnabled;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscussionEditState)) {
            return false;
        }
        final DiscussionEditState discussionEditState = (DiscussionEditState)o;
        // Compares the nullable fields with null-aware equality and the flags with ==, stopping at
        // the first difference.
        return Intrinsics.areEqual(this.postToEdit, discussionEditState.postToEdit) && Intrinsics.areEqual(this.discussionId, discussionEditState.discussionId) && Intrinsics.areEqual(this.visibilityAndAudience, discussionEditState.visibilityAndAudience) && Intrinsics.areEqual(this.sheet, discussionEditState.sheet) && this.hasInitialAttachments == discussionEditState.hasInitialAttachments && this.isBackButtonEnabled == discussionEditState.isBackButtonEnabled;
    }
    
    @Override
    public final int hashCode() {
        final DiscussionPostItem postToEdit = this.postToEdit;
        final int n = 0;
        int hashCode;
        if (postToEdit == null) {
            hashCode = 0;
        }
        else {
            hashCode = postToEdit.hashCode();
        }
        final Integer discussionId = this.discussionId;
        int hashCode2;
        if (discussionId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = discussionId.hashCode();
        }
        // Called without a null guard, relying on the audience being non-null; setting that field
        // to null later makes hashCode throw.
        final int hashCode3 = this.visibilityAndAudience.hashCode();
        final ToggleState sheet = this.sheet;
        int hashCode4 = n;
        if (sheet != null) {
            hashCode4 = sheet.hashCode();
        }
        final int hasInitialAttachments = this.hasInitialAttachments ? 1 : 0;
        final int isBackButtonEnabled2 = this.isBackButtonEnabled ? 1 : 0;
        // Folds the six parts with multiplier 31, counting null and false as 0. Example: with only
        // the audience set, hash h, the result is h * 29791 (31 cubed), wrapping on int overflow.
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hasInitialAttachments) * 31 + isBackButtonEnabled2;
    }
    
    @Override
    public final String toString() {
        final DiscussionPostItem postToEdit = this.postToEdit;
        final Integer discussionId = this.discussionId;
        final DiscussionRecipient visibilityAndAudience = this.visibilityAndAudience;
        final ToggleState sheet = this.sheet;
        final boolean hasInitialAttachments = this.hasInitialAttachments;
        final boolean isBackButtonEnabled = this.isBackButtonEnabled;
        // The text starts with State( rather than the class name.
        final StringBuilder sb = new StringBuilder("State(postToEdit=");
        sb.append(postToEdit);
        sb.append(", discussionId=");
        sb.append(discussionId);
        sb.append(", visibilityAndAudience=");
        sb.append(visibilityAndAudience);
        sb.append(", sheet=");
        sb.append(sheet);
        sb.append(", hasInitialAttachments=");
        sb.append(hasInitialAttachments);
        sb.append(", isBackButtonEnabled=");
        sb.append(isBackButtonEnabled);
        sb.append(")");
        return sb.toString();
    }
}
