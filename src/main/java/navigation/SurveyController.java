package navigation;

import ui.Survey;

/** The survey host as the rating survey's screens see it: it closes a survey they are done with. */
public interface SurveyController {
    void dismissSurvey(Survey survey);
}
