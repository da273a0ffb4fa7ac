package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/** The RxJava schedulers the app runs its work on; the other names callers use pick one of them. */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler computation();

    Scheduler single();

    Scheduler main();

    default Scheduler background() {
        return io();
    }

    default Scheduler backgroundScheduler() {
        return io();
    }

    /** The thread files and the database are read and written on. */
    default Scheduler diskScheduler() {
        return io();
    }

    default Scheduler networkScheduler() {
        return io();
    }

    default Scheduler subscribeScheduler() {
        return io();
    }

    default Scheduler getScheduler() {
        return io();
    }

    /** The one thread the content downloader's tasks run on, in turn. */
    default Scheduler downloadScheduler() {
        return single();
    }

    /** The thread the course details watch the running downloads on: the downloader's own. */
    default Scheduler getDownloadsWatcher() {
        return downloadScheduler();
    }

    default Scheduler mainScheduler() {
        return main();
    }

    default Scheduler mainThread() {
        return main();
    }

    default Scheduler ui() {
        return main();
    }

    default Scheduler observeScheduler() {
        return main();
    }
}
