/*
 * An event poster with two shared objects created on first request: getInstance, synchronized on
 * the class, fills instance, while getFallbackInstance fills fallbackInstance, so each getter
 * returns its own field.
 */
package app.runtime;

import events.EventPoster;

public final class SecondaryHandler
extends EventPoster {
    public static SecondaryHandler instance;
    public static SecondaryHandler fallbackInstance;

    public SecondaryHandler() {
        super(7);
    }

    public static synchronized SecondaryHandler getInstance() {
        if (instance == null) {
            instance = new SecondaryHandler();
        }
        return instance;
    }

    public static SecondaryHandler getFallbackInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new SecondaryHandler();
        }
        return fallbackInstance;
    }
}
