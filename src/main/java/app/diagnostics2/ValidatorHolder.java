package app.diagnostics2;

import checks.Checks;

import app.session4.QuestionEvaluator;

/**
 * Holds one non-null QuestionEvaluator, fixed at construction.
 */
public final class ValidatorHolder {
    public final QuestionEvaluator validator;

    public ValidatorHolder(QuestionEvaluator questionAnswersValidator) {
        Checks.checkNotNullParameter(questionAnswersValidator, "questionAnswersValidator");
        this.validator = questionAnswersValidator;
    }
}
