/*
 * Mutable holder for the discussion list screen's state: whether the sort menu is open, the
 * current refresh parameters, whether the screen follows a delete, and a topic id to flash.
 * Equality and hashing cover all four fields.
 */
package app.discussions;

import app.kotlin.checks.Intrinsics;

public final class DiscussionListState {
    public boolean sortMenuOpen;
    public RefreshParams refreshParams;
    public boolean isAfterDelete;
    public Integer discussionIdToFlash;

    public DiscussionListState() {
        // A fresh RefreshParams reads the saved sort, so a new state starts with the sort the user
        // last chose; the other fields start as false and null.
        RefreshParams refreshParams = new RefreshParams();
        this.sortMenuOpen = false;
        this.refreshParams = refreshParams;
        this.isAfterDelete = false;
        this.discussionIdToFlash = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscussionListState)) {
            return false;
        }
        DiscussionListState discussionListState = (DiscussionListState) obj;
        return this.sortMenuOpen == discussionListState.sortMenuOpen && Intrinsics.areEqual(this.refreshParams, discussionListState.refreshParams) && this.isAfterDelete == discussionListState.isAfterDelete && Intrinsics.areEqual(this.discussionIdToFlash, discussionListState.discussionIdToFlash);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order as ((menu*31 + params)*31 + delete)*31 + flash, with
        // booleans counted as 1 or 0; with both flags false and no flash id, the result is the
        // params hash times 961.
        int iHashCode = (this.refreshParams.hashCode() + ((this.sortMenuOpen ? 1 : 0) * 31)) * 31;
        int i = this.isAfterDelete ? 1 : 0;
        Integer discussionIdToFlash = this.discussionIdToFlash;
        return (discussionIdToFlash == null ? 0 : discussionIdToFlash.hashCode()) + ((iHashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "State(sortMenuOpen=" + this.sortMenuOpen + ", refreshParams=" + this.refreshParams + ", isAfterDelete=" + this.isAfterDelete + ", discussionIdToFlash=" + this.discussionIdToFlash + ")";
    }
}
