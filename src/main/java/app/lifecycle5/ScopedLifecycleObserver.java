/*
 * An EventPoster that hands its StateHolder to the superclass and adds nothing.
 */
package app.lifecycle5;

import events.EventPoster;

public final class ScopedLifecycleObserver extends EventPoster {

    public ScopedLifecycleObserver(StateHolder toolbar) {
        super(toolbar);
    }

}
