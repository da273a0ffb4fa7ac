// Stands in for RxJava 3's schedulers under an invented name: background work on RxJava's I/O scheduler.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
