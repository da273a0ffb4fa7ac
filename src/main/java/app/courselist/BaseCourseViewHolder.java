package app.courselist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of list and grid course holders, keeping the root view.
 */
public abstract class BaseCourseViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;

    public BaseCourseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
