/*
 * Tells the course grid how many columns each position occupies, using the fragment's adapter
 * items and the grid layout manager's span count.
 */
package app.courselist;

import androidx.recyclerview.widget.GridLayoutManager;

import app.courses.CategoryItem;
import app.courses.ListItem;
import com.ixnolor.android.core.application.util.GridLayoutManagerWithoutPredictiveAnimations;

import kotlin.collections.q_2;

public final class CourseListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CourseListFragment f$0;
    public final GridLayoutManagerWithoutPredictiveAnimations f$1;

    public CourseListSpanSizeLookup(CourseListFragment courseListFragment, GridLayoutManagerWithoutPredictiveAnimations gridLayoutManagerWithoutPredictiveAnimations) {
        this.f$0 = courseListFragment;
        this.f$1 = gridLayoutManagerWithoutPredictiveAnimations;
    }

    // Category headers span the full row
    @Override
    public final int getSpanSize(int i) {
        // The item for the position is looked up in the adapter's current items at call time, so
        // the lookup follows the list that was last submitted.
        CourseListFragment courseListFragment = this.f$0;
        GridLayoutManagerWithoutPredictiveAnimations gridLayoutManagerWithoutPredictiveAnimations = this.f$1;
        ListItem listItem = (ListItem) q_2.G0(i, courseListFragment.courseAdapter.items);
        if (!(listItem instanceof CategoryItem)) {
            listItem = null;
        }
        // Any item that is not a CategoryItem, null included, gets one column. Example: with 3
        // spans, a header takes all 3 and three courses share the next row.
        return listItem != null ? gridLayoutManagerWithoutPredictiveAnimations.getSpanCount() : 1;
    }
}
