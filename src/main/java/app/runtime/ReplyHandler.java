/*
 * An event poster whose getInstance, synchronized on the class, creates one shared instance on its
 * first call; another constructor hands a ConfigSource to the superclass.
 */
package app.runtime;

import events.EventPoster;

import sources.ConfigSource;

public final class ReplyHandler
extends EventPoster {
    public static ReplyHandler instance;
    public static ReplyHandler fallbackInstance;

    public ReplyHandler() {
        super(7);
    }

    public static synchronized ReplyHandler getInstance() {
        if (instance == null) {
            instance = new ReplyHandler();
        }
        return instance;
    }

    public ReplyHandler(ConfigSource configSource) {
        super(configSource);
    }
}
