// Stands in for RxJava 3's ObservableSingleMaybe (an observable's only item as a Maybe) under its obfuscated name; a is the observable.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.ObservableSource;

public final class y0_2<T> extends Maybe<T> {
    public final ObservableSource<T> a;

    public y0_2(ObservableSource<T> source) {
        this.a = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        a.subscribe(new x0_2(observer));
    }
}
