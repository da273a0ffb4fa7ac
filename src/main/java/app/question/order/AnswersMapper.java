/*
 * Maps input to ordered answer records for a QuestionOrderViewModel, with the index fixed at
 * construction choosing the branch. Index 0 takes Unit, reads the keys of
 * viewModel.getQuestion()'s options in their current order and resolves them through
 * QuestionOrderViewModel.resolveAnswers. Any other index takes a list of keys and resolves it the
 * same way. It then wraps the result in a new AnswersJson marked order-set, stores that as the
 * view model's answers and returns the list.
 */
package app.question.order;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import app.kotlin.checks.Intrinsics;
import app.unit.model.AnswerOption;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n_2;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class AnswersMapper extends LambdaBase implements ErrorMapper {

    public final int index;
    public final QuestionOrderViewModel viewModel;

    public AnswersMapper(QuestionOrderViewModel viewModel, int index) {
        super(1);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        QuestionOrderViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                Unit it = (Unit) input;
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable options = viewModel.getQuestion().getOptions();
                ArrayList mappedKeys = new ArrayList(n_2.n0(options));
                Iterator it2 = options.iterator();
                while (it2.hasNext()) {
                    String key = ((AnswerOption) it2.next()).getKey();
                    mappedKeys.add(key);
                }
                return QuestionOrderViewModel.resolveAnswers(viewModel, mappedKeys);
            default:
                List keys = (List) input;
                Intrinsics.checkNotNullParameter(keys, "keys");
                List answers = QuestionOrderViewModel.resolveAnswers(viewModel, keys);
                AnswersJson answersJson = new AnswersJson();
                answersJson.setOrderSet(true);
                answersJson.setAnswers(answers);
                // Storing here changes what getQuestion returns next: it hands back this
                // AnswersJson for as long as its options list is non-empty.
                viewModel.answers = answersJson;
                return answers;
        }
    }
}
