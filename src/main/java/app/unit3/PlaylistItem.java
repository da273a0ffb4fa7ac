/*
 * Holds one playlist entry: its source wrapped in a MaskingMediaSource built with the
 * lazy-preparation flag, a token, and the mutable offset, removed flag and children list that
 * MediaSourceList maintains.
 */
package app.unit3;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;

public final class PlaylistItem implements Playlistable {
    public final MaskingMediaSource mediaSource;
    public final Object token;
    public final ArrayList children;
    public boolean removed;
    public int offset;

    public PlaylistItem(MediaSource mediaSource, boolean lazyPreparation) {
        this.mediaSource = new MaskingMediaSource(mediaSource, lazyPreparation);
        this.children = new ArrayList();
        // A fresh Object gives every item a token equal only to itself.
        this.token = new Object();
    }

    @Override
    public final Object getToken() {
        return this.token;
    }

    @Override
    public final Timeline getTimeline() {
        return this.mediaSource.getTimeline();
    }
}
