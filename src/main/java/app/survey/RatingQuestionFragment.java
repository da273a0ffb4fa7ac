package app.survey;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.NpsAbstractView;
import com.instabug.survey.ui.custom.b_2;

import survey.display.GestureSurveyFragment;
import survey.display.PagerScrollTask;
import survey.display.SurveyPagerFragment;
import ui.Question;
import ui.Survey;

/**
 * The base of the NPS question's page (app.survey3.SurveyFragment, the survey pager's page for a question of type 3),
 * written from that page's calls: it asks its survey's first question on an NPS scale (0 to 10); the score chosen is
 * handed to onAnswerSelected, and the page hands the survey it answered back to the pager by onSurveyUpdated.
 */
public abstract class RatingQuestionFragment extends GestureSurveyFragment implements b_2 {
    /** The page's question container. */
    public View containerView;
    /** The NPS scale, whose score is the answer. */
    public NpsAbstractView selectedView;

    /** A score was chosen on the scale. */
    public abstract void onAnswerSelected(int npsRating);

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        onActivityCreated(view, savedInstanceState);
    }

    /** Binds the page's views: its container, its survey's first question and the scale, which tells this page the score chosen. */
    public void onActivityCreated(View view, Bundle savedInstanceState) {
        containerView = view.findViewById(R.id.instabug_survey_dialog_container);
        selectedView = view.findViewById(R.id.instabug_nps_view);
        if (survey != null && !survey.questions.isEmpty()) {
            currentQuestion = survey.questions.get(0);
            if (questionTextView != null && currentQuestion.title != null) {
                questionTextView.setText(currentQuestion.title);
            }
        }
        if (selectedView != null) {
            selectedView.h = this;
        }
    }

    /** The scale with this id shows the score its question holds (a page made again keeps its answer). */
    public void selectView(int viewId) {
        View scale = findContentView(viewId);
        if (scale instanceof NpsAbstractView && currentQuestion != null && currentQuestion.answer != null) {
            ((NpsAbstractView) scale).setScore(Integer.parseInt(currentQuestion.answer));
        }
    }

    /** The scale's listener: the score chosen. */
    @Override
    public void g(int score) {
        onAnswerSelected(score);
    }

    /** The page's survey was answered: the answer goes to the pager's survey, whose submit button follows it; with moveOn
     * the pager also goes on to the next page. */
    public void onSurveyUpdated(Survey answered, boolean moveOn) {
        if (!(pageAdapter instanceof SurveyPagerFragment) || ((SurveyPagerFragment) pageAdapter).survey == null) {
            return;
        }
        SurveyPagerFragment pager = (SurveyPagerFragment) pageAdapter;
        Question question = answered.questions.get(0);
        pager.survey.questions.get(pager.indexOfQuestion(question.id)).setAnswer(question.answer);
        pager.selectPage(pager.currentPosition, pager.survey);
        if (moveOn) {
            new PagerScrollTask(pager, pager.pager, 2).run();
        }
    }

    /** The score chosen, as text; null while none is. */
    @Override
    public String getTitle() {
        return selectedView != null && selectedView.getScore() >= 0 ? String.valueOf(selectedView.getScore()) : null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.instabug_nps_question;
    }
}
