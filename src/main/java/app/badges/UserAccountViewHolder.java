/*
 * Holds one account row's CardVariantBinding and its UserAccountAdapter, so binding can read the
 * adapter's readOnly flag, theme and selected account; the card root becomes the item view.
 */
package app.badges;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardVariantBinding;

public final class UserAccountViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read by NoOpClickListener when its type code is 0.
     */
    public static final int NO_ACTION = 0;
    public final UserAccountAdapter adapter;
    public final CardVariantBinding binding;

    public UserAccountViewHolder(final UserAccountAdapter adapter, final CardVariantBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
