// Stands in for RxJava 3's SingleToObservable observer under the name the code uses: hands each signal on to the observer RxJava's SingleToObservable.create makes.
package io.reactivex.rxjava3.internal.operators.single;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleToObservableObserver implements SingleObserver<Object> {
    private final SingleObserver<Object> delegate;

    @SuppressWarnings("unchecked")
    public SingleToObservableObserver(Observer observer) {
        delegate = SingleToObservable.create(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        delegate.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }
}
