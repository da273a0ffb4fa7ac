package com.ixnolor.android.core.application.util.view;

/**
 * Lists the operations a video view needs: play state, pause, mute, stop, type and source URL.
 */
public interface VideoPlayerControls {

    boolean isPlaying();

    void play();

    /** Pauses; byUser tells a user's pause from the app's. */
    void pause(boolean byUser);

    default void pause() { pause(false); }

    void resume();

    /** Frees the player; it is not used again. */
    void release();

    /** A player that has no sound control of its own ignores it. */
    default void setMuted(boolean muted) {}

    void stop();

    UniversalVideoPlayerView.VideoType getVideoType();

    void setUrl(String url);

    String getUrl();
}
