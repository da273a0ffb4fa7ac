/*
 * Groups what is needed to later disable or release one prepared media source: the source itself,
 * the caller it was prepared with, and the listener registered on it for media and DRM events,
 * which has to be removed again on release.
 */
package app.unit3;

import forwarding.ForwardingListener;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller;

public final class MediaSourceHolder {
    public final MediaSource mediaSource;
    public final MediaSourceCaller caller;
    public final ForwardingListener eventListener;

    public MediaSourceHolder(MaskingMediaSource mediaSourceWrapper, MediaSourceCallerAdapter mediaSourceCallerAdapter, ForwardingListener listener) {
        this.mediaSource = mediaSourceWrapper;
        this.caller = mediaSourceCallerAdapter;
        this.eventListener = listener;
    }
}
