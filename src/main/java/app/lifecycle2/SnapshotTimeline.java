/*
 * An ErrorReporter subclass that holds the timeline list and the marker list given to its
 * constructor.
 */
package app.lifecycle2;

import views.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotTimeline extends ErrorReporter {
    public final List markers;
    public final List timeline;

    public SnapshotTimeline(List list, ArrayList list2) {
        this.timeline = list;
        this.markers = list2;
    }
}
