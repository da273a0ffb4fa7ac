/*
 * Singleton event telling collectors to discard their counts and restore defaults.
 */
package analytics;

public final class ResetEvent extends AnalyticsEvent {

    public static final ResetEvent INSTANCE = new ResetEvent();
}
