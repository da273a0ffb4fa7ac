// Stands in for media3's AnalyticsListener.EventTime under its obfuscated name.
package k1;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class b_2 {
    public final AnalyticsListener.EventTime eventTime;

    public b_2(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
