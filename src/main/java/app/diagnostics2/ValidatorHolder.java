/*
 * Holds one non-null QuestionEvaluator, which is passed in at construction and exposed as the
 * final field validator.
 */
package app.diagnostics2;

import app.kotlin.checks.Intrinsics;

import app.session4.QuestionEvaluator;

public final class ValidatorHolder {
    public final QuestionEvaluator validator;

    public ValidatorHolder(QuestionEvaluator questionAnswersValidator) {
        Intrinsics.checkNotNullParameter(questionAnswersValidator, "questionAnswersValidator");
        this.validator = questionAnswersValidator;
    }
}
