package surveyconfig;

/** The surveys' settings, one instance (tasks2.DispatchRunnable kind 15 asks for it). */
public final class SurveyConfig {
    private static SurveyConfig instance;

    private SurveyConfig() {
    }

    public static synchronized SurveyConfig getInstance() {
        if (instance == null) {
            instance = new SurveyConfig();
        }
        return instance;
    }
}
