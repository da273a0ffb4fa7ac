package app.web;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A posted job picked by its kind. Kind 29 lays out a question page: the question text shows in
 * full when it fits above the submit bar with the answers, else it is capped to the space the
 * answers leave and expands on tap.
 */
public final class LotteryWebInterface2 implements Function0<Unit> {
    /** A question page as the layout job reads it (QuestionFragment). */
    public interface QuestionPage {
        View getView();

        int getSubmitLabelId();

        int getQuestionLayoutId();

        int getTitleId();

        void setAnswerState(int questionHeight, boolean expandable);
    }

    public final int kind;
    public final Object owner;

    public LotteryWebInterface2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        if (kind == 29) {
            QuestionPage page = (QuestionPage) owner;
            if (page.getView() == null) return Unit.INSTANCE;
            int available = page.getSubmitLabelId();
            int answers = page.getQuestionLayoutId();
            int question = page.getTitleId();
            if (question + answers <= available) {
                page.setAnswerState(ViewGroup.LayoutParams.WRAP_CONTENT, false);
            } else {
                page.setAnswerState(Math.max(available - answers, 0), true);
            }
        }
        return Unit.INSTANCE;
    }
}
