/*
 * Common base for course row holders, keeping the row view in its own public itemView field.
 */
package app.courselist;

import android.view.View;

import androidx.recyclerview.widget.w1_2;

public abstract class BaseCourseViewHolder extends w1_2 {

    public final View itemView;

    public BaseCourseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
