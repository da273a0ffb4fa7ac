package app.attachment.capture;

public abstract class PlaybackOptions {

    public boolean looping;
    public boolean muted;

    public PlaybackOptions(boolean muted, boolean looping) {
        this.muted = muted;
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * The base always reports mode 1.
     */
    public int getMode() {
        return 1;
    }
}
