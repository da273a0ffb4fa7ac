// Stands in for RxJava 3's FlowableFromArray subscription (plain, or for a conditional subscriber) under its obfuscated name; hands on to Flowable.fromArray, whose subscription it forwards.
package yq;

import org.reactivestreams.Subscriber;

public final class d0_2 extends ForwardingSubscription {
    public d0_2(Subscriber subscriber, Object[] array, int kind) {
        super(subscriber, io.reactivex.rxjava3.core.Flowable.fromArray(array));
    }
}
