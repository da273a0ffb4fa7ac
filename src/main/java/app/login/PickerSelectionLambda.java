package app.login;

import app.async.scope.MainDispatcher;
import app.coursedetails.ContinuationTask;
import app.fillgaps.FillGapsHelper;
import app.ui.question.FillGapsQuestion;
import app.ui.question.FillTheGapsQuestionFragment;
import app.unit.model.AnswerOption;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import functions.ButtonListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A picker's selection listener, chosen by kind; it gets the picker and the option picked.
 * Kind 3: a fill-the-gaps gap picker. The picked (number, text) pair becomes the answer of the gap
 * that offers it (its value the pair's number) and its text is written into that gap of the page.
 * Nothing happens once the fragment is gone.
 */
public final class PickerSelectionLambda implements ButtonListener<Object, Object, Object> {
    public final int kind;
    public final Object receiver;
    public final WeakReference target;

    public PickerSelectionLambda(int kind, Object receiver, WeakReference target) {
        this.kind = kind;
        this.receiver = receiver;
        this.target = target;
    }

    @Override
    public final Object invoke(Object picker, Object option) {
        FillTheGapsQuestionFragment fragment = (FillTheGapsQuestionFragment) target.get();
        if (fragment == null || !(option instanceof es.h_2)) {
            return Unit.INSTANCE;
        }
        es.h_2 picked = (es.h_2) option;
        FillGapsQuestion question = fragment.getAnswerHandler();
        FillGapsHelper helper = question.gapsInfo;
        if (helper == null) {
            return Unit.INSTANCE;
        }
        int gapIndex = -1;
        for (int i = 0; i < helper.gaps.size(); i++) {
            if (helper.gaps.get(i).options.contains(picked)) {
                gapIndex = i;
                break;
            }
        }
        if (gapIndex < 0) {
            return Unit.INSTANCE;
        }
        // One answer per gap, in gap order; gaps not answered yet hold an empty value.
        List<AnswerOption> options = question.answers.getOptions();
        ArrayList<AnswerOption> answers = options != null ? new ArrayList<>(options) : new ArrayList<>();
        while (answers.size() < helper.gaps.size()) {
            answers.add(new AnswerJson());
        }
        AnswerJson answer = new AnswerJson();
        // Keyed as the page's blank answers are (MultiFunction 5: the gaps counted from 1), so each gap's answer is sent under its own key.
        answer.setKey(String.valueOf(gapIndex + 1));
        answer.setValue(String.valueOf(picked.a));
        answers.set(gapIndex, answer);
        AnswersJson updated = new AnswersJson();
        updated.setAnswers(answers);
        question.submitQuestion(updated);
        MainDispatcher.dispatch(new ContinuationTask(fragment, gapIndex, String.valueOf(picked.b), 2));
        return Unit.INSTANCE;
    }
}
