/*
 * Holds a set of one-argument callbacks for the course details screen, chosen by caseIndex, all
 * acting on the same fragment. invoke casts its argument to the type the chosen case expects.
 * Depending on the case, it then updates the toolbar's loading state, sets one of the fragment's
 * boolean flags, runs the download decision, posts work for a loaded course, or pushes a value
 * into one of the fragment's event streams. Every case returns Unit, and the index is fixed at
 * construction.
 */
package app.coursedetails;

import app.course.CourseUnitListFragment;
import app.course.CourseUnitViewModel;
import app.course.RefreshParams;
import app.course.UnitItemAndIndex;
import app.anr2.SuspendEffect;
import app.async.scope.MainDispatcher;
import app.courses.Course;
import app.feedback.ButtonContent;
import app.feedback.ButtonModel;
import app.support.SupportUtils;
import app.ui.animation.AppUtils;
import app.util5.InstabugUtils;
import app.navigation3.ProducerLambda;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.engineeringacademy.android.R;

import kotlin.Unit;

import filters.ExceptionFilter;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class CourseDetailsHandler extends LambdaBase implements ErrorMapper {
    /**
     * Chooses the branch in invoke. Values 0 to 9 have explicit cases, and any other value falls
     * to the clear-unit default.
     */
    public final int caseIndex;
    /**
     * The fragment that every case reads from or writes to.
     */
    public final CourseDetailsFragment viewModel;

    public CourseDetailsHandler(CourseDetailsFragment viewModel, int caseIndex) {
        // Declares an arity of 1 to the base class, matching invoke's single argument.
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    /**
     * Every index asks the screen to refresh (refreshEvents) in the same way, so the switch has no
     * effect on the outcome.
     */
    public final void onRefresh(RefreshParams refreshParams) {
        int index = this.caseIndex;
        CourseDetailsFragment courseDetailsFragment = this.viewModel;
        switch (index) {
            case 6:
                courseDetailsFragment.getRefreshEvents().onNext(Unit.INSTANCE);
                return;
            case 7:
                courseDetailsFragment.getRefreshEvents().onNext(Unit.INSTANCE);
                return;
            default:
                courseDetailsFragment.getRefreshEvents().onNext(Unit.INSTANCE);
                return;
        }
    }

    /**
     * Index 1 forwards to onProgressChanged and 2 sets the mobile-data flag (flagY). Any other index
     * sets the online flag (flagZ); from invoke that is only index 3.
     */
    public final void onToggle(boolean value) {
        int index = this.caseIndex;
        CourseDetailsFragment courseDetailsFragment = this.viewModel;
        switch (index) {
            case 1:
                courseDetailsFragment.updateUIForCourseAvailability(value);
                return;
            case 2:
                courseDetailsFragment.setFlagY(value);
                return;
            default:
                courseDetailsFragment.setFlagZ(value);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        CourseDetailsFragment courseDetailsFragment = this.viewModel;
        switch (index) {
            case 0:
                // The argument must be a non-null Boolean; null fails when it is unboxed.
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                Context context = courseDetailsFragment.getContext();
                // Skips the update when the fragment has no context or isAvailable returns false,
                // so a call arriving after detachment does nothing.
                if (context != null && courseDetailsFragment.isAvailable()) {
                    // true disables the right toolbar button and shows the loader drawable. false
                    // re-enables the button and restores ic_toolbar_more.
                    if (booleanValue) {
                        courseDetailsFragment.getBinding().toolbar.getRightButton().setEnabled(false);
                        courseDetailsFragment.getBinding().toolbar.setRightButtonDrawable(SupportUtils.loadDrawable(context, R.drawable.loader_on_primary));
                        Drawable rightButtonDrawable = courseDetailsFragment.getBinding().toolbar.getRightButtonDrawable();
                        // The drawable is read back from the toolbar after it is set, and it is
                        // animated only if one is present.
                        if (rightButtonDrawable != null) {
                            AppUtils.startAnimation(rightButtonDrawable);
                        }
                    } else {
                        courseDetailsFragment.getBinding().toolbar.getRightButton().setEnabled(true);
                        courseDetailsFragment.getBinding().toolbar.setRightButtonDrawable(SupportUtils.loadDrawable(context, R.drawable.ic_toolbar_more));
                    }
                }
                return unit;
            case 1:
                // Cases 1 to 3 all go through onToggle, which switches on the same index again.
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                onToggle(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                // Three-way decision on the fragment's two flags. If flagZ is false, sheet handler
                // 3 runs. If flagZ is true and flagY is false, downloading starts directly. If
                // both are true, a confirmation dialog is shown first.
                if (!courseDetailsFragment.getFlagZ()) {
                    ViewPager2 viewPager2 = courseDetailsFragment.getBinding().viewPager;
                    FragmentManager childFragmentManager = courseDetailsFragment.getChildFragmentManager();
                    Fragment findCurrentPagerFragment = InstabugUtils.findCurrentFragment(viewPager2, childFragmentManager);
                    // Sheet handler 3 shows a floating message through the toolbar state.
                    CourseDetailsSheetHandler courseDetailsSheetHandler = new CourseDetailsSheetHandler(courseDetailsFragment, 3);
                    // If the visible pager page is the unit list, its bottom bar is hidden first
                    // and the handler is passed to setBottomBarVisible wrapped in ProducerLambda.
                    // Otherwise the handler runs at once.
                    if (!(findCurrentPagerFragment instanceof CourseUnitListFragment)) {
                        courseDetailsSheetHandler.invoke();
                    } else {
                        ((CourseUnitListFragment) findCurrentPagerFragment).setBottomBarVisible(false, true, new ProducerLambda(courseDetailsSheetHandler, 1));
                    }
                } else if (!courseDetailsFragment.getFlagY()) {
                    CourseUnitViewModel courseStore = courseDetailsFragment.getCourseStore();
                    RefreshParams refreshParams = new RefreshParams(true, false);
                    // Set after construction but before emitting, so subscribers of
                    // downloadAllTrigger receive looping already true.
                    refreshParams.looping = true;
                    courseStore.downloadAllTrigger.onNext(refreshParams);
                } else {
                    // The progress state must be a ButtonContent, since it is passed as the
                    // dialog's first argument; any other type throws ClassCastException.
                    ButtonContent buttonContent = (ButtonContent) courseDetailsFragment.getProgressState();
                    String message = courseDetailsFragment.getString(R.string.warning_download_on_mobile_data);
                    Integer iconRes = R.drawable.ic_warning_mobile_data;
                    ButtonModel[] buttonModels = new ButtonModel[2];
                    String cancelText = courseDetailsFragment.getString(R.string.dialog_action_cancel);
                    // Whatever receives the dialog result gets these tag strings exactly as
                    // written here.
                    buttonModels[0] = new ButtonModel(cancelText, "CANCEL_DOWNLOAD_BUTTON", true);
                    String downloadText = courseDetailsFragment.getString(R.string.dialog_action_download);
                    buttonModels[1] = new ButtonModel(downloadText, "CONFIRM_DOWNOAD_BUTTON", false);
                    ExceptionFilter.showDialog(buttonContent, message, null, false, null, null, false, iconRes, CollectionsKt.listOf(buttonModels), 190);
                }
                return unit;
            case 5:
                // Expects a Course. A SuspendEffect built with the fixed argument 15 is posted
                // through the main dispatcher rather than run inline.
                Course course = (Course) obj;
                MainDispatcher.runOnMain(new SuspendEffect(15, courseDetailsFragment, course));
                return unit;
            case 6:
                onRefresh((RefreshParams) obj);
                return unit;
            case 7:
                onRefresh((RefreshParams) obj);
                return unit;
            case 8:
                onRefresh((RefreshParams) obj);
                return unit;
            case 9:
                // Accepts any Number and narrows it with intValue, so a Long outside the int range
                // is truncated before it is boxed as an Integer.
                int intValue = ((Number) obj).intValue();
                courseDetailsFragment.getProceedEvents().onNext(Integer.valueOf(intValue));
                return unit;
            default:
                // Every index not listed above, including negatives and values above 9, lands here
                // and requires a UnitItemAndIndex argument.
                UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) obj;
                courseDetailsFragment.getClearUnitEvents().onNext(unitItemAndIndex);
                return unit;
        }
    }
}
