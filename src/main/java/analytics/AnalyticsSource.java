/*
 * Supplies a point-in-time AnalyticsCounters object on request.
 */
package analytics;

public interface AnalyticsSource {
    AnalyticsCounters snapshot();
}
