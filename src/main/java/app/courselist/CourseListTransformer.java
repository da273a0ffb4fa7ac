/*
 * Maps events from the course list screen into refresh requests, with the branch picked by the int
 * given at construction. Branch 0 handles a picked sort: it toggles the sort menu, resets the
 * swipe-refresh presenter and builds params with the new sort and false flags. Any other value
 * produces default params that ask for a reload only when enough time has passed.
 */
package app.courselist;

import app.attachment.capture.SwipeRefreshPresenter;
import functions.ValueMapper;
import app.time.Clock;
import com.ixnolor.android.core.application.app.settings.CourseListSort;

public final class CourseListTransformer implements ValueMapper {
    public final int $r8$classId;
    public final CourseListFragment this$0;

    public CourseListTransformer(CourseListFragment courseListFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = courseListFragment;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        CourseListFragment courseListFragment = this.this$0;
        switch (i) {
            case 0:
                {
                    CourseListSort sort = (CourseListSort) obj;
                    courseListFragment.toggleSortMenu();
                    SwipeRefreshPresenter viewsHandler = courseListFragment.viewsHandler;
                    viewsHandler.reset();
                    return courseListFragment.createRefreshParams(false, false, sort);
                }
            default:
                {
                    CourseListViewModel viewModel = courseListFragment.getViewModel();
                    // retryCount holds the time of the last granted reload, compared against
                    // Clock.now().
                    int now = Clock.now();
                    // Reload only when more than 30 have passed since the last reload
                    boolean z = now - viewModel.retryCount > 30;
                    // Example: with the last reload at 100, now 125 gives 25, so there is no
                    // reload. Now 131 gives 31, so a reload is asked for and retryCount becomes
                    // 131. Only a granted reload moves the stored time, so repeated early calls do
                    // not push the window forward.
                    if (z) {
                        viewModel.retryCount = now;
                    }
                    return CourseListFragment.defaultSortState(courseListFragment, z, false);
                }
        }
    }
}
