/*
 * Holds a free-text answer as a single string. submitQuestion stores the first option's value from
 * an incoming AnswerList, and getQuestion wraps the stored string in a new AnswersJson with one
 * answer keyed "1". isReady checks the first option of that rebuilt list against the current
 * QuestionState.
 */
package app.question.freetext;

import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.question.QuestionState;
import app.question.QuestionViewModel;

import su.s_2;

public final class FreeTextQuestion extends QuestionViewModel {
    /**
     * Never null, because submitQuestion replaces a missing value with "".
     */
    public String answer = "";

    public FreeTextQuestion() {
        new AnswersJson();
    }

    @Override
    public final AnswerList getQuestion() {
        String answer = this.answer;
        // A new object is built on each call, so no list is shared between callers.
        AnswersJson answersJson = new AnswersJson();
        AnswerJson answerJson = new AnswerJson();
        answerJson.setKey("1");
        kr.c_2.o(answer, "<set-?>");
        answerJson.setValue(answer);
        answersJson.setAnswers(java.util.Collections.singletonList(answerJson));
        return answersJson;
    }

    @Override
    public final boolean isReady() {
        QuestionState currentState = getState();
        boolean missingAnswer = false;
        // Returns true only when a state exists, it is not a survey, and the first option is
        // missing, has a null value, or s_2.L0 holds for its value; in every other case, including
        // a null state, it returns false.
        if (currentState != null && !currentState.survey) {
            AnswerOption option = (AnswerOption) CollectionsKt.firstOrNull(((AnswersJson) getQuestion()).getOptions());
            String value;
            boolean hasValue = option != null && (value = option.getValue()) != null && !s_2.L0(value);
            if (!hasValue) {
                missingAnswer = true;
            }
        }
        return missingAnswer;
    }

    @Override
    public final void submitQuestion(AnswerList answer) {
        kr.c_2.o(answer, "<set-?>");
        java.util.List arrayList = answer.getOptions();
        AnswerOption answerItem = arrayList == null ? null : (AnswerOption) CollectionsKt.firstOrNull(arrayList);
        String value = answerItem != null ? answerItem.getValue() : null;
        // A null option list, an empty list or a null value all store "".
        if (value == null) value = "";
        this.answer = value;
    }
}
