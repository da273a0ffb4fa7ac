/*
 * Holds a category header row and its CourseCategoryBinding, which the adapter fills with the
 * category text when it binds the row.
 */
package app.courselist;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.CourseCategoryBinding;

public final class CategoryHeaderViewHolder extends w1_2 {

    public final CourseCategoryBinding binding;

    public CategoryHeaderViewHolder(View itemView, CourseCategoryBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
