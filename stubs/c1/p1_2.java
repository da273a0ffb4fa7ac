// Stands in for media3's Timeline under its obfuscated name (isEmpty as r, getPeriodByUid as i, the period's
// positionInWindowUs as e); hands on to androidx.media3.common.Timeline.
package c1;

import androidx.media3.common.Timeline;

public class p1_2 {
    public final Timeline timeline;

    public p1_2(Timeline timeline) {
        this.timeline = timeline;
    }

    public boolean r() {
        return timeline.isEmpty();
    }

    public Period i(Object uid, Period period) {
        timeline.getPeriodByUid(uid, period.period);
        period.e = period.period.positionInWindowUs;
        return period;
    }

    /** Timeline.Period, its position in the window read as e. */
    public static final class Period {
        public final Timeline.Period period = new Timeline.Period();
        public long e;
    }
}
