/*
 * View holder for one selected-recipient row that keeps the adapter that created it and the row's
 * binding, so binding code can reach both.
 */
package app.messages4;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecipientItemBinding;

public final class RecipientViewHolder extends androidx.recyclerview.widget.w1_2 {
    public static final int FLAGS;
    public final RecipientAdapter adapter;
    public final RecipientItemBinding binding;

    static {
        FLAGS = 0;
    }

    public RecipientViewHolder(RecipientAdapter recipientAdapter, RecipientItemBinding recipientItemBinding) {
        // The binding's root becomes the holder's item view.
        super(recipientItemBinding.root);
        this.adapter = recipientAdapter;
        this.binding = recipientItemBinding;
    }
}
