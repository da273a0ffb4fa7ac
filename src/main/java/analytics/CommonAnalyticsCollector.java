/*
 * Keeps one live counters object up to date from analytics events. Error code, screenshot captured
 * and screenshot dropped events raise counts, a reset installs fresh zeroed counters, and any
 * other event is only logged. snapshot returns a deep copy.
 */
package analytics;

import disposables.Consumer;

import logging.InstabugLog;

public final class CommonAnalyticsCollector implements AnalyticsSource, Consumer<AnalyticsEvent> {

    private static final String TAG = "IBG-Core";

    public AnalyticsCounters counters = new AnalyticsCounters();

    @Override
    public AnalyticsCounters snapshot() {
        return counters.deepCopy();
    }

    @Override
    public void accept(AnalyticsEvent event) {

        if (event instanceof ErrorCodeEvent) {

            counters.countOccurrence(((ErrorCodeEvent) event).errorCode);

        } else if (event instanceof ScreenshotCapturedEvent) {

            counters.incrementScreenShotCaptureCountIfPossible();

        } else if (event instanceof ScreenshotDroppedEvent) {

            counters.incrementScreenShotDropCountIfPossible();

        } else if (event instanceof ResetEvent) {

            // Assigns a new object instead of clearing, so a holder of the old counters reference
            // keeps its values.
            counters = new AnalyticsCounters();

        } else {
            InstabugLog.info(TAG, "CommonAnalyticsCollector tracks all relevant events");
        }
    }
}
