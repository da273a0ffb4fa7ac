// Stands in for media3's analytics collector events that carry a decoder name under an invented name: kind 0 tells
// the listeners an audio decoder was released, kind 1 a video decoder.
package app.content;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import k1.b_2;

public final class EventRunnable implements ListenerSet.Event<AnalyticsListener> {
    private final b_2 eventTime;
    private final String decoderName;
    private final int kind;

    public EventRunnable(b_2 eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (kind == 0) {
            listener.onAudioDecoderReleased(eventTime.eventTime, decoderName);
        } else {
            listener.onVideoDecoderReleased(eventTime.eventTime, decoderName);
        }
    }
}
