/*
 * Binds sticky category headers for the course list. The decoration base class supplies a header
 * binding and an item, and this class writes that item's category text into the binding.
 */
package app.courselist;

import androidx.viewbinding.ViewBinding;
import app.courses.Category;
import app.courses.CategoryItem;
import app.player2.StickyHeaderDecoration;
import app.ui.binding.CourseCategoryBinding;
import app.util3.CommonUtils;

public final class CategoryHeaderAdapter extends StickyHeaderDecoration {
    /**
     * The refresher passed in is the branch 2 CourseListRefresher, which inflates the category
     * header layout.
     */
    public CategoryHeaderAdapter(CoursesAdapter coursesAdapter, CourseListRefresher courseListRefresher) {
        super(coursesAdapter, courseListRefresher);
    }

    @Override
    public final void bindHeader(ViewBinding binding, Object obj) {
        // A null item passes a null category on to setCategoryText. A non-CategoryItem object
        // makes the cast throw ClassCastException.
        CourseCategoryBinding courseCategoryBinding = (CourseCategoryBinding) binding;
        CategoryItem categoryItem = (CategoryItem) obj;
        Category category = null;
        if (categoryItem != null) {
            category = categoryItem.category;
        }
        CommonUtils.setCategoryText(courseCategoryBinding, category);
    }
}
