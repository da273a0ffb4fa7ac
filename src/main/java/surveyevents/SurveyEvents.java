package surveyevents;

/** The surveys' SDK events: the code of the event read when one that is not a survey event reaches the time trigger. */
public final class SurveyEvents {
    public static int code;

    private SurveyEvents() {
    }
}
