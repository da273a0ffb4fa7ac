/*
 * Deferred UI actions that each hold a WeakReference to one screen object, with caseId choosing
 * both the expected target type and the work. invoke routes every case through execute and returns
 * Unit. Each branch reads the reference first and does nothing when get returns null. The cast in
 * each branch fixes what must be referenced: a SessionCoordinator for case 0, a question fragment
 * type for 8 to 14, and a TestFragment for 15 and 16. A mismatch throws ClassCastException unless
 * that branch catches Throwable.
 */
package app.navigation3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.config.FileIo;
import app.instances.Instances;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import app.ui.base.BaseViewModel;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.navigation.AppThemeInitializer;
import profile.ProfileFragment;
import profile.ProfileThemeChangeState;
import app.assignment.AssignmentFragment;
import kotlin.Unit;
import app.jobs.DispatchRunnable;
import app.question.ui.QuestionHost;
import app.ui.base.BaseUnitFragment;
import app.logs.LogsMigration;
import app.question.QuestionFragment;
import app.question.QuestionViewModel;
import subjects.AnswerSubject;
import app.question.ui2.ButtonLogger;
import app.question.ui2.DragAndDropQuestionFragment;
import app.question.ui2.OptionLogger;
import app.ui.question.FillTheGapsQuestionFragment;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import app.reporting.ReportingUtils;
import app.question.freetext.FreeTextQuestionFragment;
import app.question.likert.LikertScaleQuestionFragment;
import app.question.likert.QuestionFunction;
import util.ViewUtils;
import app.kotlin.checks.Intrinsics;
import java.lang.ref.WeakReference;
import java.util.Map;
import app.question2.MultipleChoiceQuestionFragment;
import app.rx.init.ScormWebController;
import app.question.order.QuestionOrderFragment;
import app.unit.util.UnitUtils;
import app.domain.users.ActionConsumer;
import app.unit4.UnitEmptyFragment;
import app.unit5.YoutubeUnitFragment;
import kotlin.jvm.functions.Function0;
import app.test.TestFragment;
import app.unit.model.Question;
import app.unit.model.UnitContent;
import kotlin.jvm.internal.Lambda;
import qs.SheetHelper;
import app.feedback.ToggleState;
import app.async.scope.MainDispatcher;
import app.coursedetails.CourseDetailsFragment;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class WeakReferenceAction extends Lambda<Unit> implements Function0<Unit> {
    public final int caseId;
    /**
     * The reference is weak, so every branch must handle get returning null.
     */
    public final WeakReference targetRef;

    public WeakReferenceAction(WeakReference weakReference, int caseId) {
        super(0);
        this.caseId = caseId;
        this.targetRef = weakReference;
    }

    /**
     * Cases 8 and 9 both refresh a drag-and-drop question. Any caseId of 21 or more, or a negative
     * one, goes to the YouTube branch.
     */
    public final void execute() {
        switch (this.caseId) {
            case 0:
                clearTermsPending(this.targetRef);
                return;
            case 1:
                finishSnapshotActivity(this.targetRef);
                return;
            case 2:
                hideCompletionSheet(this.targetRef);
                return;
            case 3:
                restoreProfileAfterThemeChange(this.targetRef);
                return;
            case 4:
                resetHtmlViewVisibility(this.targetRef);
                return;
            case 5:
                notifyHtmlPageCommitVisible(this.targetRef);
                return;
            case 6:
                updateHtmlLayout(this.targetRef);
                return;
            case 7:
                updateHtmlLayoutAndNotify(this.targetRef);
                return;
            case 8:
                refreshDragAndDrop(this.targetRef);
                return;
            case 9:
                refreshDragAndDrop(this.targetRef);
                return;
            case 10:
                refreshFillTheGaps(this.targetRef);
                return;
            case 11:
                refreshFreeText(this.targetRef);
                return;
            case 12:
                refreshLikertScale(this.targetRef);
                return;
            case 13:
                refreshMultipleChoice(this.targetRef);
                return;
            case 14:
                refreshQuestionOrder(this.targetRef);
                return;
            case 15:
                submitTestAnswer(this.targetRef);
                return;
            case 16:
                updateTestCountdown(this.targetRef);
                return;
            case 17:
                resetReplyButtonText(this.targetRef);
                return;
            case 18:
                updateUnitCompletion(this.targetRef);
                return;
            case 19:
                reloadScorm(this.targetRef);
                return;
            case 20:
                startEmptyUnitTimer(this.targetRef);
                return;
            default:
                startYoutubeUnit(this.targetRef);
                return;
        }
    }

    /**
     * The terms screen's dismiss closes the screen the coordinator opened (FlowTask 15).
     * Clearing the flag lets the next terms event schedule its work again.
     */
    private final void clearTermsPending(WeakReference weakReference) {
        // If the coordinator has already been collected, neither the flag reset nor the back
        // navigation happens.
        SessionCoordinator sessionCoordinator = (SessionCoordinator) weakReference.get();
        if (sessionCoordinator != null) {
            sessionCoordinator.termsPending = false;
            FileIo.navigateBack(sessionCoordinator.router);
        }
    }

    /**
     * Finishes the activity and passes 0 for both transition animations, so no exit animation
     * plays.
     */
    private final void finishSnapshotActivity(WeakReference weakReference) {
        ThemeChangeSnapshotActivity themeChangeSnapshotActivity = (ThemeChangeSnapshotActivity) weakReference.get();
        if (themeChangeSnapshotActivity == null) {
            return;
        }
        themeChangeSnapshotActivity.finish();
        themeChangeSnapshotActivity.overridePendingTransition(0, 0);
    }

    /**
     * completionSheetShown is cleared before the sheet is touched, so the state changes even if
     * getting or updating the sheet throws; any such exception is swallowed.
     */
    private final void hideCompletionSheet(WeakReference weakReference) {
        CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) weakReference.get();
        if (courseDetailsFragment == null) {
            return;
        }
        courseDetailsFragment.getStateProvider().state.completionSheetShown = false;
        try {
            DefaultSheetView defaultSheetView = courseDetailsFragment.getCompletionSheet();
            if (defaultSheetView != null) {
                SheetHelper.update(defaultSheetView, true, null, 2);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads the ProfileThemeChangeState stored under "profile" in the shared theme initializer and
     * consumes it by nulling the map. It restores the sheet and scroll positions from that state,
     * then resets the initializer. If the host is a MainActivity, it fades out the
     * image_screen_before_theme_change view and hands the activity to a DispatchRunnable through a
     * new WeakReference.
     */
    private final void restoreProfileAfterThemeChange(WeakReference weakReference) {
        ProfileFragment profileFragment = (ProfileFragment) weakReference.get();
        if (profileFragment == null) {
            return;
        }
        Instances.INSTANCE.getClass();
        AppThemeInitializer themeInitializer = Instances.helper;
        Map map = themeInitializer.themeMap;
        Object obj = map == null ? null : map.get("profile");
        // Anything under that key other than a ProfileThemeChangeState, null included, is treated
        // as no saved state.
        ProfileThemeChangeState savedState = obj instanceof ProfileThemeChangeState ? (ProfileThemeChangeState) obj : null;
        themeInitializer.themeMap = null;
        // With no saved state, the sheet gets ToggleState(0, true).
        profileFragment.getViewModel().state.sheet = new ToggleState(savedState == null ? 0 : savedState.sheetScrollPosition, true);
        profileFragment.getViewModel().state.isFirstAppearance = false;
        // Any failure while scrolling or restoring the layout state is ignored, and the
        // initializer reset below still runs.
        try {
            // Scrolls to the saved main position, or to 0 when nothing was saved; badgesState is
            // passed on as null in that case.
            profileFragment.getBinding().scrollView.scrollTo(0, savedState != null ? savedState.mainScrollPosition : 0);
            profileFragment.setSavedLayoutState(savedState == null ? null : savedState.badgesState);
        } catch (Throwable unused) {
        }
        Instances.INSTANCE.getClass();
        AppThemeInitializer themeInitializer2 = Instances.helper;
        // themeMap is nulled again here, after the restore, and isInitialized is cleared.
        themeInitializer2.isInitialized = false;
        themeInitializer2.themeMap = null;
        // requireActivity throws if the fragment is no longer attached. A host that is not a
        // MainActivity skips the fade.
        FragmentActivity hostActivity = profileFragment.requireActivity();
        MainActivity mainActivity;
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            WeakReference activityRef = new WeakReference(mainActivity);
            // The fade duration is read from the default_animation_duration integer resource on
            // every call.
            long duration = mainActivity.getResources().getInteger(R.integer.default_animation_duration);
            ((ImageView) mainActivity.findViewById(R.id.image_screen_before_theme_change)).animate().alpha(0.0f).withEndAction(new DispatchRunnable(6, activityRef)).setDuration(duration);
        }
    }

    /**
     * Cases 4 to 6 each forward to one ExpandableHtmlView operation and skip a collected view.
     */
    private final void resetHtmlViewVisibility(WeakReference weakReference) {
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) weakReference.get();
        if (expandableHtmlView == null) {
            return;
        }
        ExpandableHtmlView.resetWebViewVisibility(expandableHtmlView);
    }

    private final void notifyHtmlPageCommitVisible(WeakReference weakReference) {
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) weakReference.get();
        if (expandableHtmlView == null) {
            return;
        }
        ExpandableHtmlView.notifyPageCommitVisible(expandableHtmlView);
    }

    private final void updateHtmlLayout(WeakReference weakReference) {
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) weakReference.get();
        if (expandableHtmlView == null) {
            return;
        }
        expandableHtmlView.updateLayout();
    }

    /**
     * Reads the reference twice. The layout update runs if the view exists, and the height
     * callback runs only if the view is still reachable and has a callback set.
     */
    private final void updateHtmlLayoutAndNotify(WeakReference weakReference) {
        Function0 onHeightChanged;
        ExpandableHtmlView expandableHtmlView = (ExpandableHtmlView) weakReference.get();
        if (expandableHtmlView != null) {
            expandableHtmlView.updateLayout();
        }
        ExpandableHtmlView expandableHtmlView2 = (ExpandableHtmlView) weakReference.get();
        if (expandableHtmlView2 == null || (onHeightChanged = expandableHtmlView2.getOnHeightChanged()) == null) {
            return;
        }
        onHeightChanged.invoke();
    }

    /**
     * Cases 8 to 14 each cast to their concrete fragment type and call the shared
     * QuestionFragment.postUpdate.
     */
    private final void refreshDragAndDrop(WeakReference weakReference) {
        QuestionFragment questionFragment = (DragAndDropQuestionFragment) weakReference.get();
        if (questionFragment == null) {
            return;
        }
        questionFragment.postUpdate();
    }

    private final void refreshFillTheGaps(WeakReference weakReference) {
        QuestionFragment questionFragment = (FillTheGapsQuestionFragment) weakReference.get();
        if (questionFragment == null) {
            return;
        }
        questionFragment.postUpdate();
    }

    private final void refreshFreeText(WeakReference weakReference) {
        QuestionFragment questionFragment = (FreeTextQuestionFragment) weakReference.get();
        if (questionFragment == null) {
            return;
        }
        questionFragment.postUpdate();
    }

    /**
     * Unlike the other question branches, any Throwable is swallowed here, including a cast
     * failure.
     */
    private final void refreshLikertScale(WeakReference weakReference) {
        try {
            QuestionFragment questionFragment = (LikertScaleQuestionFragment) weakReference.get();
            if (questionFragment == null) {
                return;
            }
            questionFragment.postUpdate();
        } catch (Throwable unused) {
        }
    }

    private final void refreshMultipleChoice(WeakReference weakReference) {
        QuestionFragment questionFragment = (MultipleChoiceQuestionFragment) weakReference.get();
        if (questionFragment == null) {
            return;
        }
        questionFragment.postUpdate();
    }

    private final void refreshQuestionOrder(WeakReference weakReference) {
        QuestionFragment questionFragment = (QuestionOrderFragment) weakReference.get();
        if (questionFragment == null) {
            return;
        }
        questionFragment.postUpdate();
    }

    /**
     * Handles the current test question in one of three ways: mark an empty answer, submit or
     * advance directly, or save the answer and send it through the view model's answerSubmission.
     * Returns early when the fragment or its current question is gone.
     */
    private final void submitTestAnswer(WeakReference weakReference) {
        TestFragment testFragment = (TestFragment) weakReference.get();
        if (testFragment == null) {
            return;
        }
        OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
        Question currentQuestion = testFragment.getCurrentQuestion();
        if (currentQuestion == null) {
            return;
        }
        app.unit.model.Unit unit = testFragment.getViewModel().state.fetchedUnit;
        // An answer is required by default. For a survey unit it is required only when the
        // content's time limit is exactly 1; a missing unit, content or limit means it is not
        // required.
        boolean requiresAnswer = true;
        if ((unit != null ? UnitUtils.getType(unit) : null) == UnitType.survey) {
            app.unit.model.Unit surveyUnit = testFragment.getViewModel().state.fetchedUnit;
            UnitContent surveyContent;
            Integer timeLimit;
            requiresAnswer = surveyUnit != null && (surveyContent = surveyUnit.getUnitContent()) != null
                    && (timeLimit = surveyContent.getTimeLimit()) != null && timeLimit.intValue() == 1;
        }
        boolean featured = false;
        if (requiresAnswer) {
            QuestionHost currentPage = testFragment.getCurrentPageFragment();
            QuestionViewModel answerHandler;
            // True only when a current page exists, it has an answer handler, and that handler is
            // not ready.
            boolean answerNotReady = currentPage != null && (answerHandler = currentPage.getAnswerHandler()) != null && !answerHandler.isReady();
            // Example: with no page, or with a handler that reports ready, answerNotReady is
            // false, so the submit button is set to EMPTY_ANSWER and nothing is submitted.
            if (!answerNotReady) {
                QuestionHost page = testFragment.getCurrentPageFragment();
                QuestionSubmitButton submitButton = page != null ? page.getSubmitButton() : null;
                if (submitButton == null) {
                    return;
                }
                submitButton.setState(QuestionSubmitButton.ButtonState.EMPTY_ANSWER);
                return;
            }
        }
        app.unit.model.Unit unit3 = testFragment.getViewModel().state.fetchedUnit;
        if (unit3 != null) {
            UnitContent content = unit3.getUnitContent();
            if (content != null) {
                // Only exactly Boolean.TRUE counts as featured; a null or false value leaves
                // featured false.
                featured = Intrinsics.areEqual(content.isFeatured(), Boolean.TRUE);
            }
        }
        // A non-featured unit, or a featured one where the test can go back, takes the direct
        // path: submit when the current answer is correct, otherwise advance or finish.
        if (!featured || testFragment.canGoBack()) {
            if (testFragment.isCurrentAnswerCorrect()) {
                testFragment.submitAnswer(currentQuestion);
                return;
            } else {
                testFragment.advanceOrFinish();
                return;
            }
        }
        // A featured unit that cannot go back saves the answer and goes through answerSubmission.
        // The previous subscription is disposed first, and the new observer is stored in uiHelper.
        testFragment.saveCurrentAnswer();
        LambdaObserver observer = testFragment.uiHelper;
        if (observer != null) {
            DisposableHelper.dispose(observer);
        }
        AnswerSubject answerSubject = new AnswerSubject();
        testFragment.uiHelper = (LambdaObserver) testFragment.getViewModel().answerSubmission.execute(ViewUtils.wrap(answerSubject)).subscribe(new ActionConsumer(10, testFragment));
        // The trigger value is emitted only after the subscription has been made and stored.
        answerSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Any failure is swallowed, whether from the cast or from the countdown update.
     */
    private final void updateTestCountdown(WeakReference weakReference) {
        try {
            TestFragment testFragment = (TestFragment) weakReference.get();
            if (testFragment == null) {
                return;
            }
            testFragment.updateCountdown();
        } catch (Throwable unused) {
        }
    }

    /**
     * Skips the reset when the reply button exists but is not attached to a window. A null button
     * also ends without any change.
     */
    private final void resetReplyButtonText(WeakReference weakReference) {
        AssignmentFragment assignmentUnitFragment = (AssignmentFragment) weakReference.get();
        if (assignmentUnitFragment == null) {
            return;
        }
        TextView replyButton = assignmentUnitFragment.getReplyButton();
        if ((replyButton == null ? false : !replyButton.isAttachedToWindow()) == true) {
            return;
        }
        TextView replyButton2 = assignmentUnitFragment.getReplyButton();
        if (replyButton2 == null) {
            return;
        }
        replyButton2.setText(assignmentUnitFragment.getString(R.string.assignments_reply_button));
    }

    /**
     * Any Throwable raised by the cast or by updateCompletion is ignored.
     */
    private final void updateUnitCompletion(WeakReference weakReference) {
        try {
            BaseUnitFragment baseUnitFragment = (BaseUnitFragment) weakReference.get();
            if (baseUnitFragment == null) {
                return;
            }
            baseUnitFragment.updateCompletion();
        } catch (Throwable unused) {
        }
    }

    /**
     * Emits one Unit on loadSubject; nothing happens when the controller has no subject.
     */
    private final void reloadScorm(WeakReference weakReference) {
        ScormWebController scormWebController = (ScormWebController) weakReference.get();
        if (scormWebController == null) {
            return;
        }
        AnswerSubject loadSubject = scormWebController.loadSubject;
        if (loadSubject == null) {
            return;
        }
        loadSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Casts to UnitEmptyFragment but calls the startUnitTimer it inherits from BaseUnitFragment.
     */
    private final void startEmptyUnitTimer(WeakReference weakReference) {
        BaseUnitFragment baseUnitFragment = (UnitEmptyFragment) weakReference.get();
        if (baseUnitFragment == null) {
            return;
        }
        baseUnitFragment.startUnitTimer();
    }

    /**
     * Starts the timer and marks the fragment displayed. It then posts a QuestionFunction to the
     * main dispatcher only if the view model's lifecycle event is already DISPLAYED.
     */
    private final void startYoutubeUnit(WeakReference weakReference) {
        YoutubeUnitFragment youtubeUnitFragment = (YoutubeUnitFragment) weakReference.get();
        if (youtubeUnitFragment == null) {
            return;
        }
        youtubeUnitFragment.startUnitTimer();
        youtubeUnitFragment.setDisplayed(true);
        if (youtubeUnitFragment.getViewModel().lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED) {
            MainDispatcher.post(new QuestionFunction(10, youtubeUnitFragment));
        }
    }

    @Override // ps.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            case 5:
                execute();
                return unit;
            case 6:
                execute();
                return unit;
            case 7:
                execute();
                return unit;
            case 8:
                execute();
                return unit;
            case 9:
                execute();
                return unit;
            case 10:
                execute();
                return unit;
            case 11:
                execute();
                return unit;
            case 12:
                execute();
                return unit;
            case 13:
                execute();
                return unit;
            case 14:
                execute();
                return unit;
            case 15:
                execute();
                return unit;
            case 16:
                execute();
                return unit;
            case 17:
                execute();
                return unit;
            case 18:
                execute();
                return unit;
            case 19:
                execute();
                return unit;
            case 20:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
