package app.courselist;

import app.bindings.Binding;
import app.courses.CategoryItem;
import app.player2.StickyHeaderDecoration;
import app.ui.binding.CourseCategoryBinding;
import app.util3.CommonUtils;

/**
 * Sticky headers over coursesAdapter, each bound from a CategoryItem.
 */
public final class CategoryHeaderAdapter extends StickyHeaderDecoration {
    public CategoryHeaderAdapter(CoursesAdapter coursesAdapter, CourseListRefresher courseListRefresher) {
        super(coursesAdapter, courseListRefresher);
    }

    @Override
    public final void bindHeader(Binding binding, Object obj) {
        CourseCategoryBinding courseCategoryBinding = (CourseCategoryBinding) binding;
        CategoryItem categoryItem = (CategoryItem) obj;
        String str = null;
        // A null item passes a null category on to setCategoryText instead of failing here.
        if (categoryItem != null) {
            str = categoryItem.category;
        }
        CommonUtils.setCategoryText(courseCategoryBinding, str);
    }
}
