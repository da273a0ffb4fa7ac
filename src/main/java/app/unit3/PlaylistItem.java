package app.unit3;

import player.Timeline;
import source.MediaSource;
import source.MediaSourceWrapper;

import java.util.ArrayList;

/**
 * One playlist entry. offset is the index of its first window in the combined timeline, release
 * waits until children is empty, and token is a fresh Object used as the lookup key.
 */
public final class PlaylistItem implements Playlistable {
    public final MediaSourceWrapper mediaSource;
    public final Object token;
    public final ArrayList children;
    public boolean removed;
    public int offset;

    public PlaylistItem(MediaSource mediaSource, boolean lazyPreparation) {
        this.mediaSource = new MediaSourceWrapper(mediaSource, lazyPreparation);
        this.children = new ArrayList();
        this.token = new Object();
    }

    @Override
    public final Object getToken() {
        return this.token;
    }

    @Override
    public final Timeline getTimeline() {
        return this.mediaSource.timeline;
    }
}
