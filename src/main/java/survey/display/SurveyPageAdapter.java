package survey.display;

/** What a survey page hands its answers to: the survey's pager. */
public interface SurveyPageAdapter {
}
