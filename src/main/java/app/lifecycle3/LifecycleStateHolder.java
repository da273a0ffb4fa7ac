package app.lifecycle3;

import events.EventPoster;

public final class LifecycleStateHolder extends EventPoster {
    /**
     * One shared instance, built when the class first loads.
     */
    public static final LifecycleStateHolder instance = new LifecycleStateHolder();

    /** Where the SDK's own caught errors go (bug upload failures): views.ErrorReporter logs them. */
    public static final views.ErrorReporter reporter = new views.ErrorReporter();

    public LifecycleStateHolder() {
        super(8);
    }
}
