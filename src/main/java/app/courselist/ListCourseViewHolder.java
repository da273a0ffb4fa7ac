package app.courselist;

import android.view.View;

import app.ui.binding.OverlayBinding;

/**
 * binding.content holds the row views; its resume button may be null.
 */
public final class ListCourseViewHolder extends BaseCourseViewHolder {

    public final OverlayBinding binding;
    public final CoursesAdapter adapter;

    public ListCourseViewHolder(CoursesAdapter adapter, View itemView, OverlayBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
