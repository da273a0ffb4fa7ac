// Stands in for RxJava 3's SingleToFlowable observer under its obfuscated name: the Single's item (or error) goes to the subscriber once it is requested; RxJava's DeferredScalarSubscription does the work.
package io.reactivex.rxjava3.internal.operators.single;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;

import org.reactivestreams.Subscriber;

public final class f_2 extends DeferredScalarSubscription<Object> implements SingleObserver<Object> {
    private Disposable upstream;

    @SuppressWarnings("unchecked")
    public f_2(Subscriber subscriber) {
        super(subscriber);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(Object value) {
        complete(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.dispose();
    }
}
