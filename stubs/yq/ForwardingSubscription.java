// The subscription the array and iterable stand-ins (d0_2, g0_2) hand to their subscriber: RxJava's own flowable does the work, and requests and cancels go to its subscription.
package yq;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

abstract class ForwardingSubscription implements Subscription {
    private Subscription upstream;

    @SuppressWarnings("unchecked")
    ForwardingSubscription(Subscriber subscriber, Flowable source) {
        source.subscribe(new FlowableSubscriber<Object>() {
            @Override
            public void onSubscribe(Subscription s) {
                upstream = s;
            }

            @Override
            public void onNext(Object item) {
                subscriber.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
