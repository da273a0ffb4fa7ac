package app.session4;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import app.fillgaps.FillGapsHelperFactory;
import app.unit.model.AnswerList;
import app.unit.model.Question;
import logging.Logger2;
import app.rxview.ObservableDispatch;

public final class QuestionEvaluator {
    public final Logger2 log;
    public final FillGapsHelperFactory fillGapsHelperFactory;

    public QuestionEvaluator(Logger2 log, FillGapsHelperFactory fillGapsHelperFactory) {
        super();
        kr.c_2.o(log, "log");
        kr.c_2.o(fillGapsHelperFactory, "fillGapsHelperFactory");
        this.log = log;
        this.fillGapsHelperFactory = fillGapsHelperFactory;
    }

    /**
     * A question with no type gives FALSE at once and never checks the answers. Otherwise the
     * check is wrapped in an AnswerValidator with this evaluator and the answers.
     */
    public final pq.l_2 evaluate(QuestionContext questionContext, AnswerList answerList, Question question) {
        kr.c_2.o(question, "question");
        kr.c_2.o(questionContext, "context");
        kr.c_2.o(answerList, "answers");
        final QuestionType questionType = question.getType();
        if (questionType == null) {
            return pq.l_2.n(Boolean.FALSE);
        }
        AnswerValidator action = new AnswerValidator(questionType, this, question, answerList);
        return new ObservableDispatch(1, action);
    }
}
