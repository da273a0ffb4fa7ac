/*
 * Value holder for three answer lists, with equals and hashCode comparing all three fields; any of
 * them may be null.
 */
package app.attachment.capture;

import app.unit.model.AnswerList;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerData {
    public final AnswerList correctAnswers;
    public final AnswerList answers;
    public final AnswerList userAnswers;

    /**
     * Arguments arrive in the order answers, correct answers, user answers, which differs from the
     * order the fields are declared in.
     */
    public QuestionAnswerData(AnswerList answerList, AnswerList answerList2, AnswerList answerList3) {
        this.answers = answerList;
        this.correctAnswers = answerList2;
        this.userAnswers = answerList3;
    }

    /**
     * Each field is compared null-safely through Intrinsics.areEqual, so two instances with the
     * same null lists are equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuestionAnswerData)) {
            return false;
        }
        Object object2 = (QuestionAnswerData)(object = (QuestionAnswerData)object);
        if (!Intrinsics.areEqual(this.answers, ((QuestionAnswerData)object).answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswers, ((QuestionAnswerData) object2).correctAnswers)) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.userAnswers, (Object)((QuestionAnswerData)object).userAnswers);
    }

    /**
     * Uses the usual 31-multiplier combination with null fields counted as 0; list hashes 1, 2 and
     * null give (1*31+2)*31+0 = 1023.
     */
    @Override
    public final int hashCode() {
        Object object = this.answers;
        int n2 = 0;
        int n3 = object == null ? 0 : ((AnswerList)object).hashCode();
        object = this.correctAnswers;
        int n4 = object == null ? 0 : ((AnswerList)object).hashCode();
        object = this.userAnswers;
        int n5 = n2;
        if (object != null) {
            n5 = ((Object)object).hashCode();
        }
        return (n3 * 31 + n4) * 31 + n5;
    }

    @Override
    public final String toString() {
        return "QuestionOrChildQuestionData(answers=" + this.answers + ", correct_answers=" + this.correctAnswers + ", user_answers=" + this.userAnswers + ")";
    }
}
