package com.ixnolor.android.core.application.util.view;

/**
 * Lists the operations a video view needs: play state, pause, mute, stop, type and source URL.
 */
public interface VideoPlayerControls {

    boolean isPlaying();

    void pause();

    void setMuted(boolean muted);

    void stop();

    UniversalVideoPlayerView.VideoType getVideoType();

    void setUrl(String url);

    String getUrl();
}
