package app.question.ui;

import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

import app.question.QuestionViewModel;

/**
 * An interface for a host that displays a question.
 */
public interface QuestionHost {

    /**
     * The view model that handles answers for the displayed question.
     */
    QuestionViewModel getAnswerHandler();

    QuestionSubmitButton getSubmitButton();

}
