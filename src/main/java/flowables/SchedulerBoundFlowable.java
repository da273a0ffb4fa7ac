package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import org.reactivestreams.Publisher;

/** A flowable whose cancellation runs on the given scheduler (kind 1: unsubscribeOn). */
public final class SchedulerBoundFlowable<T> extends pq.d_2.Wrapped<T> {

    public SchedulerBoundFlowable(Publisher<T> source, Scheduler scheduler, int kind) {
        super(Flowable.fromPublisher(source).unsubscribeOn(scheduler));
    }
}
