package app.runtime;

import events.EventPoster;

public final class QuaternaryHandler
extends EventPoster {
    public static QuaternaryHandler instance;
    public static QuaternaryHandler fallbackInstance;

    public QuaternaryHandler() {
        super(7);
    }

    /**
     * Returns and lazily creates fallbackInstance, not instance. Synchronized on the class.
     */
    public static synchronized QuaternaryHandler getInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new QuaternaryHandler();
        }
        return fallbackInstance;
    }
}
