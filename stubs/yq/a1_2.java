// Stands in for RxJava 3's ConnectableFlowable under its obfuscated name; hands on to a RxJava connectable flowable.
package yq;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import org.reactivestreams.Subscriber;

public class a1_2<T> extends pq.d_2<T> {
    final ConnectableFlowable<T> connectable;

    public a1_2(ConnectableFlowable<T> connectable) {
        this.connectable = connectable;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        connectable.subscribe(subscriber);
    }
}
