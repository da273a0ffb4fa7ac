/*
 * The base for question screens. On each resume it activates its lazily made view model, schedules
 * an update and sets the submit click handler. Once the view exists, it sets the submit button's
 * label from the current question state. Back presses go to a parent BaseFragment when there is
 * one. Subclasses supply the layout, labels and answer-state setter.
 */
package app.question;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.async.scope.MainDispatcher;
import app.attachment.capture.RatingPresenter;
import app.question.ui.QuestionHost;
import app.ui.base2.BaseFragment;
import app.web.LotteryWebInterface2;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.kotlin.checks.Intrinsics;
import profile.ProfileKoinProvider;
import kotlin.jvm.functions.Function0;
import uiactions.CallbackDispatcher;

public abstract class QuestionFragment extends BaseFragment implements QuestionHost, LotteryWebInterface2.QuestionPage {
    public final Lazy viewModel;
    public Function0 onSubmit;
    /** Set when the question is shown inside a unit page rather than on its own screen. */
    public boolean embedded;
    public final float dimAlpha;

    public QuestionFragment(final int n) {
        super(n);
        // The view model is created once, on first use and under a lock, so concurrent first reads
        // share one instance.
        this.viewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileKoinProvider(this, 3));
        this.dimAlpha = (float) (0.3 + 0.0);
    }

    public final void postUpdate() {
        // The update runs later on the main dispatcher, not inline.
        MainDispatcher.post(new LotteryWebInterface2(29, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RatingPresenter) this.viewModel.getValue()).setActive(true);
        this.postUpdate();
        // The listener is set on every resume and replaces the one from the previous resume.
        this.getSubmitButton().setOnClickListener(new CallbackDispatcher(21, this));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.o(view, "view");
        super.onViewCreated(view, bundle);
        final QuestionState state = this.getAnswerHandler().getState();
        boolean b = false;
        // The button changes only when a state exists and is enabled; otherwise it keeps its
        // current state.
        if (state != null && state.enabled) {
            b = true;
        }
        if (b) {
            final QuestionSubmitButton submitButton = this.getSubmitButton();
            final QuestionState state2 = this.getAnswerHandler().getState();
            QuestionSubmitButton.ButtonState state3;
            if (state2 != null && state2.survey) {
                state3 = QuestionSubmitButton.ButtonState.SUBMIT_SURVEY;
            }
            else {
                state3 = QuestionSubmitButton.ButtonState.SUBMIT_TEST;
            }
            submitButton.setState(state3);
        }
    }

    public abstract int getQuestionLayoutId();

    public abstract int getSubmitLabelId();

    /** The space the question and its answers may take: the submit bar's offset (FlowTask reads it so). */
    public final int getAnswerState() {
        return getSubmitLabelId();
    }

    public abstract int getTitleId();

    public abstract void setAnswerState(final int p0, final boolean p1);

    @Override
    public final boolean handleBackPress() {
        final Fragment p = this.getParentFragment();
        boolean b;
        // A BaseFragment parent decides the outcome; without one, the default handling runs and
        // the press counts as handled.
        if (p instanceof BaseFragment) {
            b = ((BaseFragment)p).handleBackPress();
        }
        else {
            super.handleBackPress();
            b = true;
        }
        return b;
    }
}
