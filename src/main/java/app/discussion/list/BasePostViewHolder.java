/*
 * Serves as the common view holder base; it passes the binding's root view to RecyclerView as
 * itemView.
 */
package app.discussion.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BasePostViewHolder extends RecyclerView.ViewHolder {
    public BasePostViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
