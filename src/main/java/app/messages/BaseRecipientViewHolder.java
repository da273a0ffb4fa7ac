package app.messages;

import androidx.recyclerview.widget.w1_2;

/**
 * Base holder for recipient rows. It is built from the binding that the subclass supplies.
 */
public abstract class BaseRecipientViewHolder extends w1_2 {
    public BaseRecipientViewHolder(j3.a_2 binding) {
        super(binding.a());
    }
}
