/*
 * Keeps a FrameVariantBinding in item for one row and passes the binding's ConstraintLayout root
 * to the w1_2 superclass.
 */
package app.feed2;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.FrameVariantBinding;

public final class MessageViewHolder extends w1_2 {
   public final FrameVariantBinding item;

   public MessageViewHolder(FrameVariantBinding binding) {
      super(binding.toConstraintLayout());
      this.item = binding;
   }
}
