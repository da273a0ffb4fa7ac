package app.courselist;

import android.view.View;

import app.ui.binding.MediaCardBinding;

/**
 * Keeps the adapter so click listeners set on bind emit on its subjects.
 */
public final class GridCourseViewHolder extends BaseCourseViewHolder {

    public final MediaCardBinding binding;
    public final CoursesAdapter adapter;

    public GridCourseViewHolder(CoursesAdapter adapter, View itemView, MediaCardBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
