/*
 * Click listener that acts on one fragment: cases 0 and 1 both open or close the sort menu, and
 * every other caseId runs the fragment's back handling.
 */
package app.discussion3;

import android.view.View;

import app.kotlin.checks.Intrinsics;

public final class DiscussionClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; for example, 2 or any larger value takes the back-press path.
     */
    public final int caseId;
    public final DiscussionSingleFragment fragment;

    public DiscussionClickListener(DiscussionSingleFragment discussionSingleFragment, int i) {
        this.caseId = i;
        this.fragment = discussionSingleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkParameter(discussionSingleFragment, "this$0");
                discussionSingleFragment.toggleSortMenu();
                return;
            case 1:
                Intrinsics.checkParameter(discussionSingleFragment, "this$0");
                discussionSingleFragment.toggleSortMenu();
                return;
            default:
                Intrinsics.checkParameter(discussionSingleFragment, "this$0");
                discussionSingleFragment.handleBackPress();
                return;
        }
    }
}
