// Stands in for RxJava 3's ObservableFromPublisher.PublisherSubscriber under the top-level name the code uses: hands each signal on to RxJava's own subscriber for the observer.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Observer;
import org.reactivestreams.Subscription;

public final class PublisherSubscriber implements FlowableSubscriber<Object> {
    private final ObservableFromPublisher.PublisherSubscriber<Object> delegate;

    @SuppressWarnings("unchecked")
    public PublisherSubscriber(Observer observer) {
        delegate = new ObservableFromPublisher.PublisherSubscriber<>(observer);
    }

    @Override
    public void onSubscribe(Subscription s) {
        delegate.onSubscribe(s);
    }

    @Override
    public void onNext(Object t) {
        delegate.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        delegate.onError(t);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }
}
