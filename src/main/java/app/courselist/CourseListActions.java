/*
 * Callbacks for the course list screen, with the branch picked by the int given at construction.
 * Branch 0 marks the active sort button and toolbar subtitle. Branch 1 submits a new course list
 * to the adapter through a coroutine, and branch 2 hands a unit access state to
 * AccessStatusHandler. Branch 3 blocks opening an unavailable course with a dialog, and any other
 * value builds refresh params with both flags true. Each branch reads views, lazies and the view
 * model from the fragment passed in.
 */
package app.courselist;

import android.widget.Button;

import app.access.AccessStatusHandler;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import app.courses.Course;
import filters.ExceptionFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import app.feedback.ButtonContent;
import app.navigation.CourseAccessMessages;
import views.ErrorReporter;
import app.ui.binding.CardVariantBinding;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CourseListActions extends LambdaBase implements Function1 {
    /**
     * Values 0 to 3 pick their own branch. Any other value falls to the default branch in invoke.
     */
    public final int $r8$classId;
    public final CourseListFragment this$0;

    public CourseListActions(CourseListFragment courseListFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = courseListFragment;
    }

    /**
     * The return value depends on the branch: Unit for 0 to 2, a Boolean for 3, and whatever
     * createRefreshParams returns otherwise.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        CourseListFragment courseListFragment = this.this$0;
        switch (i) {
            case 0:
                {
                    CourseListSort courseListSort = (CourseListSort) obj;
                    // Clearing all four buttons first leaves at most one selected afterwards. A
                    // sort outside the four cases leaves none selected and returns before the
                    // subtitle is touched.
                    CardVariantBinding sortMenuLayout = courseListFragment.getBinding().menuSortCourses;
                    ((Button) sortMenuLayout.primaryButton).setSelected(false);
                    ((Button) sortMenuLayout.secondView).setSelected(false);
                    ((Button) sortMenuLayout.thirdView).setSelected(false);
                    ((Button) sortMenuLayout.secondaryButton).setSelected(false);
                    // For any sort other than CATEGORY, the category header decoration is removed
                    // from the list.
                    if (courseListSort != CourseListSort.CATEGORY) {
                        // Adding the decoration back for CATEGORY happens in CourseListRefresher
                        // branch 0, which re-adds it when the sort changes.
                        courseListFragment.getBinding().recyclerView.removeItemDecoration((CategoryHeaderAdapter) courseListFragment.sectionDecorationLazy.getValue());
                    }
                    ToolbarTop toolbarTop;
                    int labelId;
                    switch (courseListSort) {
                        case NAME:
                            ((Button) courseListFragment.getBinding().menuSortCourses.primaryButton).setSelected(true);
                            toolbarTop = courseListFragment.getBinding().toolbar;
                            labelId = R.string.sorted_by_name;
                            break;
                        case DATE:
                            ((Button) courseListFragment.getBinding().menuSortCourses.secondView).setSelected(true);
                            toolbarTop = courseListFragment.getBinding().toolbar;
                            labelId = R.string.sorted_by_last_accessed;
                            break;
                        case STATUS:
                            ((Button) courseListFragment.getBinding().menuSortCourses.thirdView).setSelected(true);
                            toolbarTop = courseListFragment.getBinding().toolbar;
                            labelId = R.string.sorted_by_progress;
                            break;
                        case CATEGORY:
                            ((Button) courseListFragment.getBinding().menuSortCourses.secondaryButton).setSelected(true);
                            toolbarTop = courseListFragment.getBinding().toolbar;
                            labelId = R.string.sorted_by_category;
                            break;
                        default:
                            return unit;
                    }
                    // The subtitle names the active sort, for example R.string.sorted_by_progress
                    // for STATUS.
                    toolbarTop.setSubtitle(courseListFragment.getString(labelId));
                    return unit;
                }
            case 1:
                {
                    List courses = (List) obj;
                    // byCategory comes from the view model's current sort at submission time, not
                    // from the list. It tells CourseDiffTask whether the list is grouped.
                    boolean byCategory = courseListFragment.getViewModel().interactor.refreshParams.sort == CourseListSort.CATEGORY;
                    CoursesAdapter coursesAdapter = courseListFragment.courseAdapter;
                    WeakReference reference = new WeakReference<>(coursesAdapter);
                    // A newer list replaces any submission still in progress
                    Job loadJob = coursesAdapter.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    CourseDiffTask submitTask = new CourseDiffTask(coursesAdapter, courses, byCategory, reference);
                    // The launched job is kept in loadJob, which is what lets the cancel above
                    // reach it when the next list arrives.
                    coursesAdapter.loadJob = BuildersKt.launch(coursesAdapter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> submitTask.run(continuation));
                    return unit;
                }
            case 2:
                {
                    AccessStatusAndCourse accessStatusAndCourse = (AccessStatusAndCourse) obj;
                    // A new handler is built for each event from the two lazily created providers.
                    // Only the access state from the pair is used; the course is ignored.
                    new AccessStatusHandler((CourseAccessMessages) courseListFragment.courseAccessMessagesLazy.getValue(),
                            (ButtonContent) courseListFragment.messageHostLazy.getValue()).handle(accessStatusAndCourse.unitAccessStatus);
                    return unit;
                }
            case 3:
                {
                    Course course = (Course) obj;
                    Boolean result;
                    // An unavailable course shows the unavailable message and yields FALSE. Any
                    // other course yields TRUE with no dialog.
                    if (course.unavailable) {
                        ButtonContent messageHost = (ButtonContent) courseListFragment.messageHostLazy.getValue();
                        String message = courseListFragment.getString(R.string.course_fragment_course_unavailable);
                        ExceptionFilter.showDialog(messageHost, message, null, false, null, null, false, null, null, 510);
                        result = Boolean.FALSE;
                    } else {
                        result = Boolean.TRUE;
                    }
                    return result;
                }
            default:
                // Uses the sort currently in the view model and true for both leading flags. The
                // sort-change path in CourseListTransformer passes false for both.
                return courseListFragment.createRefreshParams(true, true, courseListFragment.getViewModel().interactor.refreshParams.sort);
        }
    }
}
