/*
 * Holds one message row's CardHeaderBinding and the MessageListAdapter that created it, passing
 * the card from binding.container to its superclass as the row view.
 */
package app.messages3;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w1_2;

import app.ui.binding.CardHeaderBinding;

public final class MessageViewHolder extends w1_2 {

    public final CardHeaderBinding binding;

    public static final int defaultViewType = 0;

    public final MessageListAdapter adapter;

    public MessageViewHolder(MessageListAdapter adapter, CardHeaderBinding binding) {

        super((CardView) binding.container);

        this.adapter = adapter;
        this.binding = binding;
    }
}
