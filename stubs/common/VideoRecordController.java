// Stands in for RxJava 3's computation scheduler (internal.schedulers.ComputationScheduler, final in the served jar) under the
// obfuscated name that holders.CodecHolder builds its shared instance by (one of the holders of RxJava's Schedulers,
// whose class init is holders.SchedulerHolder); hands its workers on to a ComputationScheduler.
package common;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public final class VideoRecordController extends Scheduler {
    public final ComputationScheduler scheduler = new ComputationScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
