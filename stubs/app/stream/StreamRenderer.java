// Stands in for media3's progressive media period under an invented name: the seek map it publishes, the ICY
// headers, duration, length and live state, its listener and its prepare step.
package app.stream;

import androidx.media3.extractor.SeekMap;

public final class StreamRenderer {
    /** Told when the source's duration, seekability and live state are known. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public final Listener listener;
    public SeekMap streamInfo;
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;

    public StreamRenderer(Listener listener) {
        this.listener = listener;
    }

    /** Marks the period prepared (the callers call it only while it is not). */
    public void finishPrepare() {
        prepared = true;
    }
}
