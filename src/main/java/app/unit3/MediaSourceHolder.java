package app.unit3;

import forwarding.ForwardingListener;
import source.MediaSource;
import source.MediaSourceCaller;
import source.MediaSourceWrapper;

/**
 * Keeps a prepared source with its caller and listener, so release can undo preparation and remove
 * the same listener from both the event and DRM lists.
 */
public final class MediaSourceHolder {
    public final MediaSource mediaSource;
    public final MediaSourceCaller caller;
    public final ForwardingListener eventListener;

    public MediaSourceHolder(MediaSourceWrapper mediaSourceWrapper, MediaSourceCallerAdapter mediaSourceCallerAdapter, ForwardingListener listener) {
        this.mediaSource = mediaSourceWrapper;
        this.caller = mediaSourceCallerAdapter;
        this.eventListener = listener;
    }
}
