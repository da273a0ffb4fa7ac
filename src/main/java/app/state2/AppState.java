/*
 * Event poster built with the value 9, with a static, mutable current instance slot.
 */
package app.state2;

import events.EventPoster;

public final class AppState extends EventPoster {
    public static AppState current;

    public AppState() {
        super(9);
    }
}
