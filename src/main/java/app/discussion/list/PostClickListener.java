/*
 * Acts as a click listener created by the adapter during each bind. It holds the adapter and one
 * item and pushes that item onto a subject on every tap. The adapter uses kind 0 for reply text, 1
 * for a reply's more-actions button and 2 for a topic's more-actions view.
 */
package app.discussion.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on a post to one of the adapter's subjects. Kind 0 emits on replyClicks. Kind 1
 * and every other kind emit on moreActionsClicks.
 */
public final class PostClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscussionPostItem item;
    public final DiscussionPostAdapter adapter;

    public PostClickListener(DiscussionPostAdapter adapter, DiscussionPostItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The item is the one captured at bind time. A rebind sets a new listener, which replaces
        // this one on the view.
        switch (kind) {
            case 0:
                DiscussionPostAdapter this$0 = adapter;
                DiscussionPostItem item = this.item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$viewModel");

                this$0.replyClicks.onNext(item);
                break;
            case 1:
                DiscussionPostAdapter this$02 = adapter;
                DiscussionPostItem  item2 = this.item;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$viewModel");

                this$02.moreActionsClicks.onNext(item2);
                break;
            default:
                DiscussionPostAdapter this$0$1 = adapter;
                DiscussionPostItem item3 = this.item;
                Intrinsics.checkNotNullParameter(this$0$1, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$viewModel");

                this$0$1.moreActionsClicks.onNext(item3);
                break;
        }
    }
}
