/*
 * Base holder that hands the binding's root view to the w1_2 superclass constructor.
 */
package app.messages;

import androidx.recyclerview.widget.w1_2;
import androidx.viewbinding.ViewBinding;

public abstract class BaseRecipientViewHolder extends w1_2 {
    public BaseRecipientViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
