/*
 * Hands a ScreenHost to the EventPoster base class.
 */
package app.host;

import events.EventPoster;

public final class ScreenHostImpl extends EventPoster {
    public ScreenHostImpl(ScreenHost usecase) {
        super(usecase);
    }
}
