/*
 * A no-argument action that stores a question and its survey and enabled flags as the host's
 * answer state, then submits the next answer list.
 */
package app.question;

import app.unit.model.AnswerList;
import app.unit.model.Question;
import kotlin.Unit;
import ps.a_2;
import qs.m_2;

public final class SaveAnswerAction extends m_2 implements a_2 {
    public final QuestionFragment host;
    public final Question question;
    public final boolean survey;
    public final boolean enabled;
    public final AnswerList next;
    
    public SaveAnswerAction(final QuestionFragment host, final Question question, final boolean survey, final boolean enabled, final AnswerList next) {
        super(0);
        this.host = host;
        this.question = question;
        this.survey = survey;
        this.enabled = enabled;
        this.next = next;
    }
    
    @Override
    public final Object f() {
        // The state is replaced before submitQuestion runs, so anything that reads getState during
        // the submit sees this question.
        this.host.getAnswerHandler().state = new QuestionState(this.question, this.survey, this.enabled);
        this.host.getAnswerHandler().submitQuestion(this.next);
        return Unit.INSTANCE;
    }
}
