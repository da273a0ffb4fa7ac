/*
 * An event poster offering two shared objects made on first use: instance through getInstance,
 * which locks the class, and fallbackInstance through getFallbackInstance, which does not.
 */
package app.runtime;

import events.EventPoster;

public final class TertiaryHandler
extends EventPoster {
    public static TertiaryHandler instance;
    public static TertiaryHandler fallbackInstance;

    public TertiaryHandler() {
        super(7);
    }

    public static synchronized TertiaryHandler getInstance() {
        if (instance == null) {
            instance = new TertiaryHandler();
        }
        return instance;
    }

    public static TertiaryHandler getFallbackInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new TertiaryHandler();
        }
        return fallbackInstance;
    }
}
