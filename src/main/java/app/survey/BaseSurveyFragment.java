/*
 * Base for both rating fragments. showSurveyQuestion moves to the next survey step by putting the
 * survey and the question into a new SurveyFragment as serializable "survey" and "question"
 * arguments. It then hands that fragment to SurveyNavigator with this fragment's manager and two
 * zero arguments.
 */
package app.survey;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import navigation.SurveyNavigator;
import survey.SurveyFragment;
import ui.Survey;
import ui.SurveyQuestion;

public abstract class BaseSurveyFragment extends RealmObjectContext {
    @Override
    public final void showSurveyQuestion(Survey survey, SurveyQuestion surveyQuestion) {
        FragmentManager fragmentManager = getFragmentManager();
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", surveyQuestion);
        surveyFragment.setArguments(bundle);
        SurveyNavigator.show(fragmentManager, surveyFragment, 0, 0);
    }
}
