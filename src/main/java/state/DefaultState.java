/*
 * Singleton event poster built with the same base argument as the config default.
 */
package state;

import events.EventPoster;

public final class DefaultState extends EventPoster {
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(9);
    }
}
