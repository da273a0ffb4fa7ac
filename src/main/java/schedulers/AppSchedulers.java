package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The app's schedulers: RxJava's io, computation and single pools, and Android's main thread. */
public class AppSchedulers implements SchedulerProvider {
    /** The one thread stored writes run on, in turn. */
    public final kotlin.Lazy<Scheduler> writeScheduler = kotlin.LazyKt.lazy(this::single);

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler single() {
        return Schedulers.single();
    }

    @Override
    public Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
