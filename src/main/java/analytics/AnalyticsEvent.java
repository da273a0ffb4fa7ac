package analytics;

/** An event the SDK's analytics collectors count (errors, screenshots, resets, session events). */
public abstract class AnalyticsEvent {
}
