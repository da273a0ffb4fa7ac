/*
 * Delivers the details of one failed media load to an onLoadError callback when run. The kind
 * decides the route. Kind 0 goes through the analytics collector of the playlist that owns a
 * forwarding listener, which takes its window index and period id from a pair. Any other kind
 * calls a source event listener directly, using the dispatcher's own window index and period id.
 * Every field is final and set once in the constructor.
 */
package app.unit3;

import android.util.Pair;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import forwarding.ForwardingListener;

import java.io.IOException;

public final class DispatchTask implements Runnable {
    /**
     * Picks the route in run: 0 is the collector path, and any other value is the direct listener
     * path.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final LoadEventInfo dataSpec;
    public final MediaLoadData response;
    public final IOException error;
    /**
     * Passed unchanged as the last onLoadError argument, the wasCanceled flag of the media3
     * callback.
     */
    public final boolean finished;

    public DispatchTask(Object owner, Object payload, LoadEventInfo dataSpec, MediaLoadData response, IOException error, boolean finished, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.dataSpec = dataSpec;
        this.response = response;
        this.error = error;
        this.finished = finished;
    }

    @Override
    public final void run() {
        int i6 = this.kind;
        final Object payload2 = this.payload;
        final Object owner2 = this.owner;
        switch (i6) {
            case 0: {
                ForwardingListener listener = (ForwardingListener) owner2;
                Pair pair = (Pair) payload2;
                // The listener's owner must be a MediaSourceList, and its collector, not the
                // listener, receives the event.
                AnalyticsCollector collector = ((MediaSourceList) listener.owner).eventCollector;
                // Pair.first must be an Integer window index and Pair.second a MediaPeriodId. Any
                // other types fail these casts with ClassCastException.
                int windowIndex = (Integer) pair.first;
                MediaPeriodId mediaPeriodId = (MediaPeriodId) pair.second;
                collector.onLoadError(windowIndex, mediaPeriodId, this.dataSpec, this.response, this.error, this.finished);
                return;
            }
            default: {
                // On this path the owner is the dispatcher that supplies the window index and
                // period id, and the payload is the listener that receives them.
                MediaSourceEventListener.EventDispatcher obj14 = (MediaSourceEventListener.EventDispatcher) owner2;
                MediaSourceEventListener eventListener = (MediaSourceEventListener) payload2;
                eventListener.onLoadError(obj14.windowIndex, obj14.mediaPeriodId, this.dataSpec, this.response, this.error, this.finished);
                return;
            }
        }
    }
}
