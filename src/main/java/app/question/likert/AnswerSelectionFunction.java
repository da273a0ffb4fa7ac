/*
 * Converts between a likert question's stored answers and per-row selected option positions for
 * the owning QuestionViewModel, with $kind choosing the job. Kind 0 applies one pick (row,
 * option). It rebuilds the position array from owner.answers, changes one slot and writes fresh
 * answers back into owner.answers. Kinds 1 and 2 only recompute the position array from the
 * current answers. Every kind reads the owner's child items and the first child's options, so the
 * owner needs a loaded question for any result other than {-1}.
 */
package app.question.likert;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerJson;

import app.kotlin.checks.Intrinsics;
import base.Pair2;
import kotlin.Unit;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import app.logging.ArgumentListsKt;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.ChildItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnswerSelectionFunction extends LambdaBase implements ErrorMapper {
    /**
     * Set at construction: 0 records a pick, 1 expects a Pair2 argument, and any other value
     * expects Unit.
     */
    public final int $kind;
    public final QuestionViewModel owner;

    public AnswerSelectionFunction(QuestionViewModel questionViewModel, int i) {
        super(1);
        this.$kind = i;
        this.owner = questionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        QuestionViewModel owner = this.owner;
        switch (this.$kind) {
            case 0: {
                Pair2 pair = (Pair2) obj;
                Intrinsics.checkNotNullParameter(pair, "selectedPosition");
                Integer[] buildSelectedIndexes = owner.buildSelectedIndexes(owner.getFirstChildAnswers(), owner.answers);
                // pair.first is the row and pair.second the option position; the change lives only
                // in this temporary array until the loop below turns it into answers.
                buildSelectedIndexes[((Number) pair.first).intValue()] = (Integer) pair.second;
                AnswerList firstChildAnswers = owner.getFirstChildAnswers();
                // With no first child or no options, the answers are left untouched, yet Unit is
                // still returned.
                if (firstChildAnswers != null) {
                    List list = firstChildAnswers.getOptions();
                    if (list != null) {
                        ArrayList destination = new ArrayList();
                        int length = buildSelectedIndexes.length;
                        for (int i = 0; i < length; i++) {
                            int intValue = buildSelectedIndexes[i];
                            AnswerJson answerJson = new AnswerJson();
                            // A slot of -1 finds no option, so that row gets an AnswerJson with
                            // neither key nor value set.
                            AnswerOption answerOption = (AnswerOption) CollectionsKt.getOrNull(list, intValue);
                            if (answerOption != null) {
                                String key = answerOption.getKey();
                                answerJson.setKey(key);
                                answerJson.setValue("on");
                            }
                            ChildAnswerJson childAnswerJson = new ChildAnswerJson();
                            List list2 = owner.getChildItems();
                            ChildItem childItem;
                            Integer id;
                            int childId;
                            // The id comes from the child item in the same row, falling back to 0
                            // when there is no such item or its id is null.
                            if (list2 != null && (childItem = (ChildItem) CollectionsKt.getOrNull(list2, i)) != null
                                    && (id = childItem.getId()) != null) {
                                childId = id;
                            } else {
                                childId = 0;
                            }
                            childAnswerJson.setId(childId);
                            AnswersJson answersJson = new AnswersJson();
                            answersJson.setAnswers(ArgumentListsKt.listOf(answerJson));
                            childAnswerJson.setAnswers(answersJson);
                            destination.add(childAnswerJson);
                        }
                        AnswersJson answersJson2 = new AnswersJson();
                        answersJson2.setChildAnswers(destination);
                        // Example: options [x,y,z], child ids 5 and 7, current positions [1,-1],
                        // pick (1,2): the array becomes [1,2] and the answers become child 5 with
                        // y on and child 7 with z on. Nothing is published on answerSubject here.
                        owner.answers = answersJson2;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter((Pair2) obj, "it");
                return owner.buildSelectedIndexes(owner.getFirstChildAnswers(), owner.answers);
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return owner.buildSelectedIndexes(owner.getFirstChildAnswers(), owner.answers);
        }
    }
}
