/*
 * Holds an order question's answer list and the event stream published on submit. getQuestion
 * returns the stored list. When none is stored or its options are empty, it builds one from the
 * current state's question options and stores it. AnswersMapper resolves key orders through
 * resolveAnswers and writes the result back into answers. submitQuestion stores a given list and
 * publishes the state's option list.
 */
package app.question.order;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import app.kotlin.checks.Intrinsics;
import app.question.QuestionState;
import app.question.QuestionViewModel;
import app.support.SupportUtils;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;

import subjects.AnswerSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.s_2;

public final class QuestionOrderViewModel extends QuestionViewModel {

    /**
     * Emits once for each submitQuestion call and is returned as-is by getAnswerEvents.
     */
    public final AnswerSubject answersSubject = new AnswerSubject();
    /**
     * Null until set by getQuestion, submitQuestion or AnswersMapper; getQuestion treats null and
     * an empty options list alike.
     */
    public AnswerList answers = null;

    /** The answers published on submit, as the order page reads them. */
    public final AnswerSubject getAnswerEvents() {
        return answersSubject;
    }

    // Maps answer keys, in their order, to the question's answers; unknown keys are skipped.
    public static final List resolveAnswers(QuestionOrderViewModel viewModel, List keys) {
        // Each key scans the options from the start, so output follows key order, the first option
        // with a matching key wins, and a key given twice yields two entries. For options keyed a,
        // b, c and keys [c, x, a], the result holds the answers for c then a. If any link from
        // state to options is null, s_2.a is returned without reading the keys.
        List resolved;
        Question question;
        AnswerList answerList;
        Iterable options;

        QuestionState state = viewModel.getState();
        if (state != null && (question = state.question) != null && (answerList = question.getOptions()) != null && (options = answerList.getOptions()) != null) {

            ArrayList answers = new ArrayList();
            Iterator keyItr = ((Iterable) keys).iterator();
            while (keyItr.hasNext()) {
                String key = (String) keyItr.next();
                AnswerOption first = null;
                Iterator optionItr = options.iterator();
                while (optionItr.hasNext()) {
                    AnswerOption option = (AnswerOption) optionItr.next();
                    if (Intrinsics.areEqual(option.getKey(), key)) {
                        first = option;
                        break;
                    }
                }

                AnswerJson answerJson = null;
                if (first != null) {
                    answerJson = SupportUtils.toAnswerJson(first);
                }
                // A conversion that gives null is dropped, just like an unmatched key.
                if (answerJson != null) {
                    answers.add(answerJson);
                }
            }

            resolved = answers;
            return resolved;
        }

        resolved = s_2.a;
        return resolved;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void submitQuestion(AnswerList answerList) {
        Intrinsics.checkNotNullParameter(answerList, "value");
        this.answers = answerList;
        QuestionState questionState = getState();
        Question question;
        AnswerList currentAnswers;
        Object answerOptions;
        if (questionState != null && (question = questionState.question) != null && (currentAnswers = question.getOptions()) != null) {
            answerOptions = currentAnswers.getOptions();
        } else {
            answerOptions = null;
        }
        // With no state, question or options, an empty list is published instead of null.
        Object published = answerOptions == null ? java.util.Collections.emptyList() : answerOptions;
        this.answersSubject.onNext(published);
    }

    @Override
    public final AnswerList getQuestion() {
        AnswerList answerList = this.answers;
        List answerOptions = null;
        if (answerList != null) {
            // A stored list with no options counts as missing and is rebuilt from the state.
            if (answerList.getOptions().isEmpty()) {
                answerList = null;
            }
            if (answerList != null) {
                return answerList;
            }
        }

        AnswersJson answersJson = new AnswersJson();
        answerList = answersJson;
        // The order-set flag is set here as in AnswersMapper, so both ways of building the list
        // mark it the same.
        answersJson.setOrderSet(true);

        QuestionState questionState = getState();
        if (questionState != null) {
            Question question = questionState.question;
            if (question != null) {
                AnswerList currentAnswers = question.getOptions();
                if (currentAnswers != null) {
                    answerOptions = SupportUtils.toAnswersJson(currentAnswers).getOptions();
                }
            }
        }

        // Without state options, the answers set here is an empty list.
        answersJson.setAnswers(answerOptions == null ? java.util.Collections.emptyList() : answerOptions);
        this.answers = answerList;

        return answerList;
    }
}
