// Stands in for RxJava 3's MaybeToFlowable subscriber under its obfuscated name: the Maybe's item (or completion, or error) goes to the subscriber once it is requested; RxJava's DeferredScalarSubscription does the work.
package zq;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;

import org.reactivestreams.Subscriber;

public final class a_2 extends DeferredScalarSubscription<Object> implements MaybeObserver<Object> {
    private Disposable upstream;

    @SuppressWarnings("unchecked")
    public a_2(Subscriber subscriber) {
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
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.dispose();
    }
}
