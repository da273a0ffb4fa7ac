package survey2;

/** Whether the surveys' usage went past the plan's limit (SurveyUsage reads the stored flag). */
public interface UsageLimit {
    boolean isSurveysUsageExceeded();
}
