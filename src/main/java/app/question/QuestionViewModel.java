/*
 * The base view model for a question. SaveAnswerAction writes state directly and then calls
 * submitQuestion, and the question pages read the state back through getState while it is unset as
 * well.
 */
package app.question;

import app.ui.base2.LongRunningViewModel;
import app.unit.model.AnswerList;
import app.kotlin.checks.Intrinsics;

public abstract class QuestionViewModel extends LongRunningViewModel {
    public QuestionState state;

    public abstract AnswerList getQuestion();

    /**
     * Callers must handle null; QuestionFragment.onViewCreated checks for it before reading the
     * flags.
     */
    public final QuestionState getState() {
        QuestionState state2 = null;
        try {
            final QuestionState state = this.state;
            if (state == null) {
                Intrinsics.p0("_state");
                throw null;
            }
            state2 = state;
        }
        catch (final Throwable t) {
            // an unset state is reported as null
        }
        return state2;
    }

    /** The state the question pages read: getState. */
    public final QuestionState currentState() {
        return getState();
    }

    public abstract boolean isReady();

    public abstract void submitQuestion(final AnswerList p0);
}
