package app.attachment.capture;

public final class PlayerServiceRef {

    public final PlaybackBinder binder;

    /**
     * Wraps the binder passed to the notification manager.
     */
    public PlayerServiceRef(PlaybackBinder binder) {
        this.binder = binder;
    }
}
