/*
 * Base for playback settings, carrying looping and forceRefresh flags, with mode 1 unless a
 * subclass overrides getMode.
 */
package app.attachment.capture;

public abstract class PlaybackOptions {

    public boolean looping;
    public boolean forceRefresh;

    public PlaybackOptions(boolean forceRefresh, boolean looping) {
        this.forceRefresh = forceRefresh;
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public int getMode() {
        return 1;
    }
}
