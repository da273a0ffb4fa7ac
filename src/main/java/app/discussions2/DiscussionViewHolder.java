/*
 * Holds one discussion row: the CardView root goes to the base holder, and DiscussionListAdapter.h
 * reads the binding and owning adapter to fill views and reach services and highlight state.
 */
package app.discussions2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w1_2;

import app.ui.binding.CardItemBinding;

public final class DiscussionViewHolder extends w1_2 {
    public static final int DEFAULT_INDEX = 0;
    public final DiscussionListAdapter adapter;
    public final CardItemBinding binding;

    public DiscussionViewHolder(DiscussionListAdapter discussionListAdapter, CardItemBinding cardItemBinding) {
        super((CardView) cardItemBinding.cardView);
        this.adapter = discussionListAdapter;
        this.binding = cardItemBinding;
    }
}
