/*
 * An immutable snapshot of a question and two flags: survey picks the submit label, and enabled
 * decides whether QuestionFragment sets that label at all.
 */
package app.question;

import app.unit.model.Question;
import app.kotlin.checks.Intrinsics;

public final class QuestionState {
    public final Question question;
    public final boolean survey;
    public final boolean enabled;

    public QuestionState(final Question question, final boolean survey, final boolean enabled) {
        Intrinsics.o(question, "question");
        this.question = question;
        this.survey = survey;
        this.enabled = enabled;
    }
}
