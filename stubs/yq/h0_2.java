// Stands in for RxJava 3's FlowableFromObservable observer (SubscriberObserver) under its obfuscated name: the observable's items go to the subscriber without backpressure; cancel disposes the observable.
package yq;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class h0_2 implements Observer<Object>, Subscription {
    private final Subscriber<Object> downstream;
    private Disposable upstream;

    @SuppressWarnings("unchecked")
    public h0_2(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object item) {
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        upstream.dispose();
    }
}
