// Stands in for media3's DefaultAnalyticsCollector under its obfuscated name (the current period's event time as U,
// sendEvent as V); hands on to it.
package k1;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class x_2 extends DefaultAnalyticsCollector {
    public x_2(Clock clock) {
        super(clock);
    }

    public b_2 U() {
        return new b_2(generateCurrentPlayerMediaPeriodEventTime());
    }

    public void V(b_2 eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        sendEvent(eventTime.eventTime, eventFlag, event);
    }
}
