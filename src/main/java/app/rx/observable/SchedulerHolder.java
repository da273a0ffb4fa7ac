/*
 * Holds one four-argument Kotlin function exactly as given, exposed as the final field scheduler.
 */
package app.rx.observable;

import kotlin.jvm.functions.Function4;

public final class SchedulerHolder {
    public final Function4 scheduler;

    public SchedulerHolder(Function4 scheduler) {
        this.scheduler = scheduler;
    }
}
