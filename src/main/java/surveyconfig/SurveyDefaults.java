package surveyconfig;

/** The surveys' default value that tasks2.DispatchRunnable kind 15 reads (and does not use). */
public final class SurveyDefaults {
    public static final int defaultValue = 0;

    private SurveyDefaults() {
    }
}
