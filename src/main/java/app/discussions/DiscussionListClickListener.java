/*
 * A click listener that calls the discussion list fragment's sort menu toggle.
 */
package app.discussions;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Every classId, 0 or otherwise, runs the same toggleSortMenu call, so the id only tells instances
 * apart; each click hands the decision about the menu's state to the fragment.
 */
public final class DiscussionListClickListener implements View.OnClickListener {
    public final int classId;
    public final DiscussionListFragment fragment;

    public DiscussionListClickListener(DiscussionListFragment discussionListFragment, int i) {
        this.classId = i;
        this.fragment = discussionListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        DiscussionListFragment discussionListFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(discussionListFragment, "this$0");
                discussionListFragment.toggleSortMenu();
                break;
            default:
                Intrinsics.checkNotNullParameter(discussionListFragment, "this$0");
                discussionListFragment.toggleSortMenu();
                break;
        }
    }
}
