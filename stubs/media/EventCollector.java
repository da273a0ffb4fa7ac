// Stands in for media3's DefaultAnalyticsCollector under the name the code calls: the event time of each event
// of the current iteration, by event flag (media3 keeps its own copy private), read when the listeners' onEvents is built.
package media;

import android.util.SparseArray;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
