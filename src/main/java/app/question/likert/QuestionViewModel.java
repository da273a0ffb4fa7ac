/*
 * Holds the answers to a likert question whose rows are the question's child items, all sharing
 * the option list of the first child item. buildSelectedIndexes turns the stored answers into one
 * option position per row. submitQuestion stores new answers and publishes those positions on
 * answerSubject. The three page-facing methods at the end run through AnswerSelectionFunction,
 * which reads this state and, for a pick, replaces answers directly. Results depend on getState
 * holding a question; without one, most methods return null or {-1}.
 */
package app.question.likert;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import app.kotlin.checks.Intrinsics;

import app.question.QuestionState;
import subjects.AnswerSubject;
import app.unit.model.AnswerGroup;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.ChildItem;
import app.unit.model.Question;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class QuestionViewModel extends app.question.QuestionViewModel {
    /**
     * Starts as an empty AnswersJson and is replaced as a whole by submitQuestion or by a recorded
     * pick.
     */
    public AnswerList answers;
    /**
     * submitQuestion publishes position arrays here; recording a pick does not.
     */
    public final AnswerSubject answerSubject = new AnswerSubject();

    public QuestionViewModel() {
        this.answers = new AnswersJson();
    }

    @Override
    public final AnswerList getQuestion() {
        return this.answers;
    }

    // True when there are no answers or some child answer has no option with a filled value.
    @Override
    public final boolean isReady() {
        if (this.answers.getAnswers().isEmpty()) {
            return true;
        }
        Iterator iterator = this.answers.getAnswers().iterator();
        while (iterator.hasNext()) {
            AnswerList body = ((AnswerGroup) iterator.next()).getBody();
            List options = body != null ? body.getOptions() : null;
            if (options == null) {
                options = EmptyList.INSTANCE;
            }
            Iterator optionIterator = options.iterator();
            boolean z = true;
            while (optionIterator.hasNext()) {
                // One option with a non-empty value marks its group as answered; each value must
                // be non-null for this check.
                if (((AnswerOption) optionIterator.next()).getValue().length() > 0) {
                    z = false;
                    break;
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void submitQuestion(AnswerList value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.answers = value;
        // Positions are computed against the first child's options, not the group's own, because
        // every row shares that list.
        Integer[] buildSelectedIndexes = buildSelectedIndexes(getFirstChildAnswers(), value);
        this.answerSubject.onNext(buildSelectedIndexes);
    }

    public final AnswerList getFirstChildAnswers() {
        // Null when there is no state, no question, no choices, or an empty choices list.
        List list = getChildItems();
        if (list != null) {
            ChildItem childItem = (ChildItem) CollectionsKt.getOrNull(list, 0);
            if (childItem != null) {
                return childItem.getOptions();
            }
        }
        return null;
    }

    public final List getChildItems() {
        QuestionState questionState = getState();
        Question question = questionState != null ? (Question) questionState.question : null;
        if (question == null) {
            return null;
        }
        return question.getChoices();
    }

    /**
     * Returns one slot per child item, with -1 meaning no selection. Example: option keys [x,y,z],
     * group 0 with y set to "on" and an empty group 1 give [1,-1]. Returns {-1} when the question
     * has no options, value is null or there are no child items. value must not hold more groups
     * than child items.
     */
    public final Integer[] buildSelectedIndexes(AnswerList question, AnswerList value) {
        int i;
        List list = getChildItems();
        if (list != null) {
            i = list.size();
        } else {
            i = 0;
        }
        // Example: a question with three child items but null options, or a null value, yields the
        // single-slot {-1} rather than three -1 slots.
        if ((question != null ? question.getOptions() : null) == null || value == null || i < 1) {
            return new Integer[]{-1};
        }
        Integer[] numArr = new Integer[i];
        for (int i3 = 0; i3 < i; i3++) {
            numArr[i3] = -1;
        }
        Iterator iterator = value.getAnswers().iterator();
        // index advances for every group, including groups with a null body, so group n always
        // lines up with row n.
        int index = 0;
        while (iterator.hasNext()) {
            AnswerList body = ((AnswerGroup) iterator.next()).getBody();
            if (body != null) {
                List options = body.getOptions();
                if (options != null) {
                    for (Object item : options) {
                        AnswerOption answerOption = (AnswerOption) item;
                        // When a group marks several options on, each later match overwrites the
                        // slot, so the last recognised key wins; keys absent from the question
                        // leave the slot unchanged.
                        if (Intrinsics.areEqual(answerOption.getValue(), "on")) {
                            // Position of the option with the same key in the question's options, or -1
                            Iterator optionIterator = question.getOptions().iterator();
                            int n = 0;
                            int found = -1;
                            while (optionIterator.hasNext()) {
                                if (Intrinsics.areEqual(((AnswerOption) optionIterator.next()).getKey(), answerOption.getKey())) {
                                    found = n;
                                    break;
                                }
                                n++;
                            }
                            if (found > -1) {
                                numArr[index] = found;
                            }
                        }
                    }
                }
            }
            index++;
        }
        return numArr;
    }

    /** The selected indexes again, for the page's first (re)load. */
    public final Integer[] submitQuestion(kotlin.Unit unit) {
        return (Integer[]) new AnswerSelectionFunction(this, 2).invoke(unit);
    }

    /** Records the page's pick (row, option) in the answers. */
    public final void buildItems(kotlin.Pair<Integer, Integer> selection) {
        // The pair's first value is the row and its second the option position; the answers
        // change, but nothing is published on answerSubject.
        new AnswerSelectionFunction(this, 0).invoke(new base.Pair2<>(selection.getFirst(), selection.getSecond()));
    }

    /** The selected indexes after the page's pick. */
    public final Integer[] answerSelection(kotlin.Pair<Integer, Integer> selection) {
        // The answers are read afresh, so calling this after buildItems returns positions that
        // include that pick; the pair's values are only null-checked.
        return (Integer[]) new AnswerSelectionFunction(this, 1).invoke(new base.Pair2<>(selection.getFirst(), selection.getSecond()));
    }
}
