package analytics;

/**
 * Events that are specific to session
 */
public abstract class SessionEvent extends AnalyticsEvent {
}
