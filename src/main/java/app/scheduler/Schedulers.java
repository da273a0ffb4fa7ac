package app.scheduler;

import app.errors.Errors;
import app.gesture.SchedulerCallable;
import app.tasks.TaskScheduler;

import java.util.Objects;

public abstract class Schedulers {

    public static final TaskScheduler mainScheduler;

    public static TaskScheduler getMainScheduler() {
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        return mainScheduler;
    }

    static {
        // Resolved once at class load; any failure, including a null scheduler, is wrapped and
        // thrown, so this class fails to initialize.
        SchedulerCallable schedulerCallable = new SchedulerCallable(3);
        TaskScheduler scheduler;
        try {
            scheduler = (TaskScheduler) schedulerCallable.call();
            Objects.requireNonNull(scheduler, "Scheduler Callable returned null");
        } catch (Throwable e) {
            throw Errors.wrap(e);
        }

        mainScheduler = scheduler;
    }
}
