package surveys;

import com.instabug.survey.common.models.f_2;

import ui.Survey;

/** A survey's answers reached the server (TaskBuffer, the submit request's callbacks): it is marked sent. */
final class SurveySubmitter {
    private SurveySubmitter() {
    }

    static void onSubmitted(Survey survey) {
        survey.state.surveyState = f_2.SYNCED;
    }
}
