package app.survey;

/**
 * The shared survey-state factory that survey2.SurveyHolder's lazy surveyFlow hands out. Its
 * callers read only the one INSTANCE.
 */
public final class SurveyStateFactory {
    public static final SurveyStateFactory INSTANCE = new SurveyStateFactory();

    private SurveyStateFactory() {
    }
}
