/*
 * Deferred actions for the course list's category headers, with the branch picked by the int given
 * at construction. Branches 0 and 1 run perform. Branch 1 hands a branch 0 instance to a pre-draw
 * listener on the list, and branch 0 re-adds the category decoration and invalidates decorations
 * when the sort changed since its last run. Branch 2 inflates a category header binding, and any
 * other value builds the CategoryHeaderAdapter that uses a branch 2 instance as its header
 * factory.
 */
package app.courselist;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DrawableUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.ui.binding.CourseCategoryBinding;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.app.settings.CourseListSort;

public final class CourseListRefresher extends LambdaBase implements Function0 {
    public final int $r8$classId;
    public final CourseListFragment this$0;

    public CourseListRefresher(CourseListFragment courseListFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = courseListFragment;
    }

    /**
     * Compares the view model's sort with the fragment's sortOrder. sortOrder is updated on every
     * run, so a second run with no sort change leaves the list alone.
     */
    public final void perform() {
        int i = this.$r8$classId;
        CourseListFragment courseListFragment = this.this$0;
        switch (i) {
            case 0:
                // Re-attach the category headers when the sort order has changed
                if (courseListFragment.sortOrder != courseListFragment.getViewModel().interactor.refreshParams.sort) {
                    // Only CATEGORY adds the decoration. Removal for other sorts happens in
                    // CourseListActions branch 0, so switching away from CATEGORY only invalidates
                    // here.
                    if (courseListFragment.getViewModel().interactor.refreshParams.sort == CourseListSort.CATEGORY) {
                        try {
                            courseListFragment.getBinding().recyclerView.addItemDecoration((CategoryHeaderAdapter) courseListFragment.sectionDecorationLazy.getValue());
                        } catch (Throwable th) {
                            // failures here are ignored
                        }
                    }
                    try {
                        RecyclerView recyclerView = courseListFragment.getBinding().recyclerView;
                        DrawableUtils.invalidateDecorations(recyclerView);
                    } catch (Throwable th2) {
                        // failures here are ignored
                    }
                }
                // Stored after the comparison, so the next run compares against this sort.
                courseListFragment.sortOrder = courseListFragment.getViewModel().interactor.refreshParams.sort;
                return;
            default:
                try {
                    RecyclerView recyclerView2 = courseListFragment.getBinding().recyclerView;
                    // The sort check is not run now; a branch 0 instance is given to
                    // DrawableUtils.addPreDrawListener for the list instead.
                    DrawableUtils.addPreDrawListener(recyclerView2, new CourseListRefresher(courseListFragment, 0));
                } catch (Throwable th3) {
                    // failures here are ignored
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        CourseListFragment courseListFragment = this.this$0;
        switch (i) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                // Inflated with a null parent and attachToRoot false, so the header view is not
                // attached to any layout.
                return CourseCategoryBinding.bind(LayoutInflater.from(courseListFragment.requireContext()).inflate(R.layout.reusable_item_course_category, null, false));
            default:
                {
                    CoursesAdapter coursesAdapter = courseListFragment.courseAdapter;
                    // Each call builds a new decoration. The fragment's sectionDecorationLazy is
                    // what keeps one shared instance for adding and removing.
                    CourseListRefresher headerFactory = new CourseListRefresher(courseListFragment, 2);
                    return new CategoryHeaderAdapter(coursesAdapter, headerFactory);
                }
        }
    }
}
