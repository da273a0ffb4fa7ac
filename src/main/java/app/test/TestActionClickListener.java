/*
 * Routes clicks on the test screen's controls to a TestFragment, with kind choosing the action.
 * Kind 0 closes through handleBackPress, kind 1 steps to the previous question, and any other
 * value submits the current one. Stepping back and submitting both do nothing unless canGoBack is
 * true.
 */
package app.test;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import app.question.ui2.OptionLogger;

import app.unit.model.Question;

public final class TestActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TestFragment fragment;

    public TestActionClickListener(TestFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    private final void onCloseClick(TestFragment fragment) {
        OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
        Intrinsics.o(fragment, "this$0");
        fragment.handleBackPress();
    }

    private final void onPreviousClick(TestFragment fragment) {
        OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
        Intrinsics.o(fragment, "this$0");
        // Position 0 has no previous page, so nothing happens there; from position 3 the pager
        // scrolls smoothly to item 2.
        if (fragment.canGoBack() && fragment.getCurrentPosition() >= 1) {
            // Saving first keeps the answer on the page being left before the pager moves away
            // from it.
            fragment.saveCurrentAnswer();
            fragment.getBinding().viewPager.setCurrentItem(fragment.getCurrentPosition() - 1, true);
        }
    }

    private final void onSubmitClick(TestFragment fragment) {
        OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
        Intrinsics.o(fragment, "this$0");
        if (fragment.canGoBack()) {
            Question question = fragment.getCurrentQuestion();
            // With no current question nothing happens. Otherwise canSubmit decides between
            // submitting the answer and telling the user that submission is unavailable.
            if (question != null) {
                if (fragment.canSubmit()) {
                    fragment.submitAnswer(question);
                } else {
                    fragment.showSubmitUnavailable();
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onCloseClick(this.fragment);
                return;
            case 1:
                onPreviousClick(this.fragment);
                return;
            default:
                onSubmitClick(this.fragment);
                return;
        }
    }
}
