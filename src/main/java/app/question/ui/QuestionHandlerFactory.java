package app.question.ui;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import app.question.ui2.DragAndDropQuestionFragment;
import app.question.freetext.FreeTextQuestionFragment;
import app.question.likert.LikertScaleQuestionFragment;
import app.ui.question.FillTheGapsQuestionFragment;
import app.unit.model.AnswerList;
import app.unit.model.Question;
import app.question2.MultipleChoiceQuestionFragment;
import app.question.order.QuestionOrderFragment;
import app.question.QuestionFragment;
import app.question.SaveAnswerAction;
import app.questions.UnsupportedQuestionFragment;

/**
 * This factory creates the appropriate question fragment based on
 * the provided question type.
 *
 * @see QuestionFragment
 * @see Question
 */
public final class QuestionHandlerFactory {

    /**
     * Return a question fragment.
     *
     * @param question the question object
     * @param isSurvey if true, the question will be treated as a survey question
     * @param isReport true if the question is being displayed in the Results panel
     * @param answers the answer codes
     *
     * @return a {@link QuestionFragment} that will handle the question
     */
    public static QuestionFragment create(Question question, boolean isSurvey, boolean isReport, AnswerList answers) {
        // Only DragAndDrop and Order set this. It is read only when a fresh AnswersJson replaces
        // null answers.
        boolean orderSet = false;

        QuestionFragment fragment = null;
        QuestionType type = question.getType();

        // A null type, Random or any unlisted type leaves fragment null, which ends in
        // UnsupportedQuestionFragment.
        if (type != null) switch (type) {
            case MultipleOne: fragment = new MultipleChoiceQuestionFragment();
                break;
            case DragAndDrop:
                fragment = new DragAndDropQuestionFragment();
                orderSet = true;
                break;
            case Match: fragment = new FillTheGapsQuestionFragment();
                break;
            case Order:
                fragment = new QuestionOrderFragment();
                orderSet = true;
                break;
            case FreeText:
            case ExtendedFreeText:
                fragment = new FreeTextQuestionFragment();
                break;
            case LikertScale:
                fragment = new LikertScaleQuestionFragment();
                break;
            case Random:
                break;
        }

        // Replace null answer sets with an empty object so that
        // all answer lists have a consistent format.
        if (fragment != null) {
            // Answers from the caller are passed on as they are. orderSet is applied only to the
            // empty replacement.
            if (answers == null) {
                answers = new AnswersJson();
                ((AnswersJson) answers).setOrderSet(orderSet);
            }

            // create the answer handler from the properties
            fragment.pendingJob = new SaveAnswerAction(fragment, question, isSurvey, isReport, answers);
        }

        // return an empty fragment if we don't support the question type
        if (fragment == null) {
            // This fallback gets no pendingJob, because the SaveAnswerAction is attached only to
            // supported fragments.
            fragment = new UnsupportedQuestionFragment();
        }

        // Never null, since every path assigns a fragment.
        return fragment;
    }
}
