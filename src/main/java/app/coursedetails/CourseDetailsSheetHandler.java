/*
 * Provides zero-argument callbacks for the course details screen, chosen by caseIndex and all
 * acting on the same fragment. Indices 0 to 2 build the three tab pages, and 3 shows the
 * downloading_will_start_when_online message. Indices 4 and above either emit the download or
 * clear-course event, or hide the download sheet and then chain a second handler that emits the
 * event. f forwards to invoke, which dispatches on the index.
 */
package app.coursedetails;

import app.cytator.CourseCompletionRulesFragment;
import app.zenrelia.SharedFilesFragment;
import app.course.CourseUnitListFragment;
import app.notification.FloatingNotificationPresenter;
import kotlin.Unit;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import runtime.SheetHelper;

import coroutines.CoroutineUtils;

public final class CourseDetailsSheetHandler extends LambdaBase implements ps.a_2 {
    public final int caseIndex;
    public final CourseDetailsFragment viewModel;

    public CourseDetailsSheetHandler(CourseDetailsFragment viewModel, int caseIndex) {
        // Declares an arity of 0, matching the argument-free invoke.
        super(0);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Each page is created fresh and sized with applyTabsHeight before it is returned. Index 0
     * gives the completion rules page, 1 the shared files page, and any other index the unit list.
     */
    public final BaseRefreshFragment create() {
        int index = this.caseIndex;
        CourseDetailsFragment courseDetailsFragment = this.viewModel;
        switch (index) {
            case 0:
                CourseCompletionRulesFragment courseCompletionRulesFragment = new CourseCompletionRulesFragment();
                courseDetailsFragment.applyTabsHeight(courseCompletionRulesFragment);
                return courseCompletionRulesFragment;
            case 1:
                SharedFilesFragment sharedFilesFragment = new SharedFilesFragment();
                courseDetailsFragment.applyTabsHeight(sharedFilesFragment);
                return sharedFilesFragment;
            default:
                CourseUnitListFragment courseUnitListFragment = new CourseUnitListFragment();
                courseDetailsFragment.applyTabsHeight(courseUnitListFragment);
                return courseUnitListFragment;
        }
    }

    public final void runSheetAction() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        CourseDetailsFragment courseDetailsFragment = this.viewModel;
        switch (index) {
            case 4:
                courseDetailsFragment.getDownloadEvents().onNext(unit);
                return;
            case 5:
                // The tab selection is reset even when no download sheet exists, and in that case
                // no download event is emitted at all.
                courseDetailsFragment.resetTabSelection();
                DefaultSheetView defaultSheetView = courseDetailsFragment.getDownloadSheet();
                if (defaultSheetView != null) {
                    // Handler 4 is given to hide as its callback, so the download event is emitted
                    // from that callback rather than directly here.
                    SheetHelper.hide(defaultSheetView, false, new CourseDetailsSheetHandler(courseDetailsFragment, 4), 1);
                    return;
                }
                return;
            case 6:
                courseDetailsFragment.getClearCourseEvents().onNext(unit);
                return;
            case 7:
                courseDetailsFragment.resetTabSelection();
                DefaultSheetView defaultSheetView2 = courseDetailsFragment.getDownloadSheet();
                if (defaultSheetView2 != null) {
                    // Same chaining as the download case, but handler 6 emits the clear-course
                    // event.
                    SheetHelper.hide(defaultSheetView2, false, new CourseDetailsSheetHandler(courseDetailsFragment, 6), 1);
                    return;
                }
                return;
            default:
                // From invoke this branch is reached only for negative indices or indices of 8 and
                // above. It hides the sheet without any follow-up.
                DefaultSheetView defaultSheetView3 = courseDetailsFragment.getDownloadSheet();
                if (defaultSheetView3 != null) {
                    SheetHelper.hide(defaultSheetView3, false, null, 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return create();
            case 1:
                return create();
            case 2:
                return create();
            case 3:
                CourseDetailsFragment courseDetailsFragment = this.viewModel;
                // toolbarState's value must be a FloatingNotificationPresenter. The helper's
                // result is returned as-is, not as Unit.
                return CoroutineUtils.showMessage((FloatingNotificationPresenter) courseDetailsFragment.toolbarState.getValue(), courseDetailsFragment.getString(R.string.downloading_will_start_when_online), R.drawable.ic_offline, false, null, null, null, false, 252);
            case 4:
                runSheetAction();
                return unit;
            case 5:
                runSheetAction();
                return unit;
            case 6:
                runSheetAction();
                return unit;
            case 7:
                runSheetAction();
                return unit;
            default:
                runSheetAction();
                return unit;
        }
    }

    @Override
    public final Object f() {
        // Satisfies ps.a_2 by delegating, so both entry points behave identically.
        return invoke();
    }
}
