// Stands in for media3's playlist timeline under an invented name: the combined timeline and the timelines of its
// holders, one per holder; hands on to media3's Timeline through p1_2.
package app.unit3;

import androidx.media3.common.Timeline;

import c1.p1_2;

public final class WindowTimeline extends p1_2 {
    public final p1_2[] timelines;

    public WindowTimeline(Timeline timeline, p1_2[] timelines) {
        super(timeline);
        this.timelines = timelines;
    }
}
