/*
 * Process-wide EventPoster singleton, created once as INSTANCE, with 9 passed to the superclass
 * constructor.
 */
package app.state;

import events.EventPoster;

public final class AppStateHolder extends EventPoster {
    public static final AppStateHolder INSTANCE = new AppStateHolder();

    public AppStateHolder() {
        super(9);
    }
}
