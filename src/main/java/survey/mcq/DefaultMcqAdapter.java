/*
 * Plain concrete McqAdapter; McqSurveyFragment creates one to back its grid.
 */
package survey.mcq;

import androidx.fragment.app.FragmentActivity;

import ui.Question;

public final class DefaultMcqAdapter extends McqAdapter {
    DefaultMcqAdapter(FragmentActivity activity, Question question, McqAnswerListener listener) {
        super(activity, question, listener);
    }
}
