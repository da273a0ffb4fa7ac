/*
 * Reacts to a Boolean outcome for a TestFragment, choosing its behaviour by kind. Kind 0 hides the
 * bottom toolbar while the value is true and shows it when the value is false. Any other kind
 * treats the value as whether the answer was right. True moves the test on through
 * advanceOrFinish. False shows the question's explanation and marks the submit button as a wrong
 * answer.
 */
package app.test;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import app.question.ui.QuestionHost;

import app.question.ui2.OptionLogger;

import app.unit.model.Question;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import kotlin.Unit;

import functions.ErrorMapper;

import lambdas.LambdaBase;

import kotlin.text.StringsKt;

public final class AnswerStateListener extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final TestFragment fragment;

    public AnswerStateListener(TestFragment testFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = testFragment;
    }

    public final void handleAnswerState(boolean value) {
        TestFragment testFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
                    View toolbarBottom = testFragment.getBinding().toolbarBottom;
                    Intrinsics.n(toolbarBottom, "binding.toolbarBottom");
                    // 8 is View.GONE and 0 is View.VISIBLE, so true hides the toolbar and false
                    // shows it.
                    toolbarBottom.setVisibility(value ? 8 : 0);
                    return;
                }
            default:
                if (!value) {
                    OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
                    Question question = testFragment.getCurrentQuestion();
                    String explanation = question != null ? question.getExplanation() : null;
                    // A null or blank explanation shows no feedback, but the submit button is
                    // still marked below.
                    if (explanation != null && !StringsKt.isBlank(explanation)) {
                        testFragment.showFeedback(explanation, null);
                    }
                    QuestionHost page = testFragment.getCurrentPageFragment();
                    // If there is no current page, or the page has no submit button, the state
                    // change is skipped.
                    QuestionSubmitButton submitButton = page != null ? page.getSubmitButton() : null;
                    if (submitButton != null) {
                        submitButton.setState(QuestionSubmitButton.ButtonState.WRONG_ANSWER);
                    }
                } else {
                    OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
                    testFragment.advanceOrFinish();
                }
                return;
        }
    }

    /**
     * Both branches make the same call. The argument must be a non-null Boolean, because the cast
     * is unboxed to boolean and null would throw a NullPointerException.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleAnswerState((Boolean) p0);
                return unit;
            default:
                handleAnswerState((Boolean) p0);
                return unit;
        }
    }
}
