// Stands in for RxJava 3's ObservableSingleMaybe observer under its obfuscated name: an empty observable completes the Maybe, one item is its success, a second item is an error.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class x0_2 implements Observer<Object>, Disposable {
    private final MaybeObserver<Object> downstream;
    private Disposable upstream;
    private Object value;
    private boolean done;

    @SuppressWarnings("unchecked")
    public x0_2(MaybeObserver observer) {
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Unlike RxJava's observer, which validates the upstream and disposes a second one, this
        // stub keeps whichever disposable comes last and hands itself downstream again.
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object item) {
        if (done) {
            return;
        }
        if (value != null) {
            done = true;
            upstream.dispose();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        value = item;
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Object item = value;
        value = null;
        if (item == null) {
            downstream.onComplete();
        } else {
            downstream.onSuccess(item);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
