/*
 * Creates the main-thread Scheduler once when the class loads, from a SchedulerCallable, and
 * exposes it through a null-checked getter.
 */
package app.scheduler;

import io.reactivex.rxjava3.exceptions.Exceptions;
import app.gesture.SchedulerCallable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Objects;

public abstract class Schedulers {

    public static final Scheduler mainScheduler;

    public static Scheduler getMainScheduler() {
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        return mainScheduler;
    }

    static {
        SchedulerCallable schedulerCallable = new SchedulerCallable(3);
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) schedulerCallable.call();
            Objects.requireNonNull(scheduler, "Scheduler Callable returned null");
        } catch (Throwable e) {
            // Exceptions.propagate rethrows unchecked errors as they are and wraps checked ones in
            // a RuntimeException. Thrown from a static initializer, this makes the class fail to
            // initialize.
            throw Exceptions.propagate(e);
        }

        mainScheduler = scheduler;
    }
}
