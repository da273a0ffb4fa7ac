// Stands in for media3's analytics collector events that carry an error under an invented name: kind 1 (the one
// created) tells the listeners of a video codec error.
package app.content;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import k1.b_2;

public final class ErrorRunnable implements ListenerSet.Event<AnalyticsListener> {
    private final b_2 eventTime;
    private final Exception error;
    private final int kind;

    public ErrorRunnable(b_2 eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (kind == 1) {
            listener.onVideoCodecError(eventTime.eventTime, error);
        }
    }
}
