/*
 * Event carrying one error code string for collectors to count.
 */
package analytics;

public final class ErrorCodeEvent extends AnalyticsEvent {

    public final String errorCode;

    public ErrorCodeEvent(String str) {
        errorCode = str;
    }
}
