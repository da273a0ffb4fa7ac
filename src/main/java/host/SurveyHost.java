package host;

/** A screen that hosts a survey's pages (the survey activity). */
public interface SurveyHost {
}
