// Stands in for media3's media source holder snapshot under an invented name: a source's uid and its current timeline.
package app.unit3;

import c1.p1_2;

public final class PeriodHolder {
    public final Object uid;
    public p1_2 timeline;

    public PeriodHolder(Object uid, p1_2 timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
