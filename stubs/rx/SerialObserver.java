// Stands in for RxJava 3's delay operator's observer (ObservableDelay.DelayObserver, which RxJava
// does not make public): the downstream observer and the scheduler worker. tasks2.DispatchRunnable
// kind 28 hands an error to the downstream then disposes the worker; its default kind hands an item on.
package rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class SerialObserver {
    public final Observer downstream;
    public final Scheduler.Worker worker;

    public SerialObserver(Observer downstream, Scheduler.Worker worker) {
        this.downstream = downstream;
        this.worker = worker;
    }
}
