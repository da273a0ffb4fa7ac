// Stands in for RxJava 3's io scheduler (internal.schedulers.IoScheduler, final in the served jar) under the
// obfuscated name that holders.ConverterHolder builds its shared instance by (one of the holders of RxJava's Schedulers,
// whose class init is holders.SchedulerHolder); hands its workers on to an IoScheduler.
package common;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public final class Converter extends Scheduler {
    public final IoScheduler scheduler = new IoScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
