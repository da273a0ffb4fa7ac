// Stands in for RxJava 3's FlowableFromIterable subscription (plain, or for a conditional subscriber) under its obfuscated name; hands on to Flowable.fromIterable over the iterator already started, whose subscription it forwards.
package yq;

import java.util.Iterator;

import org.reactivestreams.Subscriber;

public final class g0_2 extends ForwardingSubscription {
    public g0_2(Subscriber subscriber, Iterator iterator, int kind) {
        super(subscriber, io.reactivex.rxjava3.core.Flowable.fromIterable(() -> iterator));
    }
}
