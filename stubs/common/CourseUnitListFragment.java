// Stands in for RxJava 3's new-thread scheduler (internal.schedulers.NewThreadScheduler, final in the served jar) under the
// obfuscated name that holders.DecoderHolder builds its shared instance by (one of the holders of RxJava's Schedulers,
// whose class init is holders.SchedulerHolder); hands its workers on to a NewThreadScheduler.
package common;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

public final class CourseUnitListFragment extends Scheduler {
    public final NewThreadScheduler scheduler = new NewThreadScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
