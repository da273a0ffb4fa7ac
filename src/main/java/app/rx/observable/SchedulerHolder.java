package app.rx.observable;

/**
 * Only carries the scheduler function it is given.
 */
public final class SchedulerHolder {
    public final ps.e_2 scheduler;

    public SchedulerHolder(ps.e_2 scheduler) {
        this.scheduler = scheduler;
    }
}
