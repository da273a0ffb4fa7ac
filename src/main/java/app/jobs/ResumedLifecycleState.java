/*
 * Singleton event poster, built with the value 8 and shared through INSTANCE.
 */
package app.jobs;

import events.EventPoster;

public final class ResumedLifecycleState extends EventPoster {
    public static final ResumedLifecycleState INSTANCE = new ResumedLifecycleState();

    public ResumedLifecycleState() {
        super(8);
    }
}
