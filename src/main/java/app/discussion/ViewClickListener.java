/*
 * Click listener bound to DiscussionEditFragment. The kind, fixed at construction, picks one of
 * three actions on the fragment, and the clicked view is ignored.
 */
package app.discussion;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import kotlin.Unit;


/**
 * Click listener for DiscussionEditFragment. Kind 0 closes the screen, kind 1 opens the audience
 * sheet, and any other kind emits on attachmentRelay.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all take the default branch, so any unexpected kind emits on the
     * clear-audience relay.
     */
    public final int kind;
    public final DiscussionEditFragment fragment;

    @Override
    public final void onClick(View view) {
        DiscussionEditFragment discussionFragment;
        switch (this.kind) {
            case 0:
                DiscussionEditFragment.Companion companion = DiscussionEditFragment.Companion;
                discussionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(discussionFragment, "this$0");
                discussionFragment.handleBackPress();
                return;
            case 1:
                DiscussionEditFragment.Companion companion2 = DiscussionEditFragment.Companion;
                discussionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(discussionFragment, "this$0");
                discussionFragment.showAudienceSelection(null);
                return;
            default:
                DiscussionEditFragment.Companion companion3 = DiscussionEditFragment.Companion;
                discussionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(discussionFragment, "this$0");
                Unit unit = Unit.INSTANCE;
                // The event goes to getClearAudienceRelay() and carries no data beyond Unit; only
                // the emission itself matters.
                discussionFragment.getClearAudienceRelay().onNext(unit);
                return;
        }
    }

    /**
     * The fragment comes first and the kind second, and the same instance serves every click.
     */
    public ViewClickListener(DiscussionEditFragment discussionFragment, int i) {
        this.kind = i;
        this.fragment = discussionFragment;
    }
}
