package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.functions.Calls;

import org.reactivestreams.Publisher;

/** A flowable whose items pass through the given function (kind 0: map). */
public final class ObservedFlowable<T> extends pq.d_2.Wrapped<Object> {

    public ObservedFlowable(Publisher<T> source, Object mapper, int kind) {
        super(Flowable.fromPublisher(source).map(item -> Calls.function(mapper).apply(item)));
    }
}
