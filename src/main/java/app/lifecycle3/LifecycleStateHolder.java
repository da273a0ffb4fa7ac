package app.lifecycle3;

import events.EventPoster;

public final class LifecycleStateHolder extends EventPoster {
    /**
     * One shared instance, built when the class first loads.
     */
    public static final LifecycleStateHolder instance = new LifecycleStateHolder();

    public LifecycleStateHolder() {
        super(8);
    }
}
