// Stands in for media3's playback info under an invented name: the timeline, the playing period and its positions.
package app.unit3;

import app.media.PeriodId;

import c1.p1_2;

public final class PeriodInfo {
    public final p1_2 timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PeriodInfo(p1_2 timeline, PeriodId periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
